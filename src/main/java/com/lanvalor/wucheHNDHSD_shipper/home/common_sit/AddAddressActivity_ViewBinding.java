/*
 * Looks up the activity's input, label and image views in a layout root, stores them in fields of
 * an AddAddressActivity, and sends clicks on five of those views to that activity's single onClick
 * method. The constructor wires all bindings at once, and unbind reverses them. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners after the
 * activity's fields are cleared. unbind may succeed only once; a second call throws.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wucheHNDHSD_shipper.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means the bindings are already cleared.
   */
  protected T target;

  private View tvSit1View;

  private View tvSit2View;

  private View ivLocation1View;

  private View ivLocation2View;

  /**
   * btn_save has no field on the target, so this is the only reference through which unbind can
   * remove its listener.
   */
  private View btnSaveView;

  /**
   * Must run on the UI thread. Each quoted description names the field or method that needed the
   * id, for the error raised when a view is missing from source.
   */
  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_name1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'et_name1'", EditText.class);
    target.et_name2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'et_name2'", EditText.class);
    target.et_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'et_phone1'", EditText.class);
    target.et_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'et_phone2'", EditText.class);
    View view;
    // The view is fetched untyped, then cast, because the raw View is also needed for the listener
    // and the private field.
    view = Utils.findRequiredView(source, R.id.tv_sit1, "field 'tv_sit1' and method 'onClick'");
    target.tv_sit1 = Utils.castView(view, R.id.tv_sit1, "field 'tv_sit1'", TextView.class);
    tvSit1View = view;
    // Every click view calls the same target.onClick, so that method has to tell the views apart
    // by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sit2, "field 'tv_sit2' and method 'onClick'");
    target.tv_sit2 = Utils.castView(view, R.id.tv_sit2, "field 'tv_sit2'", TextView.class);
    tvSit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_address1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'et_address1'", EditText.class);
    target.et_address2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'et_address2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location1, "field 'iv_location1' and method 'onClick'");
    target.iv_location1 = Utils.castView(view, R.id.iv_location1, "field 'iv_location1'", ImageView.class);
    ivLocation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location2, "field 'iv_location2' and method 'onClick'");
    target.iv_location2 = Utils.castView(view, R.id.iv_location2, "field 'iv_location2'", ImageView.class);
    ivLocation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_arrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'iv_arrow1'", ImageView.class);
    target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'iv_arrow2'", ImageView.class);
    // Only a listener is attached here; no target field is set.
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
    // A repeated unbind fails loudly instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name1 = null;
    target.et_name2 = null;
    target.et_phone1 = null;
    target.et_phone2 = null;
    target.tv_sit1 = null;
    target.tv_sit2 = null;
    target.et_address1 = null;
    target.et_address2 = null;
    target.iv_location1 = null;
    target.iv_location2 = null;
    target.iv_arrow1 = null;
    target.iv_arrow2 = null;

    // The anonymous listeners capture target, so each is removed to drop the view's reference back
    // to the activity.
    tvSit1View.setOnClickListener(null);
    tvSit1View = null;
    tvSit2View.setOnClickListener(null);
    tvSit2View = null;
    ivLocation1View.setOnClickListener(null);
    ivLocation1View = null;
    ivLocation2View.setOnClickListener(null);
    ivLocation2View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    // Cleared last so the null check above catches any later call.
    this.target = null;
  }
}
