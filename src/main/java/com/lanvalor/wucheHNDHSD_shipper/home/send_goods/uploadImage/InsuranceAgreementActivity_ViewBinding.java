/*
 * Wires InsuranceAgreementActivity's views. The constructor stores the recycler view in the
 * activity's field and routes btn_save clicks, through a debouncing listener, to the activity's
 * onClick. unbind reverses both and may be called only once; btnSaveView is kept so the listener
 * can be detached later.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.uploadImage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wucheHNDHSD_shipper.R;

/**
 * Binds the image grid and the save click of InsuranceAgreementActivity.
 */
public class InsuranceAgreementActivity_ViewBinding<T extends InsuranceAgreementActivity> implements Unbinder {
  protected T target;

  private View btnSaveView;

  @UiThread
  public InsuranceAgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // A required lookup fails, naming the method in the given description, if the layout has no
    // btn_save.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
