/*
 * Drives the address pair screen through its fields, region pickers, save button and location
 * button against the test backend. fill enters both contacts and types both street addresses. It
 * also picks the first region for the shipper and the third for the consignee from the dialog
 * lists. The save test checks the pair the server stored and the result intent, and the
 * empty-phone test checks that nothing is stored. The location test walks through permission,
 * missing location and geocoded location.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.common_sit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.TestBackend;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest extends TestBackend {
    private final AddAddressActivity activity = Robolectric.setupActivity(AddAddressActivity.class);

    private void fill() {
        activity.et_name1.setText("张伟");
        activity.et_phone1.setText("13800000001");
        click(activity.tv_sit1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        activity.et_address1.setText("建设路1号");
        activity.et_name2.setText("李强");
        activity.et_phone2.setText("13900000002");
        click(activity.tv_sit2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        activity.et_address2.setText("煤场2号");
    }

    @Test
    public void savesPairAndReturnsItWithDistance() throws Exception {
        assertEquals("添加地址", activity.getTitle());
        // Counted first so the new pair is found at index stored, whatever earlier tests saved on
        // the shared server.
        int stored = SERVER.addresses().size();
        fill();
        click(activity.findViewById(R.id.btn_save));
        // Saving goes through a background request, and the activity finishes only after the
        // answer.
        await(activity::isFinishing);
        Map<String, String> pair = SERVER.addresses().get(stored);
        assertEquals("张伟", pair.get("shipperName"));
        assertEquals("140100", pair.get("consigneeSubdivisionCode"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("郑州市", result.getStringExtra("shipperAddress"));
        assertEquals("410100", result.getStringExtra("shipperSubdivisionCode"));
        assertEquals("煤场2号", result.getStringExtra("consigneeDetailAddress"));
        assertEquals("13900000002", result.getStringExtra("consigneePhone"));
        assertEquals(pair.get("distance"), result.getStringExtra("distance"));
        // The distance is computed rather than typed, so only its range is checked, within 1 of
        // 360.5.
        assertEquals(360.5, Double.parseDouble(result.getStringExtra("distance")), 1);
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        int stored = SERVER.addresses().size();
        fill();
        activity.et_phone1.setText("");
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请输入发货人电话", ShadowToast.getTextOfLatestToast());
        // Runs the main looper once, so a request started by the refused save would have reached
        // the server before the count is compared.
        await(() -> true);
        assertEquals(stored, SERVER.addresses().size());
    }

    @Test
    public void locateFillsAddressFromLastKnownLocation() {
        // The first tap, before the permission is granted, only asks for it.
        click(activity.iv_location1);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(activity.iv_location1);
        // With the permission but no known location, the screen toasts instead of filling the
        // address.
        assertEquals("无法获取当前位置", ShadowToast.getTextOfLatestToast());

        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(34.7466);
        location.setLongitude(113.6254);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "郑州市中原区建设路1号");
        // The geocoder is the activity's own field, so the test sets the address it answers for
        // any location.
        shadowOf(activity.mGeocoder).setFromLocation(Collections.singletonList(address));
        click(activity.iv_location1);
        assertEquals("郑州市中原区建设路1号", activity.et_address1.getText().toString());
    }
}
