// Stands in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.x, not served): the
// classic header, a line of text telling the refresh state; hidden while nothing is pulled.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This header is a plain TextView, where the library's header also shows an arrow, a progress icon
 * and the update time.
 */
public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setVisibility(GONE);
    }

    /** Called by SmartRefreshLayout: shows text while pulled or refreshing, hides at rest. */
    public void onState(String text) {
        setText(text);
        setVisibility(text == null ? GONE : VISIBLE);
    }
}
