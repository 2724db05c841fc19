/*
 * Exercises the insurance agreement screen, a grid of uploaded image URLs with an add slot, a
 * picker, preview and save. open builds the screen from a comma-led URL string. pick taps a cell
 * and answers the file picker with a temporary file, and cell scrolls the list until the wanted
 * holder exists. The tests cover upload and the refusal of non-images, preview in
 * ViewPagerActivity and the saved result string. They also cover the nine-image limit and saving
 * with no image.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.uploadImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.TestBackend;
import com.lanvalor.wucheHNDHSD_shipper.image.ViewPagerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InsuranceAgreementActivityTest extends TestBackend {
    private static InsuranceAgreementActivity open(int images) {
        String url = "";
        for (int i = 0; i < images; i++) {
            // Each image adds a leading comma, alternating the two served files, so open(2) gives
            // ",<server>files/agreement1.png,<server>files/agreement2.png".
            url += "," + SERVER.url() + "files/agreement" + (i % 2 + 1) + ".png";
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceAgreementActivity.class).putExtra("insuranceAgreementUrl", url);
        return Robolectric.buildActivity(InsuranceAgreementActivity.class, intent).setup().get();
    }

    private static View cell(InsuranceAgreementActivity activity, int position) throws Exception {
        activity.mRecyclerView.scrollToPosition(position);
        // Holders appear only after layout on the main looper, so the test runs the looper until
        // one exists at that position.
        await(() -> activity.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return activity.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the cell and answers the picker it opens with a file of that content. */
    private static void pick(InsuranceAgreementActivity activity, int position, byte[] content) throws Exception {
        click(cell(activity, position));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The request code is the tapped position, which ties the picker's answer to that cell.
        assertEquals(position, request.requestCode);
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), content);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static byte[] png() throws Exception {
        // A real PNG from the project files, so the upload passes the image check; the path is
        // relative to the working directory.
        return Files.readAllBytes(Paths.get("stubs/backend/files/load_qr.png"));
    }

    @Test
    public void uploadsPreviewsAndSaves() throws Exception {
        InsuranceAgreementActivity activity = open(2);
        // Two images plus the add slot.
        assertEquals(3, activity.mRecyclerView.getAdapter().getItemCount());
        pick(activity, 2, png());
        await(() -> activity.images.size() == 3);
        // The upload answer is a server URL under files/upload, appended after the two opened
        // images.
        assertTrue(activity.images.get(2).startsWith(SERVER.url() + "files/upload"));
        assertEquals(4, activity.mRecyclerView.getAdapter().getItemCount());

        // Content that is not an image is refused with a toast, and the image count stays at 3.
        pick(activity, 3, "not an image".getBytes());
        await(() -> "只能上传PNG或JPEG图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, activity.images.size());

        // Tapping an existing image opens a popup menu instead of the picker.
        click(cell(activity, 1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_preview));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(activity.images, preview.getSerializableExtra("imageList"));
        // The preview opens at the tapped position.
        assertEquals(1, preview.getIntExtra("page", -1));
        Activity pager = Robolectric.buildActivity(ViewPagerActivity.class, preview).setup().get();
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.viewPager)).getCurrentItem());

        click(activity.findViewById(R.id.btn_save));
        assertEquals(InsuranceAgreementActivity.INSURANCE_AGREEMENT_CODE, shadowOf(activity).getResultCode());
        // The result string has the same comma-led form that open builds.
        assertEquals("," + String.join(",", activity.images), shadowOf(activity).getResultIntent().getStringExtra("insuranceAgreementUrl"));
    }

    @Test
    public void nineImagesDropAddSlotUntilOneIsDeleted() throws Exception {
        // Nine saved images fill the grid, so there is no add slot.
        assertEquals("a saved value of 9 has no add slot", 9, open(9).mRecyclerView.getAdapter().getItemCount());
        InsuranceAgreementActivity activity = open(8);
        pick(activity, 8, png());
        await(() -> activity.images.size() == 9);
        InsuranceAgreementAdapter adapter = (InsuranceAgreementAdapter) activity.mRecyclerView.getAdapter();
        // The add slot is an empty string in the adapter's data, so none is left at nine.
        assertFalse(adapter.getData().contains(""));
        View delete = cell(activity, 0).findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());

        click(delete);
        assertEquals(8, activity.images.size());
        assertEquals(9, adapter.getItemCount());
        // Deleting one of nine images brings the empty add slot back at the end.
        assertEquals("", adapter.getData().get(8));
        assertTrue(cell(activity, 0).findViewById(R.id.iv_delete).getVisibility() != View.VISIBLE);
    }

    @Test
    public void savingWithoutImageIsRefused() {
        InsuranceAgreementActivity activity = open(0);
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请上传保险协议", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the screen open.
        assertFalse(activity.isFinishing());
    }
}
