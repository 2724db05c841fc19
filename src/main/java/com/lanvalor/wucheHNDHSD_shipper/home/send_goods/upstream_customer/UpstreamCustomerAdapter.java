package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer;

import android.support.annotation.Nullable;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds each upstream customer record to an item_upstream_customer row, filling six text views
 * with name, phone, coal type, classification, price and charging type. The price is joined with
 * "" so the value is passed to setText as text and shown as written, not taken as a resource id.
 */
public class UpstreamCustomerAdapter extends BaseQuickAdapter<UpstreamCustomerBean.RecordsBean, BaseViewHolder> {

    public UpstreamCustomerAdapter(@Nullable List<UpstreamCustomerBean.RecordsBean> data) {
        super(R.layout.item_upstream_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpstreamCustomerBean.RecordsBean item) {
        helper.setText(R.id.tv_text1, item.getUpstreamCustomerName());
        helper.setText(R.id.tv_text2, item.getUpstreamCustomerPhone());
        helper.setText(R.id.tv_text3, item.getCoalTypeName());
        helper.setText(R.id.tv_text4, item.getClassificationName());
        helper.setText(R.id.tv_text5, item.getPrice() + "");
        helper.setText(R.id.tv_text6, item.getChargingTypeName());
    }
}
