/*
 * Binds each string in the list to an image cell. An empty string shows the add picture; any other
 * string is loaded into the cell by Glide. The delete icons depend on mShowDelete, and
 * setShowDelete redraws every cell so a change shows at once.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.uploadImage;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wucheHNDHSD_shipper.R;

import java.util.List;

/**
 * Agreement image cells; an empty entry is the add slot. Delete buttons show on real images only
 * after setShowDelete(true).
 */
public class InsuranceAgreementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean mShowDelete;

    public InsuranceAgreementAdapter(List<String> data) {
        super(R.layout.item_insurance_agreement, data);
    }

    public void setShowDelete(boolean showDelete) {
        mShowDelete = showDelete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        if (TextUtils.isEmpty(item)) {
            // Clearing first cancels any load left over from the cell's previous item, so that
            // load cannot overwrite the add picture in a recycled view.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.mipmap.add_image);
        } else {
            Glide.with(imageView).load(item).into(imageView);
        }
        // Even with delete turned on, the add slot keeps its icon hidden because its item is
        // empty.
        helper.setVisible(R.id.iv_delete, mShowDelete && !TextUtils.isEmpty(item));
        // Registers the icon for the adapter's child-click callback on every cell, whether the
        // icon is visible or not.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
