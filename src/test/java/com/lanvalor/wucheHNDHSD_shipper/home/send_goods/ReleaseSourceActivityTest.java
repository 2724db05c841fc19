/*
 * Tests the release-source form, the launcher screen, end to end under Robolectric. fill completes
 * every required input: it answers the route screen with a prepared address intent, picks list
 * items and dates from the form's dialogs and types the numbers. The main test then opens the
 * upstream customer and insurance agreement screens and feeds back their results. It submits and
 * checks both the supply stored on the test backend and how DetailsActivity shows it. The other
 * test submits with a missing route, then a missing price, then an unticked agreement, and expects
 * the matching toast each time.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.TestBackend;
import com.lanvalor.wucheHNDHSD_shipper.home.common_sit.AddAddressActivity;
import com.lanvalor.wucheHNDHSD_shipper.home.send_goods.uploadImage.InsuranceAgreementActivity;
import com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer.UpstreamCustomerActivity;
import com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer.UpstreamCustomerBean;
import com.lanvalor.wucheHNDHSD_shipper.my_supply.DetailsActivity;
import com.xu.xbase.tools.JsonUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReleaseSourceActivityTest extends TestBackend {
    private final ReleaseSourceActivity activity = Robolectric.setupActivity(ReleaseSourceActivity.class);

    @Test
    public void launcherStartsWithEveryViewBound() throws Exception {
        assertEquals("发布货源", activity.getTitle());
        // Reflection covers every View field the class declares, so a binding that ButterKnife
        // left null fails with that field's name.
        for (Field field : ReleaseSourceActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(activity));
            }
        }
    }

    private void chooseItem(int viewId, int item) {
        click(activity.findViewById(viewId));
        // Picks an entry of the dialog the click opened; clickOnItem runs the same listener a tap
        // would.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private void pickDate(int viewId, int day) {
        click(activity.findViewById(viewId));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The listener gets the picked values directly; its month counts from zero, so 11 shows as
        // the twelfth month in the text.
        shadowOf(dialog).getOnDateSetListenerCallback().onDateSet(null, 2026, 11, day);
    }

    /** Fills every required field through the form's own fields, pickers and the route screen's result. */
    private void fill() {
        click(activity.findViewById(R.id.rl_addRoute));
        // Taking the started intent also removes it, so the next lookup sees only later starts.
        Intent route = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddAddressActivity.class.getName(), route.getComponent().getClassName());
        Intent address = new Intent().putExtra("shipperName", "张伟").putExtra("shipperPhone", "13800000001")
                .putExtra("shipperAddress", "郑州市").putExtra("shipperDetailAddress", "建设路1号")
                .putExtra("shipperSubdivisionCode", "410100").putExtra("consigneeName", "李强")
                .putExtra("consigneePhone", "13900000002").putExtra("consigneeAddress", "太原市")
                .putExtra("consigneeDetailAddress", "煤场2号").putExtra("consigneeSubdivisionCode", "140100")
                .putExtra("distance", "437.2");
        // Delivers the prepared route as if the route screen had returned RESULT_OK; the form
        // joins city and street for display and appends the kilometre unit to the distance.
        shadowOf(activity).receiveResult(route, Activity.RESULT_OK, address);
        assertEquals("郑州市建设路1号", activity.tv_shipperAddress.getText().toString());
        assertEquals("437.2公里", activity.tv_distance.getText().toString());
        // The first coal type; later the upstream intent carries coalType "1", and the stored
        // coalTypeName is that entry's name.
        chooseItem(R.id.ll_layout1, 0);
        activity.et_cargoNumber.setText("100");
        activity.et_unitPriceOfGoods.setText("800");
        activity.et_reasonableLoss.setText("2");
        // The second freight unit, whose label also becomes the highest-offer unit and the stored
        // isTrunkName.
        chooseItem(R.id.tv_freightUnit, 1);
        activity.et_freightUnitPrice.setText("120");
        activity.et_carNumber.setText("10");
        pickDate(R.id.ll_timeLayout1, 20);
        pickDate(R.id.ll_timeLayout2, 25);
        // Drops anything fill started, so the test's own lookups see only its later starts.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void placesOrderWithRouteCustomerAndAgreement() throws Exception {
        fill();
        assertEquals("元/车", activity.tv_highestOfferUnit.getText().toString());
        assertEquals("2026-12-20", activity.tv_startTime.getText().toString());

        // Ticking this box reveals the upstream customer row.
        click(activity.check_other);
        assertEquals(View.VISIBLE, activity.tv_upstreamCustomer.getVisibility());
        click(activity.findViewById(R.id.ll_upstreamCustomerLayout));
        Intent upstream = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UpstreamCustomerActivity.class.getName(), upstream.getComponent().getClassName());
        // The customer screen gets the route's region codes, the cargo number as weight, the route
        // distance and the coal type chosen in fill.
        assertEquals("410100", upstream.getStringExtra("shipperSubdivisionCode"));
        assertEquals("140100", upstream.getStringExtra("consigneeSubdivisionCode"));
        assertEquals("100", upstream.getStringExtra("weight"));
        assertEquals("437.2", upstream.getStringExtra("distance"));
        assertEquals("1", upstream.getStringExtra("coalType"));
        UpstreamCustomerBean.RecordsBean record = JsonUtils.GsonToBean(
                "{\"id\":\"U001\",\"upstreamCustomerName\":\"豫煤贸易1号\"}", UpstreamCustomerBean.RecordsBean.class);
        // The customer screen answers with its own result code, not RESULT_OK, and with the chosen
        // record under "data".
        shadowOf(activity).receiveResult(upstream, UpstreamCustomerActivity.UPSTREAM_CUSTOMER_CODE, new Intent().putExtra("data", record));
        assertEquals("豫煤贸易1号", activity.tv_upstreamCustomer.getText().toString());

        click(activity.sc_switch1);
        assertEquals(View.VISIBLE, activity.ll_insured.getVisibility());
        click(activity.llInsuranceAgreement);
        Intent agreement = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InsuranceAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // No agreement has been saved yet, so none is passed on.
        assertNull(agreement.getStringExtra("insuranceAgreementUrl"));
        shadowOf(activity).receiveResult(agreement, InsuranceAgreementActivity.INSURANCE_AGREEMENT_CODE,
                new Intent().putExtra("insuranceAgreementUrl", ",http://a/1.png"));
        // Marks the order as frequent, stored as isOftenOrder "1"; any screen the tap starts is
        // then dropped.
        click(activity.findViewById(R.id.tv_frequentShipments));
        shadowOf(activity).clearNextStartedActivities();

        click(activity.mCheckBox);
        click(activity.btn_placeOrder);
        // Placing the order waits on the backend, so the details screen starts only after the
        // answer.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = SERVER.supply(details.getStringExtra("code"));
        // 80000 equals the cargo number 100 times the unit price 800 entered in fill.
        assertEquals("80000", stored.get("goodsTotal").getAsString());
        assertEquals("100", stored.get("lastWeight").getAsString());
        assertEquals("动力煤", stored.get("coalTypeName").getAsString());
        assertEquals("元/车", stored.get("isTrunkName").getAsString());
        assertEquals("U001", stored.get("upstreamId").getAsString());
        assertEquals("1", stored.get("isInsure").getAsString());
        assertEquals(",http://a/1.png", stored.get("insuranceAgreementUrl").getAsString());
        assertEquals("1", stored.get("isOftenOrder").getAsString());
        assertEquals("2026-12-25", stored.get("lastUnloadingTime").getAsString());
        Activity shown = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        final TextView number = (TextView) shown.findViewById(R.id.tv_carNumber);
        // DetailsActivity loads the order on its own, so the test waits until the order code
        // appears in that field.
        await(() -> details.getStringExtra("code").equals(number.getText().toString()));
        assertEquals("129.60元/车", ((TextView) shown.findViewById(R.id.tv_unitPriceIncludingTax)).getText().toString());
        assertEquals("1200元", ((TextView) shown.findViewById(R.id.tv_allFee)).getText().toString());
    }

    @Test
    public void refusesEmptyFieldAndUntickedAgreement() throws Exception {
        // With nothing filled, the route is the first field checked.
        click(activity.btn_placeOrder);
        assertEquals("请添加路线", ShadowToast.getTextOfLatestToast());
        fill();
        activity.et_freightUnitPrice.setText("");
        // The box is ticked so that the missing freight price is the only reason left to refuse.
        activity.mCheckBox.setChecked(true);
        click(activity.btn_placeOrder);
        assertEquals("请输入运费单价", ShadowToast.getTextOfLatestToast());
        activity.et_freightUnitPrice.setText("120");
        activity.mCheckBox.setChecked(false);
        click(activity.btn_placeOrder);
        assertEquals("请阅读并同意《货物运输协议》", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts started a screen.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
