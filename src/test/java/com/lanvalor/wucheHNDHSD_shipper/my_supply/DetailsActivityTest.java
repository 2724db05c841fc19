/*
 * Robolectric tests for DetailsActivity, which fetches one supply by code and shows it. The tests
 * check text formatting, the folding QR section, the screens opened for the QR image and for the
 * insurance agreement, and which rows are hidden. The global UrlContent.IS_TAX flag affects which
 * rows are shown. One test changes it, so it is restored after each test.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.TestBackend;
import com.lanvalor.wucheHNDHSD_shipper.common.UrlContent;
import com.lanvalor.wucheHNDHSD_shipper.image.PictureViewActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest extends TestBackend {
    /**
     * IS_TAX is static and outlives a test, so a test that sets it to "0" would otherwise change
     * what later tests see.
     */
    @After
    public void resetTax() {
        UrlContent.IS_TAX = "1";
    }

    /**
     * Package-private so that AdjustPriceActivityTest can reuse it. The code is read back from
     * SERVER, which makes an unknown code fail here instead of in the activity. A non-empty car
     * number is taken as the sign that the fetched supply has been shown.
     */
    static DetailsActivity open(String code) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("code", SERVER.supply(code).get("code").getAsString());
        final DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        await(() -> activity.tv_carNumber.getText().length() > 0);
        return activity;
    }

    @Test
    public void showsSupplyFoldsQrAndOpensImages() throws Exception {
        DetailsActivity activity = open("S1001");
        assertEquals("订单详情", activity.getTitle());
        assertEquals("1000.5吨", activity.tv_weight.getText().toString());
        assertEquals("400.25吨", activity.tv_lastWeight.getText().toString());
        // An unlimited car count shows as "不限", and the missing-cars row is hidden.
        assertEquals("不限", activity.tv_NumberOfCarsRequired.getText().toString());
        assertEquals(View.GONE, activity.rl_numberOfMissCars.getVisibility());
        assertEquals("否", activity.tv_isOftenOrder.getText().toString());
        assertEquals("800400元", activity.tv_totalPriceOfGoods.getText().toString());
        assertEquals("50000元/车", activity.tv_insuredAmount.getText().toString());
        assertEquals("437.2公里", activity.tv_distance.getText().toString());

        // The header toggles the expandable section. The first click opens it, shows the QR image
        // and sets the up arrow; the second click reverses all three.
        click(activity.findViewById(R.id.cl_loadQR));
        assertTrue(activity.el_loadQR.isExpanded());
        assertEquals(View.VISIBLE, activity.iv_loadQR.getVisibility());
        assertEquals(R.mipmap.arrow_up, shadowOf(activity.iv_arrow1.getDrawable()).getCreatedFromResId());
        click(activity.findViewById(R.id.cl_loadQR));
        assertFalse(activity.el_loadQR.isExpanded());
        assertEquals(View.GONE, activity.iv_loadQR.getVisibility());
        assertEquals(R.mipmap.arrow_down, shadowOf(activity.iv_arrow1.getDrawable()).getCreatedFromResId());

        // The click starts QRActivity with the loading QR address, built from SERVER.url() and the
        // file name.
        click(activity.iv_loadQR);
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(SERVER.url() + "files/load_qr.png", qr.getStringExtra("url"));
        assertEquals("二维码", Robolectric.buildActivity(QRActivity.class, qr).setup().get().getTitle());

        assertEquals(View.VISIBLE, activity.cl_insuranceAgreement.getVisibility());
        // The agreement row starts PictureViewActivity with a title and a list of two image
        // addresses.
        click(activity.cl_insuranceAgreement);
        Intent pictures = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureViewActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals("保险协议", pictures.getStringExtra("title"));
        assertEquals(Arrays.asList(SERVER.url() + "files/agreement1.png", SERVER.url() + "files/agreement2.png"),
                pictures.getSerializableExtra("imageUrls"));
        PictureViewActivity pictureView = Robolectric.buildActivity(PictureViewActivity.class, pictures).setup().get();
        assertEquals("保险协议", pictureView.getTitle());
        // The picture screen adds one child view for each address in the list.
        assertEquals(2, ((ViewGroup) pictureView.findViewById(R.id.ll_images)).getChildCount());
    }

    @Test
    public void hidesRowsByTaxInsuranceAndQuote() throws Exception {
        // Supply S1001 with IS_TAX "1" shows all six tax, insurance, quote and QR rows.
        DetailsActivity shown = open("S1001");
        for (View row : new View[]{shown.rl_layout, shown.rl_insuredAmount, shown.cl_insuranceAgreement, shown.rl_highestPrice,
                shown.rl_maximumTaxIncludedPrice, shown.ll_QR}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        UrlContent.IS_TAX = "0";
        // With IS_TAX "0", supply S1002 hides those rows as well as the upstream-customer and
        // in-fee rows. Its remaining weight shows as "0吨" and it is marked as a frequent order.
        DetailsActivity hidden = open("S1002");
        for (View row : new View[]{hidden.rl_layout, hidden.rl_insuredAmount, hidden.cl_insuranceAgreement, hidden.rl_highestPrice,
                hidden.rl_maximumTaxIncludedPrice, hidden.ll_QR, hidden.rl_upstreamName, hidden.rl_inFee}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        assertEquals("0吨", hidden.tv_lastWeight.getText().toString());
        assertEquals("是", hidden.tv_isOftenOrder.getText().toString());
    }
}
