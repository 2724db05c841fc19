/*
 * Shows a swipeable preview of a list of image URLs passed in the intent, starting at a chosen
 * page. initView reads the "imageList" extra once and builds a PagerAdapter over it. Each page is
 * a single ImageView that the base class's glide helper loads. The pager then moves to the "page"
 * extra.
 */
package com.lanvalor.wucheHNDHSD_shipper.image;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;

import java.util.List;

/**
 * Pages through the images of the extra "imageList", opened at the extra "page".
 */
public class ViewPagerActivity extends WCBaseActivity {
    @Override
    protected int getContentViewX() {
        return R.layout.activity_view_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        appBar("预览");
        // The caller must supply "imageList" as a serializable list of strings, because getCount
        // reads its size and the unchecked cast relies on that element type.
        final List<String> images = (List<String>) getIntent().getSerializableExtra("imageList");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity works because instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = (ImageView) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.item_picture, container, false);
                container.addView(imageView);
                glide(images.get(position), imageView, mOptions);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter, so the index meets a filled adapter; a missing extra opens
        // the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }
}
