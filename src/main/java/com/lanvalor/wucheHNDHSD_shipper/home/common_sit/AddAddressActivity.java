/*
 * Collects a shipper side (1) and a consignee side (2), each with a name, a phone, a region and a
 * detail address, posts them together, and returns the same values to the calling screen. Picking
 * a region stores the matching code in mSubdivisionCodes[side]. The location icons fill a detail
 * address from the device's last known position through the geocoder. save validates the form,
 * builds mParams and posts it; success reads those same mParams again, so they must not change
 * between the post and the answer.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.common_sit;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.common.UrlContent;
import com.lanvalor.wucheHNDHSD_shipper.image.UploadBean;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 添加地址: a shipper (side 1) and a consignee (side 2). Saving posts the pair and returns it, with
 * the distance the server computes, to the caller.
 */
public class AddAddressActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.et_name1)
    EditText et_name1;
    @BindView(R.id.et_name2)
    EditText et_name2;
    @BindView(R.id.et_phone1)
    EditText et_phone1;
    @BindView(R.id.et_phone2)
    EditText et_phone2;
    @BindView(R.id.tv_sit1)
    TextView tv_sit1;
    @BindView(R.id.tv_sit2)
    TextView tv_sit2;
    @BindView(R.id.et_address1)
    EditText et_address1;
    @BindView(R.id.et_address2)
    EditText et_address2;
    @BindView(R.id.iv_location1)
    ImageView iv_location1;
    @BindView(R.id.iv_location2)
    ImageView iv_location2;
    @BindView(R.id.iv_arrow1)
    ImageView iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView iv_arrow2;

    /**
     * Created in initView; locate depends on it already being set.
     */
    Geocoder mGeocoder;
    private BasePresenterImpl mPresenter;
    /**
     * Indexed by side, 1 or 2; slot 0 is never written. A side's slot stays null until its region
     * is picked from the dialog.
     */
    private final String[] mSubdivisionCodes = new String[3];

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        appBar("添加地址");
        // The presenter reports back to this activity through success or failed.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mGeocoder = new Geocoder(this);
    }

    @Override
    @OnClick({R.id.tv_sit1, R.id.tv_sit2, R.id.iv_location1, R.id.iv_location2, R.id.btn_save})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sit1:
                chooseRegion(1, tv_sit1);
                break;
            case R.id.tv_sit2:
                chooseRegion(2, tv_sit2);
                break;
            case R.id.iv_location1:
                locate(1);
                break;
            case R.id.iv_location2:
                locate(2);
                break;
            case R.id.btn_save:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * The region_names and region_codes arrays are read as parallel lists: the name shown at
     * position which pairs with region_codes[which]. For example, which = 2 stores region_codes[2]
     * for that side.
     */
    private void chooseRegion(final int side, TextView textView) {
        choose(R.array.region_names, textView, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener only records the code for the side that was tapped; the side is
                // captured as final so the anonymous listener can use it.
                mSubdivisionCodes[side] = getResources().getStringArray(R.array.region_codes)[which];
            }
        });
    }

    /** Fills that side's address from the last known location, asking for the permission first. */
    private void locate(int side) {
        // The side doubles as the permission request code, so onRequestPermissionsResult can retry
        // for the same address field.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, side);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        // getProviders(true) lists only enabled providers. The null check keeps the first provider
        // that has a cached fix and ignores the rest. No new fix is requested, so with nothing
        // cached the method ends in the toast below.
        for (String provider : locationManager.getProviders(true)) {
            if (location == null) {
                location = locationManager.getLastKnownLocation(provider);
            }
        }
        List<Address> addresses = null;
        try {
            if (location != null) {
                // Asks for at most one address, which is why only index 0 is read afterwards.
                addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses == null || addresses.isEmpty()) {
            toastShow("无法获取当前位置");
            return;
        }
        (side == 1 ? et_address1 : et_address2).setText(addresses.get(0).getAddressLine(0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant continues; a denial leaves the field unchanged. requestCode is the side
        // passed in locate, so 1 or 2 arrives here and selects the same field again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate(requestCode);
        }
    }

    private void save() {
        // Fields are checked in form order, shipper first and then consignee. A true result stops
        // the save before mParams is touched or anything is posted.
        if (toastFirstEmpty(new Object[][]{{et_name1, "请输入发货人姓名"}, {et_phone1, "请输入发货人电话"},
                {tv_sit1, "请选择发货地区"}, {et_address1, "请输入发货详细地址"}, {et_name2, "请输入收货人姓名"},
                {et_phone2, "请输入收货人电话"}, {tv_sit2, "请选择收货地区"}, {et_address2, "请输入收货详细地址"}})) {
            return;
        }
        // mParams is a map inherited from the base and reused. Clearing it means only these ten
        // keys are posted and later copied into the result intent.
        mParams.clear();
        mParams.put("shipperName", getETString(et_name1));
        mParams.put("shipperPhone", getETString(et_phone1));
        mParams.put("shipperAddress", tv_sit1.getText().toString());
        // This is the code stored when side 1's region was picked, or null if that dialog never
        // returned a choice.
        mParams.put("shipperSubdivisionCode", mSubdivisionCodes[1]);
        mParams.put("shipperDetailAddress", getETString(et_address1));
        mParams.put("consigneeName", getETString(et_name2));
        mParams.put("consigneePhone", getETString(et_phone2));
        mParams.put("consigneeAddress", tv_sit2.getText().toString());
        mParams.put("consigneeSubdivisionCode", mSubdivisionCodes[2]);
        mParams.put("consigneeDetailAddress", getETString(et_address2));
        // The progress dialog stays open until success or failed hides it.
        showDialog();
        mPresenter.postData(UrlContent.ADD_ADDRESS_URL, mParams, mHeaders, 200);
    }

    /** The answer's data is the distance between the two regions; the pair goes back with it. */
    @Override
    public void success(String result) {
        hideDialog();
        Intent intent = new Intent();
        // Every value was put in save as a String, which is why the cast holds. The caller reads
        // the values back under these same keys.
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            intent.putExtra(entry.getKey(), (String) entry.getValue());
        }
        // The distance is the answer's data string, parsed through UploadBean because it has the
        // same shape.
        intent.putExtra("distance", JsonUtils.GsonToBean(result, UploadBean.class).getData());
        // RESULT_OK is what the caller checks before it reads the extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void refresh(String result) {

    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void failed(String errorMsg) {
        // On failure the screen stays open with every field still filled, so the user can save
        // again.
        hideDialog();
        toastShow(errorMsg);
    }

    @Override
    public void others(String result, int requestCode) {

    }
}
