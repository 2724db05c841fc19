/*
 * Builds one freight order from many form rows, posts it to the release endpoint, and then opens
 * the details screen of the supply code the server returns. The route comes back from
 * AddAddressActivity as a Bundle held in mRoute, and every key in it is copied into the post. The
 * upstream customer and insurance agreement pages return their picks through onActivityResult.
 * Choice dialogs write the picked text into their row; some also store a parallel code or copy a
 * unit into other labels. Switches and the "other" checkbox only show or hide sections, and
 * placeOrder reads their checked states when it builds the parameters.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.common.UrlContent;
import com.lanvalor.wucheHNDHSD_shipper.home.common_sit.AddAddressActivity;
import com.lanvalor.wucheHNDHSD_shipper.home.send_goods.uploadImage.InsuranceAgreementActivity;
import com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer.UpstreamCustomerActivity;
import com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer.UpstreamCustomerBean;
import com.lanvalor.wucheHNDHSD_shipper.image.UploadBean;
import com.lanvalor.wucheHNDHSD_shipper.my_supply.DetailsActivity;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.Calendar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 发布货源: the goods, the route, the freight and the options of one order; placing it posts the
 * form and opens the new supply's details.
 */
public class ReleaseSourceActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.check_other)
    CheckBox check_other;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.et_cargoNumber)
    EditText et_cargoNumber;
    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.et_unitPriceOfGoods)
    EditText et_unitPriceOfGoods;
    @BindView(R.id.tv_unitPrice)
    TextView tv_unitPrice;
    @BindView(R.id.et_reasonableLoss)
    EditText et_reasonableLoss;
    @BindView(R.id.tv_reasonableLossUnit)
    TextView tv_reasonableLossUnit;
    @BindView(R.id.et_freightUnitPrice)
    EditText et_freightUnitPrice;
    @BindView(R.id.tv_freightUnit)
    TextView tv_freightUnit;
    @BindView(R.id.et_carNumber)
    EditText et_carNumber;
    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_billingMethod)
    TextView tv_billingMethod;
    @BindView(R.id.sc_switch2)
    SwitchCompat sc_switch2;
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.ll_addressLayout)
    LinearLayout ll_addressLayout;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.tv_designatedDriver)
    TextView tv_designatedDriver;
    @BindView(R.id.tv_upstreamCustomer)
    TextView tv_upstreamCustomer;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.et_inFee)
    EditText et_inFee;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    @BindView(R.id.btn_placeOrder)
    Button btn_placeOrder;
    @BindView(R.id.tv_commentSit)
    TextView tv_commentSit;
    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.ll_layout3)
    LinearLayout ll_layout3;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.ll_insuranceAgreement)
    LinearLayout llInsuranceAgreement;

    /**
     * The request code for the route page; onActivityResult checks it before reading a route.
     */
    private static final int ADD_ADDRESS_CODE = 1;

    private BasePresenterImpl mPresenter;
    /**
     * Starts as an empty Bundle, so getString calls made before any route is added return null
     * instead of failing. A returned route replaces the whole Bundle.
     */
    private Bundle mRoute = new Bundle();
    /**
     * The entry of goods_codes at the index of the picked goods name; null until goods are chosen.
     */
    private String mCoalType;
    /**
     * Null until a customer is picked; placeOrder sends empty id and name strings in that case.
     */
    private UpstreamCustomerBean.RecordsBean mUpstreamCustomer;
    /**
     * Set by the agreement page and sent only when sc_switch1 is on.
     */
    private String mInsuranceAgreementUrl;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_release_source;
    }

    @Override
    protected void initView() {
        appBar("发布货源");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // IS_TAX is a mutable static string. When it is "0" the industry row is hidden, so
        // tv_industry keeps whatever text it had and that text is what placeOrder posts.
        if (UrlContent.IS_TAX.equals("0")) {
            ll_layout.setVisibility(View.GONE);
        }
        setEditText(et_unitPriceOfGoods, 2);
        setEditText(et_freightUnitPrice, 2);
        setEditText(et_highestOffer, 2);
        // One listener serves three buttons. check_other expands or collapses the extra section,
        // sc_switch1 shows or hides the insured row, and any other button (here only sc_switch3)
        // shows or hides the highest offer row. sc_switch2 has no listener; its state is only read
        // when the order is placed.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (button == check_other) {
                    mExpandableLayout.setExpanded(checked);
                } else {
                    (button == sc_switch1 ? ll_insured : ll_highestOfferLayout).setVisibility(checked ? View.VISIBLE : View.GONE);
                }
            }
        };
        check_other.setOnCheckedChangeListener(listener);
        sc_switch1.setOnCheckedChangeListener(listener);
        sc_switch3.setOnCheckedChangeListener(listener);
    }

    @Override
    @OnClick({R.id.tv_right_text, R.id.tv_cargoUnit, R.id.tv_reasonableLossUnit, R.id.tv_freightUnit, R.id.tv_carType,
            R.id.tv_insuredAmount, R.id.tv_billingMethod, R.id.ll_addressLayout, R.id.btn_placeOrder, R.id.tv_commentSit,
            R.id.ll_layout, R.id.ll_insuranceAgreement, R.id.ll_layout1, R.id.ll_timeLayout1, R.id.ll_timeLayout2,
            R.id.rl_addRoute, R.id.ll_designatedDriver, R.id.ll_upstreamCustomerLayout, R.id.tv_frequentShipments,
            R.id.tv_agreement, R.id.tv_ocr, R.id.ll_transportType})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_layout1:
                // Names and codes are parallel arrays: tv_goodsName gets the name, and mCoalType
                // gets goods_codes[which].
                choose(R.array.goods_names, tv_goodsName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCoalType = getResources().getStringArray(R.array.goods_codes)[which];
                    }
                });
                break;
            case R.id.tv_cargoUnit:
                choose(R.array.cargo_units, tv_cargoUnit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the cargo unit label when the listener runs and prefixes 元/, so a
                        // unit U becomes "元/U".
                        tv_unitPrice.setText("元/" + tv_cargoUnit.getText());
                    }
                });
                break;
            case R.id.tv_reasonableLossUnit:
                choose(R.array.loss_units, tv_reasonableLossUnit, null);
                break;
            case R.id.tv_freightUnit:
                choose(R.array.freight_units, tv_freightUnit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Keeps the highest offer unit equal to the freight unit.
                        tv_highestOfferUnit.setText(tv_freightUnit.getText());
                    }
                });
                break;
            case R.id.tv_carType:
                choose(R.array.car_types, tv_carType, null);
                break;
            case R.id.tv_insuredAmount:
                choose(R.array.insured_amounts, tv_insuredAmount, null);
                break;
            case R.id.tv_billingMethod:
                choose(R.array.billing_methods, tv_billingMethod, null);
                break;
            case R.id.ll_layout:
                choose(R.array.industries, tv_industry, null);
                break;
            case R.id.ll_transportType:
                choose(R.array.transport_types, tv_transportType, null);
                break;
            case R.id.ll_designatedDriver:
                choose(R.array.push_targets, tv_designatedDriver, null);
                break;
            case R.id.ll_timeLayout1:
                pickDate(tv_startTime);
                break;
            case R.id.ll_timeLayout2:
                pickDate(tv_endTime);
                break;
            // All three entries open the same route page, and its result comes back under
            // ADD_ADDRESS_CODE.
            case R.id.rl_addRoute:
            case R.id.ll_addressLayout:
            case R.id.tv_commentSit:
                startActivityForResult(new Intent(this, AddAddressActivity.class), ADD_ADDRESS_CODE);
                break;
            case R.id.ll_upstreamCustomerLayout:
                // Sends the route codes, the weight, the distance and the goods code. Any of these
                // is null if the route or the goods have not been chosen yet, because mRoute
                // starts empty and mCoalType starts null.
                Intent intent = new Intent(this, UpstreamCustomerActivity.class);
                intent.putExtra("shipperSubdivisionCode", mRoute.getString("shipperSubdivisionCode"));
                intent.putExtra("consigneeSubdivisionCode", mRoute.getString("consigneeSubdivisionCode"));
                intent.putExtra("weight", getETString(et_cargoNumber));
                intent.putExtra("distance", mRoute.getString("distance"));
                intent.putExtra("coalType", mCoalType);
                startActivityForResult(intent, UpstreamCustomerActivity.UPSTREAM_CUSTOMER_CODE);
                break;
            case R.id.ll_insuranceAgreement:
                // Passes the current agreement URL, which is null on the first visit.
                startActivityForResult(new Intent(this, InsuranceAgreementActivity.class)
                        .putExtra("insuranceAgreementUrl", mInsuranceAgreementUrl), InsuranceAgreementActivity.INSURANCE_AGREEMENT_CODE);
                break;
            case R.id.tv_frequentShipments:
                // The selected state is the only place this flag is kept; placeOrder looks the
                // view up by id and reads it back.
                v.setSelected(!v.isSelected());
                break;
            case R.id.btn_placeOrder:
                placeOrder();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog opens on today's date from the device calendar.
     */
    private void pickDate(final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker counts months from 0, hence month + 1. %02d pads to two digits, so
                // month index 0 with day 5 becomes "-01-05" after the year.
                textView.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A page closed without sending a result delivers null data; returning early keeps the
        // current picks.
        if (data == null) {
            return;
        }
        if (requestCode == ADD_ADDRESS_CODE && resultCode == RESULT_OK) {
            // The route page's extras replace mRoute whole, so a second route discards the first.
            // The extras hold every key AddAddressActivity posted plus "distance".
            mRoute = data.getExtras();
            tv_shipperName.setText(mRoute.getString("shipperName"));
            tv_shipperPhone.setText(mRoute.getString("shipperPhone"));
            // The region name and the detail address are joined with no separator between them.
            tv_shipperAddress.setText(mRoute.getString("shipperAddress") + mRoute.getString("shipperDetailAddress"));
            tv_consigneeName.setText(mRoute.getString("consigneeName"));
            tv_consigneePhone.setText(mRoute.getString("consigneePhone"));
            tv_consigneeAddress.setText(mRoute.getString("consigneeAddress") + mRoute.getString("consigneeDetailAddress"));
            tv_distance.setText(mRoute.getString("distance") + "公里");
        } else if (resultCode == UpstreamCustomerActivity.UPSTREAM_CUSTOMER_CODE) {
            mUpstreamCustomer = (UpstreamCustomerBean.RecordsBean) data.getSerializableExtra("data");
            tv_upstreamCustomer.setText(mUpstreamCustomer.getUpstreamCustomerName());
        } else if (resultCode == InsuranceAgreementActivity.INSURANCE_AGREEMENT_CODE) {
            // A newly returned agreement URL replaces the previous one.
            mInsuranceAgreementUrl = data.getStringExtra("insuranceAgreementUrl");
        }
    }

    private void placeOrder() {
        // A loss unit reading 不计 means no loss amount is required.
        boolean lossCounted = !tv_reasonableLossUnit.getText().toString().equals("不计");
        // Null takes a field's place when it is not required: the loss amount when its unit is 不计,
        // and the highest offer when sc_switch3 is off. tv_shipperName stands for the whole route,
        // because it only gets text once a route has come back.
        if (toastFirstEmpty(new Object[][]{{tv_shipperName, "请添加路线"}, {tv_goodsName, "请选择货物名称"},
                {et_cargoNumber, "请输入货物数量"}, {et_unitPriceOfGoods, "请输入货物单价"},
                {lossCounted ? et_reasonableLoss : null, "请输入合理损耗"}, {et_freightUnitPrice, "请输入运费单价"},
                {et_carNumber, "请输入车数"}, {tv_startTime, "请选择最晚装货时间"}, {tv_endTime, "请选择最晚卸货时间"},
                {sc_switch3.isChecked() ? et_highestOffer : null, "请输入最高报价"}})) {
            return;
        }
        // The agreement box is checked only after every field has passed.
        if (!mCheckBox.isChecked()) {
            toastShow("请阅读并同意《货物运输协议》");
            return;
        }
        // mParams is shared with earlier posts, so it is cleared first to drop old keys.
        mParams.clear();
        // The route keys go in first under the route page's own names: names, phones, region names
        // and codes, detail addresses and distance. A later put with the same key would overwrite
        // one of them.
        for (String key : mRoute.keySet()) {
            mParams.put(key, mRoute.getString(key));
        }
        mParams.put("coalType", mCoalType);
        mParams.put("coalTypeName", tv_goodsName.getText().toString());
        mParams.put("coalName", getETString(et_coalName));
        mParams.put("weight", getETString(et_cargoNumber));
        mParams.put("coalUnitName", tv_cargoUnit.getText().toString());
        mParams.put("coalPrice", getETString(et_unitPriceOfGoods));
        mParams.put("limitWastageAmount", getETString(et_reasonableLoss));
        mParams.put("limitWastageTypeName", tv_reasonableLossUnit.getText().toString());
        mParams.put("price", getETString(et_freightUnitPrice));
        mParams.put("isTrunkName", tv_freightUnit.getText().toString());
        mParams.put("coalNumber", getETString(et_carNumber));
        mParams.put("lastLoadingTime", tv_startTime.getText().toString());
        mParams.put("lastUnloadingTime", tv_endTime.getText().toString());
        // With sc_switch1 off, the post sends isInsure "0", a fee of "0" and an empty agreement
        // URL, whatever was picked before.
        mParams.put("isInsure", sc_switch1.isChecked() ? "1" : "0");
        mParams.put("insuranceFee", sc_switch1.isChecked() ? tv_insuredAmount.getText().toString() : "0");
        mParams.put("insuranceAgreementUrl", sc_switch1.isChecked() ? getStringText(mInsuranceAgreementUrl) : "");
        mParams.put("qrCodeOnOff", sc_switch2.isChecked() ? "1" : "0");
        mParams.put("isQuote", sc_switch3.isChecked() ? "1" : "0");
        // maxPrice is sent even when sc_switch3 is off; isQuote above carries the on or off state.
        mParams.put("maxPrice", getETString(et_highestOffer));
        mParams.put("carTypeName", tv_carType.getText().toString());
        mParams.put("billingTypeName", tv_billingMethod.getText().toString());
        mParams.put("industryName", tv_industry.getText().toString());
        mParams.put("transportTypeName", tv_transportType.getText().toString());
        mParams.put("pushTargetName", tv_designatedDriver.getText().toString());
        // With no upstream customer picked, the id and name are sent as empty strings.
        mParams.put("upstreamId", mUpstreamCustomer == null ? "" : mUpstreamCustomer.getId());
        mParams.put("upstreamName", mUpstreamCustomer == null ? "" : mUpstreamCustomer.getUpstreamCustomerName());
        mParams.put("inFee", getETString(et_inFee));
        // Reads the selected flag that onClick toggles on this view.
        mParams.put("isOftenOrder", findViewById(R.id.tv_frequentShipments).isSelected() ? "1" : "0");
        showDialog();
        mPresenter.postData(UrlContent.RELEASE_SOURCE_URL, mParams, mHeaders, 200);
    }

    /** The answer's data is the new supply's code. */
    @Override
    public void success(String result) {
        hideDialog();
        // The server's message is shown, and the new code is passed to the details screen under
        // "code". This form stays open underneath it.
        UploadBean bean = JsonUtils.GsonToBean(result, UploadBean.class);
        toastShow(bean.getMsg());
        mBundle.clear();
        mBundle.putString("code", bean.getData());
        openActivity(DetailsActivity.class, mBundle);
    }

    @Override
    public void refresh(String result) {

    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void failed(String errorMsg) {
        // On failure the form keeps every value, so the user can place the order again.
        hideDialog();
        toastShow(errorMsg);
    }

    @Override
    public void others(String result, int requestCode) {

    }
}
