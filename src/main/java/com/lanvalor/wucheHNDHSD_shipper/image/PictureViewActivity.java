/*
 * Adds one ImageView per URL from the "imageUrls" extra into the ll_images container, in list
 * order, and titles the bar with the "title" extra.
 */
package com.lanvalor.wucheHNDHSD_shipper.image;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;

import java.util.List;

/**
 * Shows every image of the extra "imageUrls" under the title of the extra "title".
 */
public class PictureViewActivity extends WCBaseActivity {
    @Override
    protected int getContentViewX() {
        return R.layout.activity_picture_view;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        LinearLayout ll_images = (LinearLayout) findViewById(R.id.ll_images);
        appBar(getIntent().getStringExtra("title"));
        // The extra must be a serializable list of strings; the unchecked cast is allowed by the
        // suppression on this method.
        List<String> urls = (List<String>) getIntent().getSerializableExtra("imageUrls");
        for (String url : urls) {
            // Inflating with attachToRoot false applies the container's layout params without
            // adding the view; it is added on the next line.
            ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_picture, ll_images, false);
            ll_images.addView(imageView);
            glide(url, imageView, mOptions);
        }
    }
}
