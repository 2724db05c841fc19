/*
 * Connects the views of the release-source screen to fields of a ReleaseSourceActivity and sends
 * their clicks to that activity's single onClick(View) method, using ButterKnife helpers. The
 * constructor looks up each required view by id in the given root view, casts it to the field's
 * type and stores it on the target. For clickable views it also keeps the View in a private field
 * and attaches a debouncing listener that forwards to target.onClick. unbind() reverses this: it
 * nulls each target field, detaches each listener it attached and forgets the target, so a binding
 * can be cleared only once, after it has been constructed.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wucheHNDHSD_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The bounded generic lets a subclass of ReleaseSourceActivity be bound with the same field
 * assignments. The protected target field lets code extending this binding reach the activity.
 */
public class ReleaseSourceActivity_ViewBinding<T extends ReleaseSourceActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these 22 fields holds a view that gets a click listener in the constructor, so
     * unbind() can remove exactly that listener. The last ten, from llLayout1View on, hold views
     * that are not assigned to any field on the target here; these references are the only ones
     * this binding keeps to them.
     */
    private View tvRightTextView;
    private View tvCargoUnitView;
    private View tvReasonableLossUnitView;
    private View tvFreightUnitView;
    private View tvCarTypeView;
    private View tvInsuredAmountView;
    private View tvBillingMethodView;
    private View llAddressLayoutView;
    private View btnPlaceOrderView;
    private View tvCommentSitView;
    private View llLayoutView;
    private View llInsuranceAgreementView;
    private View llLayout1View;
    private View llTimeLayout1View;
    private View llTimeLayout2View;
    private View rlAddRouteView;
    private View llDesignatedDriverView;
    private View llUpstreamCustomerLayoutView;
    private View tvFrequentShipmentsView;
    private View tvAgreementView;
    private View tvOcrView;
    private View llTransportTypeView;

    /**
     * Must run on the UI thread because it reads and changes views. Lookups run in source order.
     * If a required id is absent from source, or a view's type differs from its field's type, the
     * ButterKnife helper throws IllegalStateException quoting the description string. Target
     * fields assigned before the failure stay set, and no binding is returned that could unbind
     * them.
     */
    @UiThread
    public ReleaseSourceActivity_ViewBinding(final T target, View source) {
        // Stored before any lookup because unbind() uses a non-null target to tell a live binding
        // from a cleared one.
        this.target = target;

        // findRequiredViewAsType combines lookup and cast in one call. The quoted text appears
        // only in the exception message when the lookup or cast fails.
        target.check_other = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'check_other'", CheckBox.class);
        target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
        // For a view that is both a field and a click source, lookup and cast are split. That way
        // the uncast View can be kept in a binding field and given a listener. The local variable
        // view is reused for each such view in turn.
        View view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
        target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
        // Kept so unbind() can call setOnClickListener(null) on this same view.
        tvRightTextView = view;
        // DebouncingOnClickListener calls doClick only for a click it accepts. It drops later
        // clicks until it re-enables itself from a posted runnable, so a fast double tap does not
        // run onClick twice. Its enabled flag is shared by all instances, so a tap here also
        // briefly blocks the other bound views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same target.onClick. The activity
                // can tell the sources apart only through p0, the view that was clicked, for
                // example by its id; here p0 is the tv_right_text view.
                target.onClick(p0);
            }
        });
        target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
        target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.et_cargoNumber = Utils.findRequiredViewAsType(source, R.id.et_cargoNumber, "field 'et_cargoNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cargoUnit, "field 'tv_cargoUnit' and method 'onClick'");
        target.tv_cargoUnit = Utils.castView(view, R.id.tv_cargoUnit, "field 'tv_cargoUnit'", TextView.class);
        tvCargoUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_unitPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.et_unitPriceOfGoods, "field 'et_unitPriceOfGoods'", EditText.class);
        target.tv_unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tv_unitPrice'", TextView.class);
        target.et_reasonableLoss = Utils.findRequiredViewAsType(source, R.id.et_reasonableLoss, "field 'et_reasonableLoss'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit' and method 'onClick'");
        target.tv_reasonableLossUnit = Utils.castView(view, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit'", TextView.class);
        tvReasonableLossUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightUnitPrice, "field 'et_freightUnitPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_freightUnit, "field 'tv_freightUnit' and method 'onClick'");
        target.tv_freightUnit = Utils.castView(view, R.id.tv_freightUnit, "field 'tv_freightUnit'", TextView.class);
        tvFreightUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_carNumber = Utils.findRequiredViewAsType(source, R.id.et_carNumber, "field 'et_carNumber'", EditText.class);
        // The switches are bound as plain fields with no listener here, so any toggle handling has
        // to be attached by the activity itself.
        target.sc_switch1 = Utils.findRequiredViewAsType(source, R.id.sc_switch1, "field 'sc_switch1'", SwitchCompat.class);
        target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'onClick'");
        target.tv_carType = Utils.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
        tvCarTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount' and method 'onClick'");
        target.tv_insuredAmount = Utils.castView(view, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
        tvInsuredAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_billingMethod, "field 'tv_billingMethod' and method 'onClick'");
        target.tv_billingMethod = Utils.castView(view, R.id.tv_billingMethod, "field 'tv_billingMethod'", TextView.class);
        tvBillingMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sc_switch2 = Utils.findRequiredViewAsType(source, R.id.sc_switch2, "field 'sc_switch2'", SwitchCompat.class);
        target.tv_highestOfferUnit = Utils.findRequiredViewAsType(source, R.id.tv_highestOfferUnit, "field 'tv_highestOfferUnit'", TextView.class);
        // setOnClickListener also marks a non-clickable layout as clickable, so a tap anywhere on
        // this address row reaches onClick.
        view = Utils.findRequiredView(source, R.id.ll_addressLayout, "field 'll_addressLayout' and method 'onClick'");
        target.ll_addressLayout = Utils.castView(view, R.id.ll_addressLayout, "field 'll_addressLayout'", LinearLayout.class);
        llAddressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
        target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
        target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
        target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
        target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
        target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
        // A third SwitchCompat, bound like sc_switch1 and sc_switch2 with no listener; telling the
        // switches apart depends on their ids alone.
        target.sc_switch3 = Utils.findRequiredViewAsType(source, R.id.sc_switch3, "field 'sc_switch3'", SwitchCompat.class);
        target.ll_highestOfferLayout = Utils.findRequiredViewAsType(source, R.id.ll_highestOfferLayout, "field 'll_highestOfferLayout'", LinearLayout.class);
        target.et_highestOffer = Utils.findRequiredViewAsType(source, R.id.et_highestOffer, "field 'et_highestOffer'", EditText.class);
        // The id checkbox is bound to mCheckBox. The field name and the id differ, and the
        // description string names the field, which is what a failure message reports.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
        target.tv_designatedDriver = Utils.findRequiredViewAsType(source, R.id.tv_designatedDriver, "field 'tv_designatedDriver'", TextView.class);
        target.tv_upstreamCustomer = Utils.findRequiredViewAsType(source, R.id.tv_upstreamCustomer, "field 'tv_upstreamCustomer'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.et_inFee = Utils.findRequiredViewAsType(source, R.id.et_inFee, "field 'et_inFee'", EditText.class);
        target.et_coalName = Utils.findRequiredViewAsType(source, R.id.et_coalName, "field 'et_coalName'", EditText.class);
        // The order button uses the same shared onClick as every other source, so placing an order
        // depends on the activity recognising this view in p0.
        view = Utils.findRequiredView(source, R.id.btn_placeOrder, "field 'btn_placeOrder' and method 'onClick'");
        target.btn_placeOrder = Utils.castView(view, R.id.btn_placeOrder, "field 'btn_placeOrder'", Button.class);
        btnPlaceOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commentSit, "field 'tv_commentSit' and method 'onClick'");
        target.tv_commentSit = Utils.castView(view, R.id.tv_commentSit, "field 'tv_commentSit'", TextView.class);
        tvCommentSitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the text view is bound here; the click listener for adding a route goes on its
        // container rl_addRoute further down.
        target.tv_addRoute = Utils.findRequiredViewAsType(source, R.id.tv_addRoute, "field 'tv_addRoute'", TextView.class);
        target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
        target.ll_layout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'll_layout3'", LinearLayout.class);
        target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout' and method 'onClick'");
        target.ll_layout = Utils.castView(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        llLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
        // The description names the field llInsuranceAgreement while the id is
        // ll_insuranceAgreement. The mismatch affects only the error text.
        view = Utils.findRequiredView(source, R.id.ll_insuranceAgreement, "field 'llInsuranceAgreement' and method 'onClick'");
        target.llInsuranceAgreement = Utils.castView(view, R.id.ll_insuranceAgreement, "field 'llInsuranceAgreement'", LinearLayout.class);
        llInsuranceAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are click sources only. findRequiredView still throws if the id
        // is missing, but nothing is cast or assigned on the target, so the description mentions
        // only the method.
        view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
        llLayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_timeLayout1, "method 'onClick'");
        llTimeLayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_timeLayout2, "method 'onClick'");
        llTimeLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_addRoute, "method 'onClick'");
        rlAddRouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_designatedDriver, "method 'onClick'");
        llDesignatedDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_upstreamCustomerLayout, "method 'onClick'");
        llUpstreamCustomerLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_frequentShipments, "method 'onClick'");
        tvFrequentShipmentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ocr, "method 'onClick'");
        tvOcrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last listener. After it, the 47 target fields and 22 clickable views that
        // unbind() clears are all set up.
        view = Utils.findRequiredView(source, R.id.ll_transportType, "method 'onClick'");
        llTransportTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation (CallSuper). It clears things
     * in a fixed order: target fields first, then listeners, then the target reference itself. A
     * second call throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Read into a local so the null check and the field clearing below work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every view field the constructor assigned, so the activity stops referencing its
        // views. Activity code that reads these fields after unbinding gets null and will throw
        // NullPointerException if it dereferences them.
        target.check_other = null;
        target.mExpandableLayout = null;
        target.tv_right_text = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.tv_goodsName = null;
        target.et_cargoNumber = null;
        target.tv_cargoUnit = null;
        target.et_unitPriceOfGoods = null;
        target.tv_unitPrice = null;
        target.et_reasonableLoss = null;
        target.tv_reasonableLossUnit = null;
        target.et_freightUnitPrice = null;
        target.tv_freightUnit = null;
        target.et_carNumber = null;
        target.sc_switch1 = null;
        target.ll_insured = null;
        target.tv_carType = null;
        target.tv_insuredAmount = null;
        target.tv_billingMethod = null;
        target.sc_switch2 = null;
        target.tv_highestOfferUnit = null;
        target.ll_addressLayout = null;
        target.tv_shipperName = null;
        target.tv_shipperPhone = null;
        target.tv_shipperAddress = null;
        target.tv_consigneeName = null;
        target.tv_consigneePhone = null;
        target.tv_consigneeAddress = null;
        target.sc_switch3 = null;
        target.ll_highestOfferLayout = null;
        target.et_highestOffer = null;
        target.mCheckBox = null;
        target.tv_designatedDriver = null;
        target.tv_upstreamCustomer = null;
        target.tv_distance = null;
        target.et_inFee = null;
        target.et_coalName = null;
        target.btn_placeOrder = null;
        target.tv_commentSit = null;
        target.tv_addRoute = null;
        target.ll_layout2 = null;
        target.ll_layout3 = null;
        target.tv_industry = null;
        target.ll_layout = null;
        target.tv_transportType = null;
        target.llInsuranceAgreement = null;

        // Removing each of the 22 listeners drops the anonymous classes that hold the target
        // captured in the constructor. After that the views no longer reach the activity through
        // them. Each binding field is nulled only after its listener is removed, because the
        // removal needs the reference.
        tvRightTextView.setOnClickListener(null);
        tvRightTextView = null;
        tvCargoUnitView.setOnClickListener(null);
        tvCargoUnitView = null;
        tvReasonableLossUnitView.setOnClickListener(null);
        tvReasonableLossUnitView = null;
        tvFreightUnitView.setOnClickListener(null);
        tvFreightUnitView = null;
        tvCarTypeView.setOnClickListener(null);
        tvCarTypeView = null;
        tvInsuredAmountView.setOnClickListener(null);
        tvInsuredAmountView = null;
        tvBillingMethodView.setOnClickListener(null);
        tvBillingMethodView = null;
        llAddressLayoutView.setOnClickListener(null);
        llAddressLayoutView = null;
        btnPlaceOrderView.setOnClickListener(null);
        btnPlaceOrderView = null;
        tvCommentSitView.setOnClickListener(null);
        tvCommentSitView = null;
        llLayoutView.setOnClickListener(null);
        llLayoutView = null;
        llInsuranceAgreementView.setOnClickListener(null);
        llInsuranceAgreementView = null;
        llLayout1View.setOnClickListener(null);
        llLayout1View = null;
        llTimeLayout1View.setOnClickListener(null);
        llTimeLayout1View = null;
        llTimeLayout2View.setOnClickListener(null);
        llTimeLayout2View = null;
        rlAddRouteView.setOnClickListener(null);
        rlAddRouteView = null;
        llDesignatedDriverView.setOnClickListener(null);
        llDesignatedDriverView = null;
        llUpstreamCustomerLayoutView.setOnClickListener(null);
        llUpstreamCustomerLayoutView = null;
        tvFrequentShipmentsView.setOnClickListener(null);
        tvFrequentShipmentsView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        tvOcrView.setOnClickListener(null);
        tvOcrView = null;
        llTransportTypeView.setOnClickListener(null);
        llTransportTypeView = null;

        // Cleared last, so a repeat call fails the check at the top with a clear message instead
        // of a NullPointerException on the view fields nulled above.
        this.target = null;
    }
}
