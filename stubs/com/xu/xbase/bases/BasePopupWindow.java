// Stand-in for the com.xu.xbase base library (not served by any registry): a popup that reports a choice.
package com.xu.xbase.bases;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    protected ClickListener mClickListener;

    public BasePopupWindow(Context context, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClickListener(Object object);
    }
}
