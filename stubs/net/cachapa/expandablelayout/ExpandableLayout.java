// Stand-in for net.cachapa ExpandableLayout (not served by any registry): folds its content, without animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Starts folded; unfolding shows its content, folding hides it. */
public class ExpandableLayout extends FrameLayout {
    private boolean mExpanded;

    /**
     * XML attributes are ignored here, unlike ExpandableLayout, which reads el_expanded.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setExpanded(mExpanded);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
