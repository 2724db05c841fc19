/*
 * Gives every screen the same start and a set of shared helpers. onCreate takes the layout from
 * getContentViewX and binds ButterKnife fields against it. Only then does it call initView, so
 * subclasses can use bound views there. The helpers cover one reused progress dialog, toasts,
 * trimmed input and decimal limits, and required-field checks. They also cover number formatting,
 * Glide loading, activity starts and list pickers.
 */
package com.lanvalor.wucheHNDHSD_shipper.x_base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xu.xbase.bases.BasesActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: sets the layout, binds its views, then hands over to initView.
 */
public abstract class WCBaseActivity extends BasesActivity implements View.OnClickListener {
    /**
     * Request parameters and headers for subclasses to fill; they live as long as the activity, so
     * entries stay between requests unless cleared.
     */
    protected Map<String, Object> mParams = new HashMap<>();
    protected Map<String, String> mHeaders = new HashMap<>();
    protected RequestOptions mOptions = new RequestOptions();
    /**
     * Created on first show and reused, so every show and hide acts on the same dialog.
     */
    private ProgressDialog mDialog;

    protected abstract int getContentViewX();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewX());
        // Must follow setContentView, because binding looks up views in the layout just set.
        ButterKnife.bind(this);
        initView();
    }

    protected void appBar(String title) {
        setTitle(title);
    }

    @Override
    public void onClick(View v) {
    }

    public void showDialog() {
        showProgress(false);
    }

    public void showDialogCancelable() {
        showProgress(true);
    }

    private void showProgress(boolean cancelable) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中…");
        }
        // Set on each show because the reused dialog keeps the last caller's setting.
        mDialog.setCancelable(cancelable);
        mDialog.show();
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void hideDialogCancelable() {
        hideDialog();
    }

    public void toastShow(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public String getETString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Lets the field hold at most that many decimals; extra digits typed are dropped. */
    public void setEditText(EditText editText, final int decimals) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would be after the edit. With decimals 2 and "12.3" in the
                // field, pasting "567" at the end gives "12.3567". The point is at index 2, so
                // excess is 7 - 2 - 1 - 2 = 2, and the filter keeps only "5", leaving "12.35".
                // Returning null accepts the input unchanged. Math.max keeps the cut from going
                // before start, so a larger excess drops the whole input.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                int excess = point < 0 ? 0 : result.length() - point - 1 - decimals;
                return excess <= 0 ? null : source.subSequence(start, Math.max(start, end - excess));
            }
        }});
    }

    /**
     * Shows the toast of the first {field, toast} pair whose field is empty and answers true; a
     * null field is not required this time.
     */
    protected boolean toastFirstEmpty(Object[][] required) {
        for (Object[] field : required) {
            // Whitespace alone counts as empty, and the pairs are checked in array order, so that
            // order decides which toast shows.
            if (field[0] != null && ((TextView) field[0]).getText().toString().trim().isEmpty()) {
                toastShow((String) field[1]);
                return true;
            }
        }
        return false;
    }

    public String getStringText(String text) {
        return text == null ? "" : text;
    }

    /** Plain text without trailing zeros; null gives "0". */
    public String getNumber(BigDecimal number) {
        // Zero is caught first, so "0.00" also gives "0"; stripTrailingZeros turns 100 into 1E+2,
        // which toPlainString prints as "100", and 12.500 gives "12.5".
        return number == null || number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
    }

    public void glide(String url, ImageView imageView, RequestOptions options) {
        Glide.with(this).load(url).apply(options).into(imageView);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Offers the entries of a string array; the chosen one shows in textView, its index goes to then. */
    protected void choose(final int arrayId, final TextView textView, final DialogInterface.OnClickListener then) {
        new AlertDialog.Builder(this).setItems(arrayId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The array is read again on each pick, and then receives the same dialog and
                // index.
                textView.setText(getResources().getStringArray(arrayId)[which]);
                if (then != null) {
                    then.onClick(dialog, which);
                }
            }
        }).show();
    }

    public void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
