/*
 * Robolectric tests that drive UpstreamCustomerActivity against the backend from TestBackend,
 * reached through the shared SERVER. Each test starts the activity with the five filter extras and
 * then waits on the RecyclerView's row count, because loading runs asynchronously. The expected
 * counts of 10, 20 and 25 assume pages of 10 rows and 25 matches for coal type "1". Setting
 * SERVER.down makes requests fail, which lets the tests check that a failed first load, load-more
 * or refresh can be retried.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvalor.wucheHNDHSD_shipper.TestBackend;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpstreamCustomerActivityTest extends TestBackend {
    /**
     * The test reads these extras as the request filters. setup() runs the activity through
     * create, start and resume, so the first page is requested before open returns.
     */
    private static UpstreamCustomerActivity open(String coalType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpstreamCustomerActivity.class)
                .putExtra("shipperSubdivisionCode", "410100").putExtra("consigneeSubdivisionCode", "140100")
                .putExtra("weight", "100").putExtra("distance", "437.2").putExtra("coalType", coalType);
        return Robolectric.buildActivity(UpstreamCustomerActivity.class, intent).setup().get();
    }

    private static int rows(UpstreamCustomerActivity activity) {
        // Returns -1 when no adapter is attached yet, so a wait for 0 rows cannot pass before the
        // first response arrives.
        return activity.mRecyclerView.getAdapter() == null ? -1 : activity.mRecyclerView.getAdapter().getItemCount();
    }

    private static void scrollToEnd(UpstreamCustomerActivity activity, int expected) throws Exception {
        // Binding the last row is what asks the adapter for the next page; with 10 rows this
        // scrolls to position 9.
        activity.mRecyclerView.scrollToPosition(rows(activity) - 1);
        await(() -> rows(activity) == expected);
    }

    @Test
    public void pagesRefreshesAndPicksOne() throws Exception {
        UpstreamCustomerActivity activity = open("1");
        await(() -> rows(activity) == 10);
        scrollToEnd(activity, 20);
        // The third page holds only 5 rows (20 + 5 = 25), and that short page ends paging.
        scrollToEnd(activity, 25);
        // Scrolling back up and down again rebinds the last row; the count staying at 25 shows
        // that no further page is loaded.
        activity.mRecyclerView.scrollToPosition(0);
        scrollToEnd(activity, 25);
        // Runs any load-more that was posted but not yet run within 500 ms, so the page check
        // below cannot miss a late request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Field page = UpstreamCustomerActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        assertEquals("no request after the short page", 3, page.getInt(activity));

        // A refresh throws away the 25 rows and loads only the first page.
        activity.onRefresh();
        await(() -> rows(activity) == 10);
        assertEquals(View.GONE, activity.mLinearLayout.getVisibility());

        // Position 1 is the second row; the click sets the result and finishes the activity.
        activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(UpstreamCustomerActivity.UPSTREAM_CUSTOMER_CODE, shadowOf(activity).getResultCode());
        UpstreamCustomerBean.RecordsBean record = (UpstreamCustomerBean.RecordsBean) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("中原贸易2号", record.getUpstreamCustomerName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestsAreAskedForAgain() throws Exception {
        // While down is set, every request fails, so only the error toast is shown.
        SERVER.down = true;
        UpstreamCustomerActivity activity = open("1");
        await(() -> ShadowToast.shownToastCount() == 1);
        SERVER.down = false;
        activity.onRefresh();
        await(() -> rows(activity) == 10);

        SERVER.down = true;
        // Position 9 is the last of 10 rows, so binding it asks for page 2, which fails.
        activity.mRecyclerView.scrollToPosition(9);
        await(() -> ShadowToast.shownToastCount() == 2);
        SERVER.down = false;
        // Rebinding the last row asks for page 2 again. This only works if the failed load left
        // load-more armed.
        activity.mRecyclerView.getAdapter().notifyDataSetChanged();
        await(() -> rows(activity) == 20);

        SERVER.down = true;
        // The spinner must be cleared even when the refresh fails.
        activity.mSwipeRefreshLayout.setRefreshing(true);
        activity.onRefresh();
        await(() -> !activity.mSwipeRefreshLayout.isRefreshing());
        SERVER.down = false;
        // The failed refresh leaves the 20 rows in place, so one more page brings the count to 25.
        scrollToEnd(activity, 25);
    }

    @Test
    public void noMatchShowsEmptyView() throws Exception {
        UpstreamCustomerActivity activity = open("3");
        await(() -> rows(activity) == 0);
        assertEquals(View.VISIBLE, activity.mLinearLayout.getVisibility());
    }
}
