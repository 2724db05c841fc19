/*
 * Butter Knife binding for AdjustPriceActivity. The constructor looks up the four views in the
 * source view, assigns them to the activity's fields, and routes taps on the submit button to the
 * activity's onClick. unbind reverses this by clearing those fields, removing the click listener
 * and dropping the target, so it may be called only once.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wucheHNDHSD_shipper.R;

public class AdjustPriceActivity_ViewBinding<T extends AdjustPriceActivity> implements Unbinder {
  protected T target;

  /**
   * The submit button is kept so that unbind can remove its listener.
   */
  private View btnSubmitView;

  @UiThread
  public AdjustPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.tv_remainingAmount = Utils.findRequiredViewAsType(source, R.id.tv_remainingAmount, "field 'tv_remainingAmount'", TextView.class);
    target.tv_remainingCar = Utils.findRequiredViewAsType(source, R.id.tv_remainingCar, "field 'tv_remainingCar'", TextView.class);
    target.tv_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_freightUnitPrice, "field 'tv_freightUnitPrice'", TextView.class);
    target.et_adjustUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_adjustUnitPrice, "field 'et_adjustUnitPrice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap does not submit twice.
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
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_remainingAmount = null;
    target.tv_remainingCar = null;
    target.tv_freightUnitPrice = null;
    target.et_adjustUnitPrice = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
