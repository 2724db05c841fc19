/*
 * Robolectric tests for AdjustPriceActivity: it loads a supply by its "code" extra, shows its
 * figures, checks the new unit price and submits it. Afterwards the details screen shows the new
 * price.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdjustPriceActivityTest extends TestBackend {
    private static AdjustPriceActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdjustPriceActivity.class).putExtra("code", code);
        return Robolectric.buildActivity(AdjustPriceActivity.class, intent).setup().get();
    }

    @Test
    public void showsSupplyAndSubmitsNewPrice() throws Exception {
        // Changes the stored supply on the server before the activity fetches it, so the price
        // shown comes from this value.
        SERVER.supply("S1002").addProperty("price", "120.5");
        final AdjustPriceActivity activity = open("S1002");
        await(() -> activity.tv_freightUnitPrice.getText().length() > 0);
        assertEquals("0", activity.tv_remainingAmount.getText().toString());
        assertEquals("5", activity.tv_remainingCar.getText().toString());
        assertEquals("120.5", activity.tv_freightUnitPrice.getText().toString());

        // With the field empty, the button only shows a toast and the activity stays open.
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("请输入调整单价", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The field keeps at most two decimals, so 12.345 becomes 12.34 by truncation, not by
        // rounding up.
        activity.et_adjustUnitPrice.setText("12.345");
        assertEquals("12.34", activity.et_adjustUnitPrice.getText().toString());
        click(activity.findViewById(R.id.btn_submit));
        await(activity::isFinishing);
        assertEquals("调价成功", ShadowToast.getTextOfLatestToast());
        // A new details screen fetches the supply again, which shows that the server stored the
        // adjusted price.
        final DetailsActivity details = DetailsActivityTest.open("S1002");
        assertEquals("12.34元/吨", details.tv_price.getText().toString());
    }

    @Test
    public void unknownSupplyShowsFailure() throws Exception {
        // The server answers an unknown code with its own message, and the activity shows that
        // message as a toast.
        open("S0000");
        await(() -> "货源不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
