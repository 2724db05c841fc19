/*
 * Displays one QR code image at full size: initView sets the title, then loads the URL from the
 * "url" extra into the single ImageView with the base class's default Glide options.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import android.widget.ImageView;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;

/**
 * Shows the QR code at the extra "url" large.
 */
public class QRActivity extends WCBaseActivity {
    @Override
    protected int getContentViewX() {
        return R.layout.activity_qr;
    }

    @Override
    protected void initView() {
        ImageView iv_QR = (ImageView) findViewById(R.id.iv_QR);
        appBar("二维码");
        glide(getIntent().getStringExtra("url"), iv_QR, mOptions);
    }
}
