/*
 * Binds the views of a details layout to fields of a DetailsActivity, or a subclass of it, and
 * routes clicks on five views to that activity's onClick method. The constructor finds each view
 * by id under the given source view, casts it to the field's declared type, stores it on the
 * target, and attaches debouncing click listeners to the five clickable views. The private fields
 * keep those five views so that unbind can detach their listeners later. unbind clears every bound
 * field, removes the listeners and drops the target, so it can succeed only once per instance.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wucheHNDHSD_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The type bound lets the same binding serve subclasses of DetailsActivity, since every field and
 * onClick are reached through T.
 */
public class DetailsActivity_ViewBinding<T extends DetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared only by unbind, which treats null as the sign that the
   * bindings are already released.
   */
  protected T target;

  /**
   * This and the next four fields hold the views that got a click listener, so unbind can call
   * setOnClickListener(null) on them after the target's own fields are cleared.
   */
  private View ivLoadQRView;

  private View ivUnloadQRView;

  private View clInsuranceAgreementView;

  /**
   * cl_loadQR has no field on the target, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View clLoadQRView;

  private View clUnloadQRView;

  /**
   * Must run on the main thread, and source must contain every id listed below. A missing id or a
   * view of the wrong class makes Butter Knife throw IllegalStateException, which names the field
   * or method from the description string.
   */
  @UiThread
  public DetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch space for the five views that need both a lookup and a listener.
    View view;
    // The quoted description is used only in the exception message when the lookup fails. It does
    // not affect which view is found.
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    target.tv_coalTypeName = Utils.findRequiredViewAsType(source, R.id.tv_coalTypeName, "field 'tv_coalTypeName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_coalName = Utils.findRequiredViewAsType(source, R.id.tv_coalName, "field 'tv_coalName'", TextView.class);
    target.tv_coalPrice = Utils.findRequiredViewAsType(source, R.id.tv_coalPrice, "field 'tv_coalPrice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_lastLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_lastLoadingTime, "field 'tv_lastLoadingTime'", TextView.class);
    target.tv_lastUnloadingTime = Utils.findRequiredViewAsType(source, R.id.tv_lastUnloadingTime, "field 'tv_lastUnloadingTime'", TextView.class);
    target.tv_limitWastageAmount = Utils.findRequiredViewAsType(source, R.id.tv_limitWastageAmount, "field 'tv_limitWastageAmount'", TextView.class);
    target.tv_NumberOfCarsRequired = Utils.findRequiredViewAsType(source, R.id.tv_NumberOfCarsRequired, "field 'tv_NumberOfCarsRequired'", TextView.class);
    target.tv_numberOfMissCars = Utils.findRequiredViewAsType(source, R.id.tv_numberOfMissCars, "field 'tv_numberOfMissCars'", TextView.class);
    target.tv_lastWeight = Utils.findRequiredViewAsType(source, R.id.tv_lastWeight, "field 'tv_lastWeight'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_totalPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_totalPriceOfGoods, "field 'tv_totalPriceOfGoods'", TextView.class);
    // Each RelativeLayout row is bound beside the TextView inside it, so the activity can handle
    // the row and its value as separate fields.
    target.rl_insuredAmount = Utils.findRequiredViewAsType(source, R.id.rl_insuredAmount, "field 'rl_insuredAmount'", RelativeLayout.class);
    target.tv_insuredAmount = Utils.findRequiredViewAsType(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
    target.tv_unitPriceIncludingTax = Utils.findRequiredViewAsType(source, R.id.tv_unitPriceIncludingTax, "field 'tv_unitPriceIncludingTax'", TextView.class);
    target.rl_highestPrice = Utils.findRequiredViewAsType(source, R.id.rl_highestPrice, "field 'rl_highestPrice'", RelativeLayout.class);
    target.tv_highestPrice = Utils.findRequiredViewAsType(source, R.id.tv_highestPrice, "field 'tv_highestPrice'", TextView.class);
    target.rl_maximumTaxIncludedPrice = Utils.findRequiredViewAsType(source, R.id.rl_maximumTaxIncludedPrice, "field 'rl_maximumTaxIncludedPrice'", RelativeLayout.class);
    target.tv_maximumTaxIncludedPrice = Utils.findRequiredViewAsType(source, R.id.tv_maximumTaxIncludedPrice, "field 'tv_maximumTaxIncludedPrice'", TextView.class);
    target.tv_allFee = Utils.findRequiredViewAsType(source, R.id.tv_allFee, "field 'tv_allFee'", TextView.class);
    target.tv_taxFee = Utils.findRequiredViewAsType(source, R.id.tv_taxFee, "field 'tv_taxFee'", TextView.class);
    target.tv_taxPayFee = Utils.findRequiredViewAsType(source, R.id.tv_taxPayFee, "field 'tv_taxPayFee'", TextView.class);
    target.tv_pushTargetName = Utils.findRequiredViewAsType(source, R.id.tv_pushTargetName, "field 'tv_pushTargetName'", TextView.class);
    target.tv_pushVehicleUse = Utils.findRequiredViewAsType(source, R.id.tv_pushVehicleUse, "field 'tv_pushVehicleUse'", TextView.class);
    target.tv_billingTypeName = Utils.findRequiredViewAsType(source, R.id.tv_billingTypeName, "field 'tv_billingTypeName'", TextView.class);
    target.rl_upstreamName = Utils.findRequiredViewAsType(source, R.id.rl_upstreamName, "field 'rl_upstreamName'", RelativeLayout.class);
    target.tv_upstreamName = Utils.findRequiredViewAsType(source, R.id.tv_upstreamName, "field 'tv_upstreamName'", TextView.class);
    target.rl_inFee = Utils.findRequiredViewAsType(source, R.id.rl_inFee, "field 'rl_inFee'", RelativeLayout.class);
    target.tv_inFee = Utils.findRequiredViewAsType(source, R.id.tv_inFee, "field 'tv_inFee'", TextView.class);
    target.tv_isOftenOrder = Utils.findRequiredViewAsType(source, R.id.tv_isOftenOrder, "field 'tv_isOftenOrder'", TextView.class);
    target.rl_numberOfMissCars = Utils.findRequiredViewAsType(source, R.id.rl_numberOfMissCars, "field 'rl_numberOfMissCars'", RelativeLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    target.tv_insuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_insuranceFee, "field 'tv_insuranceFee'", TextView.class);
    target.ll_QR = Utils.findRequiredViewAsType(source, R.id.ll_QR, "field 'll_QR'", LinearLayout.class);
    // ExpandableLayout comes from the expandablelayout library. Its presence in the layout is
    // checked like any other required view.
    target.el_loadQR = Utils.findRequiredViewAsType(source, R.id.el_loadQR, "field 'el_loadQR'", ExpandableLayout.class);
    target.el_unloadQR = Utils.findRequiredViewAsType(source, R.id.el_unloadQR, "field 'el_unloadQR'", ExpandableLayout.class);
    target.iv_arrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'iv_arrow1'", ImageView.class);
    target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'iv_arrow2'", ImageView.class);
    // Finding and casting are done as two steps because the same View object is needed for the
    // field, the saved reference and the listener. The description names both the field and the
    // method, so an error points to both.
    view = Utils.findRequiredView(source, R.id.iv_loadQR, "field 'iv_loadQR' and method 'onClick'");
    target.iv_loadQR = Utils.castView(view, R.id.iv_loadQR, "field 'iv_loadQR'", ImageView.class);
    ivLoadQRView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one. The state it checks is shared by all such listeners, so a double tap here
    // also blocks an immediate tap on the other four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. onClick therefore has to tell the five
        // sources apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unloadQR, "field 'iv_unloadQR' and method 'onClick'");
    target.iv_unloadQR = Utils.castView(view, R.id.iv_unloadQR, "field 'iv_unloadQR'", ImageView.class);
    ivUnloadQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_insuranceAgreement, "field 'cl_insuranceAgreement' and method 'onClick'");
    target.cl_insuranceAgreement = Utils.castView(view, R.id.cl_insuranceAgreement, "field 'cl_insuranceAgreement'", ConstraintLayout.class);
    clInsuranceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, with no field on the target, so the description mentions just
    // the method and no cast is needed.
    view = Utils.findRequiredView(source, R.id.cl_loadQR, "method 'onClick'");
    clLoadQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_unloadQR, "method 'onClick'");
    clUnloadQRView = view;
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
    // A second call fails here, before any field is touched. As a result, the listener views below
    // are never dereferenced after they have been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to the view tree. After this point,
    // code in DetailsActivity that reads any of them gets null.
    target.tv_carNumber = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeAddress = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_coalTypeName = null;
    target.tv_weight = null;
    target.tv_coalName = null;
    target.tv_coalPrice = null;
    target.tv_price = null;
    target.tv_lastLoadingTime = null;
    target.tv_lastUnloadingTime = null;
    target.tv_limitWastageAmount = null;
    target.tv_NumberOfCarsRequired = null;
    target.tv_numberOfMissCars = null;
    target.tv_lastWeight = null;
    target.tv_distance = null;
    target.tv_totalPriceOfGoods = null;
    target.rl_insuredAmount = null;
    target.tv_insuredAmount = null;
    target.tv_unitPriceIncludingTax = null;
    target.rl_highestPrice = null;
    target.tv_highestPrice = null;
    target.rl_maximumTaxIncludedPrice = null;
    target.tv_maximumTaxIncludedPrice = null;
    target.tv_allFee = null;
    target.tv_taxFee = null;
    target.tv_taxPayFee = null;
    target.tv_pushTargetName = null;
    target.tv_pushVehicleUse = null;
    target.tv_billingTypeName = null;
    target.rl_upstreamName = null;
    target.tv_upstreamName = null;
    target.rl_inFee = null;
    target.tv_inFee = null;
    target.tv_isOftenOrder = null;
    target.rl_numberOfMissCars = null;
    target.tv_industry = null;
    target.rl_layout = null;
    target.tv_transportType = null;
    target.tv_insuranceFee = null;
    target.ll_QR = null;
    target.el_loadQR = null;
    target.el_unloadQR = null;
    target.iv_arrow1 = null;
    target.iv_arrow2 = null;
    target.iv_loadQR = null;
    target.iv_unloadQR = null;
    target.cl_insuranceAgreement = null;

    // Each anonymous listener captures target. Removing the listeners breaks the path from the
    // views back to the activity, and the saved references are then dropped as well.
    ivLoadQRView.setOnClickListener(null);
    ivLoadQRView = null;
    ivUnloadQRView.setOnClickListener(null);
    ivUnloadQRView = null;
    clInsuranceAgreementView.setOnClickListener(null);
    clInsuranceAgreementView = null;
    clLoadQRView.setOnClickListener(null);
    clLoadQRView = null;
    clUnloadQRView.setOnClickListener(null);
    clUnloadQRView = null;

    // Done last, so that a failure in the steps above leaves the object still counted as bound.
    this.target = null;
  }
}
