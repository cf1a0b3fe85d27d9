/*
 * Overrides how the ScrollView measures its child. Width follows the parent's spec minus padding,
 * margins and used width, while height is passed as UNSPECIFIED so the child can report its full
 * content height.
 */
package com.welritia.pfjguordl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * The scrolling container of the product screens. Its content is measured without a height
 * limit, as NestedScrollView does, so that product lists inside it lay out all their rows.
 */
public class TranslucentScrollView extends ScrollView {
    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        // With UNSPECIFIED the size is only a hint; here it is the vertical margins, and the
        // parent's height spec and heightUsed are ignored.
        child.measure(widthSpec, MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, MeasureSpec.UNSPECIFIED));
    }
}
