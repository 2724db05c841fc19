/*
 * Shows a popup with three rows that all report to one click handler.
 */
package com.lanvalor.wucheHNDHSD_shipper.image;

import android.content.Context;
import android.view.View;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * Offers 重新选择 (reports 0) and 预览 (reports 1) for a tapped image; 取消 only closes.
 */
public class UploadImagePopupWindow extends BasePopupWindow implements View.OnClickListener {
    public UploadImagePopupWindow(Context context) {
        super(context, R.layout.popup_upload_image);
        getContentView().findViewById(R.id.tv_choose).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_preview).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so every row closes the popup, 取消 included.
        dismiss();
        if (v.getId() != R.id.tv_cancel && mClickListener != null) {
            // Any row that is not tv_choose counts as preview and reports 1. With no listener set,
            // tapping a row only closes the popup.
            mClickListener.onClickListener(v.getId() == R.id.tv_choose ? 0 : 1);
        }
    }
}
