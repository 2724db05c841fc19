/*
 * Looks up the recycler view, the swipe refresh layout and the empty view of
 * UpstreamCustomerActivity and stores them in its fields when constructed. Each lookup is required
 * and fails with the quoted field name if the id is absent. No click handlers are bound here, so
 * unbind only nulls the fields and the target, and a second call throws.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.wucheHNDHSD_shipper.R;

/**
 * Binds the list, its refresh layout and the empty view of UpstreamCustomerActivity.
 */
public class UpstreamCustomerActivity_ViewBinding<T extends UpstreamCustomerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UpstreamCustomerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The default_img view is cast to LinearLayout, so the layout must declare it as one.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;

    this.target = null;
  }
}
