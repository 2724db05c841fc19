// Stand-in for the com.xu.xbase base library (not served by any registry): a list view with refresh and load-more.
package com.xu.xbase.bases;

import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface BaseViewLoadingAndRefresh<T> extends BaseView<T>, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
}
