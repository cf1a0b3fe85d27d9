/*
 * Draws a blue bar in code with a white back arrow on the left and a centred title. The title's
 * first value is the raw android:text attribute from the XML tag, and setTitleText can replace it
 * later.
 */
package com.welritia.pfjguordl.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back arrow that closes the screen and the title text.
 */
public class TitleView extends FrameLayout {
    private final TextView titleText;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#1E6FD9"));
        TextView back = new TextView(context);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setPadding(32, 16, 32, 16);
        back.setOnClickListener(v -> {
            // Only an Activity context can be finished; with a wrapped context, such as a
            // ContextThemeWrapper, a tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        if (attrs != null) {
            // getAttributeValue returns the raw attribute string, so a resource reference is not
            // resolved to its text here; the result is null when the attribute is absent.
            titleText.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public CharSequence getTitleText() {
        return titleText.getText();
    }
}
