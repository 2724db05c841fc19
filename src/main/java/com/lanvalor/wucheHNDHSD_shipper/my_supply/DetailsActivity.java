/*
 * Read-only detail screen for a supply order. initView requests the order by the "code" extra.
 * success parses the reply into mData, fills the fields and shows or hides rows according to flags
 * such as IS_TAX, coalNumber, isInsure, isQuote, upstreamName and qrCodeOnOff. It also stores the
 * loading and unloading QR URLs for the tap handlers. onClick expands or collapses the two QR
 * sections and swaps their arrow icons. It opens QRActivity when a QR image is tapped and opens
 * PictureViewActivity with the insurance agreement images. Handlers that read mData or the QR URLs
 * depend on success having run first.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.common.UrlContent;
import com.lanvalor.wucheHNDHSD_shipper.image.PictureViewActivity;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DetailsActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.cl_insuranceAgreement)
    ConstraintLayout cl_insuranceAgreement;
    @BindView(R.id.ll_QR)
    LinearLayout ll_QR;
    @BindView(R.id.iv_loadQR)
    ImageView iv_loadQR;
    @BindView(R.id.iv_unloadQR)
    ImageView iv_unloadQR;
    /**
     * The two expandable sections are toggled by taps on the cl_loadQR and cl_unloadQR headers.
     */
    @BindView(R.id.el_loadQR)
    ExpandableLayout el_loadQR;
    @BindView(R.id.el_unloadQR)
    ExpandableLayout el_unloadQR;

    @BindView(R.id.tv_pushTargetName)
    TextView tv_pushTargetName;
    @BindView(R.id.tv_pushVehicleUse)
    TextView tv_pushVehicleUse;
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_lastWeight)
    TextView tv_lastWeight;
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.tv_totalPriceOfGoods)
    TextView tv_totalPriceOfGoods;
    @BindView(R.id.rl_insuredAmount)
    RelativeLayout rl_insuredAmount;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;

    @BindView(R.id.tv_unitPriceIncludingTax)
    TextView tv_unitPriceIncludingTax;
    @BindView(R.id.rl_highestPrice)
    RelativeLayout rl_highestPrice;
    @BindView(R.id.tv_highestPrice)
    TextView tv_highestPrice;
    @BindView(R.id.rl_maximumTaxIncludedPrice)
    RelativeLayout rl_maximumTaxIncludedPrice;
    @BindView(R.id.tv_maximumTaxIncludedPrice)
    TextView tv_maximumTaxIncludedPrice;
    @BindView(R.id.tv_allFee)
    TextView tv_allFee;
    @BindView(R.id.tv_taxFee)
    TextView tv_taxFee;
    @BindView(R.id.tv_taxPayFee)
    TextView tv_taxPayFee;


    @BindView(R.id.tv_billingTypeName)
    TextView tv_billingTypeName;
    @BindView(R.id.rl_upstreamName)
    RelativeLayout rl_upstreamName;
    @BindView(R.id.tv_upstreamName)
    TextView tv_upstreamName;
    @BindView(R.id.rl_inFee)
    RelativeLayout rl_inFee;
    @BindView(R.id.tv_inFee)
    TextView tv_inFee;
    @BindView(R.id.tv_isOftenOrder)
    TextView tv_isOftenOrder;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.tv_insuranceFee)
    TextView tv_insuranceFee;

    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_coalTypeName)
    TextView tv_coalTypeName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_coalName)
    TextView tv_coalName;
    @BindView(R.id.tv_coalPrice)
    TextView tv_coalPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_lastLoadingTime)
    TextView tv_lastLoadingTime;
    @BindView(R.id.tv_lastUnloadingTime)
    TextView tv_lastUnloadingTime;
    @BindView(R.id.tv_limitWastageAmount)
    TextView tv_limitWastageAmount;
    @BindView(R.id.tv_NumberOfCarsRequired)
    TextView tv_NumberOfCarsRequired;
    @BindView(R.id.tv_numberOfMissCars)
    TextView tv_numberOfMissCars;
    @BindView(R.id.rl_numberOfMissCars)
    RelativeLayout rl_numberOfMissCars;
    @BindView(R.id.iv_arrow1)
    ImageView iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView iv_arrow2;

    private BasePresenterImpl mPresenter;
    /**
     * Both QR URLs are set in success; while one is empty or null, tapping its image does nothing.
     */
    private String mLoadingQr;
    private String mUnloadingQr;
    /**
     * mData stays null until the details reply has been parsed in success.
     */
    private DetailsBean.DataBean mData;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        appBar("订单详情");
        String code = getIntent().getStringExtra("code");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mParams.clear();
        // No progress dialog is shown for this request, so failed does not need to hide one.
        mPresenter.getData(UrlContent.SUPPLY_LIST_URL + "/" + code, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.cl_loadQR, R.id.cl_unloadQR, R.id.iv_loadQR, R.id.iv_unloadQR, R.id.cl_insuranceAgreement})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cl_loadQR:
                // The arrow is picked from the state before the toggle: an expanded section is
                // about to collapse, so it gets the down arrow; a collapsed one gets the up arrow.
                iv_arrow1.setImageResource(el_loadQR.isExpanded() ? R.mipmap.arrow_down : R.mipmap.arrow_up);
                el_loadQR.setExpanded(!el_loadQR.isExpanded());
                break;
            case R.id.cl_unloadQR:
                iv_arrow2.setImageResource(el_unloadQR.isExpanded() ? R.mipmap.arrow_down : R.mipmap.arrow_up);
                el_unloadQR.setExpanded(!el_unloadQR.isExpanded());
                break;
            case R.id.iv_loadQR:
                if (!TextUtils.isEmpty(mLoadingQr)) {
                    // mBundle is shared by every launch from this screen, so it is cleared first
                    // to keep extras from an earlier tap out of the new screen.
                    mBundle.clear();
                    mBundle.putString("url", mLoadingQr);
                    openActivity(QRActivity.class, mBundle);
                }
                break;
            case R.id.iv_unloadQR:
                if (!TextUtils.isEmpty(mUnloadingQr)) {
                    mBundle.clear();
                    mBundle.putString("url", mUnloadingQr);
                    openActivity(QRActivity.class, mBundle);
                }
                break;
            case R.id.cl_insuranceAgreement:
                String insuranceAgreementUrl = mData.getInsuranceAgreementUrl();
                if (insuranceAgreementUrl != null) {
                    // The URL field is a comma-separated list. A leading comma, as in ",a,b",
                    // produces an empty first element, which is dropped.
                    // The list is copied into an ArrayList because the list from Arrays.asList
                    // cannot remove elements. ArrayList is also Serializable, which the Bundle
                    // needs.
                    ArrayList<String> imageUrls = new ArrayList<>(Arrays.asList(insuranceAgreementUrl.split(",")));
                    if(TextUtils.isEmpty(imageUrls.get(0))){
                        imageUrls.remove(0);
                    }
                    mBundle.clear();
                    mBundle.putString("title", "保险协议");
                    mBundle.putSerializable("imageUrls", imageUrls);
                    openActivity(PictureViewActivity.class, mBundle);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void success(String data) {
        DetailsBean detailsBean = JsonUtils.GsonToBean(data, DetailsBean.class);
        mData = detailsBean.getData();
        // When IS_TAX is "0" the industry block is hidden; otherwise only the industry name is
        // filled in.
        if (UrlContent.IS_TAX.equals("0")) {
            rl_layout.setVisibility(View.GONE);
        } else {
            tv_industry.setText(mData.getIndustryName());
        }
        tv_carNumber.setText(mData.getMainOrderNumber());
        // The address is shown as the region part followed directly by the detailed address, with
        // no separator.
        tv_shipperAddress.setText(mData.getShipperAddress() + mData.getShipperDetailAddress());
        tv_consigneeAddress.setText(mData.getConsigneeAddress() + mData.getConsigneeDetailAddress());
        tv_shipperName.setText(mData.getShipperName());
        tv_shipperPhone.setText(mData.getShipperPhone());
        tv_consigneeName.setText(mData.getConsigneeName());
        tv_consigneePhone.setText(mData.getConsigneePhone());
        tv_coalTypeName.setText(mData.getCoalTypeName());
        // toPlainString keeps the result out of exponent form: 30.000 strips to 3E+1 but prints as
        // "30", and the unit name is then appended.
        tv_weight.setText(mData.getWeight().stripTrailingZeros().toPlainString() + mData.getCoalUnitName());
        tv_coalName.setText(mData.getCoalName());
        tv_coalPrice.setText(mData.getCoalPrice() + "元/" + mData.getCoalUnitName());
        tv_price.setText(mData.getPrice() + mData.getIsTrunkName());
        tv_lastLoadingTime.setText(mData.getLastLoadingTime());
        tv_lastUnloadingTime.setText(mData.getLastUnloadingTime());
        // When the wastage type name is "不计" only the name is shown; otherwise the amount comes
        // first, followed by the type name.
        if (getStringText(mData.getLimitWastageTypeName()).equals("不计")) {
            tv_limitWastageAmount.setText(mData.getLimitWastageTypeName());
        } else {
            tv_limitWastageAmount.setText(mData.getLimitWastageAmount() + mData.getLimitWastageTypeName());
        }
        // A car count of "0" is shown as "不限", and the row of cars not yet received is then
        // hidden, although its text is still set below.
        tv_NumberOfCarsRequired.setText(mData.getCoalNumber().equals("0") ? "不限" : mData.getCoalNumber());
        if (mData.getCoalNumber().equals("0")) {
            rl_numberOfMissCars.setVisibility(View.GONE);
        }
        tv_numberOfMissCars.setText(mData.getNotReceivedCount());
        // The same zero check as on the price screen: compareTo ignores scale, so 0.000 also
        // prints as "0".
        boolean isAllLoaded = mData.getLastWeight().compareTo(BigDecimal.ZERO) == 0;
        tv_lastWeight.setText(String.format("%s%s", isAllLoaded ? "0" : mData.getLastWeight().stripTrailingZeros().toPlainString(), mData.getCoalUnitName()));
        tv_distance.setText(getNumber(mData.getDistance()) + "公里");
        tv_totalPriceOfGoods.setText(getNumber(mData.getGoodsTotal()) + "元");

        //不投保时隐藏投保金额一项
        rl_insuredAmount.setVisibility(mData.getIsInsure().equals("0") ? View.GONE : View.VISIBLE);
        // The insured amount is filled in even when its row is hidden; the same insurance fee also
        // appears in tv_insuranceFee further down.
        tv_insuredAmount.setText(getNumber(mData.getInsuranceFee()) + "元/车");

        tv_unitPriceIncludingTax.setText(mData.getTaxPrice() + mData.getIsTrunkName());

        //isQuote 为 0 时隐藏最高单价与最高含税单价
        rl_highestPrice.setVisibility(mData.getIsQuote().equals("0") ? View.GONE : View.VISIBLE);
        tv_highestPrice.setText(mData.getMaxPrice() + mData.getIsTrunkName());
        rl_maximumTaxIncludedPrice.setVisibility(mData.getIsQuote().equals("0") ? View.GONE : View.VISIBLE);
        // The ternary covers the whole concatenation, so an empty taxMaxPrice shows a bare "0"
        // with no unit suffix, while a value such as "120" shows as "120" followed by the trunk
        // name.
        tv_maximumTaxIncludedPrice.setText(TextUtils.isEmpty(mData.getTaxMaxPrice()) ? "0" : mData.getTaxMaxPrice() + mData.getIsTrunkName());

        tv_allFee.setText(getNumber(mData.getAllFee()) + "元");
        tv_taxFee.setText(getNumber(mData.getTaxFee()) + "元");
        tv_taxPayFee.setText(getNumber(mData.getTaxPayFee()) + "元");

        tv_pushTargetName.setText(mData.getPushTargetName());
        tv_pushVehicleUse.setText(mData.getPushVehicleUse());
        tv_billingTypeName.setText(mData.getBillingTypeName());
        // Both the upstream row and the in-fee row are keyed on upstreamName, so the in-fee row
        // appears only when an upstream name is present.
        rl_upstreamName.setVisibility(TextUtils.isEmpty(mData.getUpstreamName()) ? View.GONE : View.VISIBLE);
        tv_upstreamName.setText(mData.getUpstreamName());
        rl_inFee.setVisibility(TextUtils.isEmpty(mData.getUpstreamName()) ? View.GONE : View.VISIBLE);
        tv_inFee.setText(getNumber(mData.getInFee()) + "元");


        // Any value other than "0" is shown as "是".
        tv_isOftenOrder.setText(mData.getIsOftenOrder().equals("0") ? "否" : "是");
        tv_transportType.setText(mData.getTransportTypeName());
        tv_insuranceFee.setText(getNumber(mData.getInsuranceFee()) + "元/车");

        // Only "1" shows the QR section, but both images are still loaded and their URLs stored.
        ll_QR.setVisibility(mData.getQrCodeOnOff().equals("1") ? View.VISIBLE : View.GONE);
        // The URL is kept in a field because the QR tap handlers read it later.
        mLoadingQr = mData.getLoadingQr();
        glide(mLoadingQr, iv_loadQR, mOptions);
        mUnloadingQr = mData.getUnloadingQr();
        glide(mUnloadingQr, iv_unloadQR, mOptions);

        // The agreement row is shown only when the order is insured and has a non-empty agreement
        // URL; the tap handler relies on this for a non-null URL.
        cl_insuranceAgreement.setVisibility(mData.getIsInsure().equals("0") || TextUtils.isEmpty(mData.getInsuranceAgreementUrl()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refresh(String data) {

    }

    @Override
    public void loadMore(String data) {

    }

    @Override
    public void failed(String error) {
        // Failure only shows the error; the fields keep whatever the layout holds.
        toastShow(error);
    }

    @Override
    public void others(String data, int type) {

    }
}
