/*
 * Shows an order's remaining weight, its count of cars not yet received and its current freight
 * unit price, and lets the user submit a new unit price. initView requests the order's details
 * from the presenter, and success fills the three read-only fields from a DetailsBean. The submit
 * button sends the order code and the typed price as a PUT request. refresh shows the message from
 * the BaseBean reply and closes the screen. mParams is shared by both requests, so it is cleared
 * before each one is built.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.common.UrlContent;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.math.BigDecimal;

public class AdjustPriceActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.tv_remainingAmount)
    TextView tv_remainingAmount;
    @BindView(R.id.tv_remainingCar)
    TextView tv_remainingCar;
    @BindView(R.id.tv_freightUnitPrice)
    TextView tv_freightUnitPrice;
    @BindView(R.id.et_adjustUnitPrice)
    EditText et_adjustUnitPrice;
    private String mCode;

    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_adjust_price;
    }

    @Override
    protected void initView() {
        appBar("调价");
        setEditText(et_adjustUnitPrice,2);
        // The order code from the launching intent goes into the GET path and into the PUT body.
        mCode = getIntent().getStringExtra("code");
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // The GET carries the code in its path, so it is sent with an empty parameter map.
        mParams.clear();
        mPresenter.getData(UrlContent.SUPPLY_LIST_URL + "/" + mCode, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                String adjustUnitPrice = getETString(et_adjustUnitPrice);
                // An empty field stops here with a toast, before the progress dialog is shown and
                // before any request is sent.
                if (TextUtils.isEmpty(adjustUnitPrice)) {
                    toastShow("请输入调整单价");
                    return;
                }
                showDialog();
                mParams.clear();
                mParams.put("code", mCode);
                // The price is sent as the raw text of the field.
                mParams.put("price", adjustUnitPrice);
                mPresenter.putData(UrlContent.ADJUST_PRICE_URL, mParams, mHeaders, 201);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(String data) {
        hideDialog();
        DetailsBean detailsBean = JsonUtils.GsonToBean(data, DetailsBean.class);
        DetailsBean.DataBean dataBean = detailsBean.getData();
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 0.00 would not match ZERO; compareTo treats 0.00 and 0 as equal.
        boolean isAllLoaded = dataBean.getLastWeight().compareTo(BigDecimal.ZERO) == 0;
        // Zero is written as a literal "0" whatever its scale. Any other value is trimmed, so
        // 12.500 shows as "12.5".
        tv_remainingAmount.setText(isAllLoaded ? "0" : dataBean.getLastWeight().stripTrailingZeros().toPlainString());
        tv_remainingCar.setText(dataBean.getNotReceivedCount());
        tv_freightUnitPrice.setText(dataBean.getPrice());
    }

    @Override
    public void refresh(String data) {
        hideDialog();
        BaseBean bean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(bean.msg);
        // The screen closes after a reply to the update, whatever message the server sent.
        finish();
    }

    @Override
    public void loadMore(String data) {

    }

    @Override
    public void failed(String error) {
        // On failure the screen stays open, so the user can edit the price and submit again.
        toastShow(error);
        hideDialog();
    }

    @Override
    public void others(String data, int type) {

    }
}
