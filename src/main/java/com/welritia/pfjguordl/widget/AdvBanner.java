/*
 * Rebuilds its children on every setBanners call: one orange, centred TextView for each banner,
 * stacked with an 8-pixel gap. Tapping a row opens WebActivity with that banner's url and name as
 * extras.
 */
package com.welritia.pfjguordl.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritia.pfjguordl.bean.Banner;
import com.welritia.pfjguordl.ui.activity.WebActivity;

import java.util.List;

/**
 * The my tab's advertising banners, one row a banner showing its name; a tap opens its page.
 */
public class AdvBanner extends LinearLayout {

    public AdvBanner(Context context) {
        this(context, null);
    }

    public AdvBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setBanners(List<Banner> banners) {
        // Clears the old rows first, so a repeated call replaces the rows instead of appending; a
        // null list leaves the view empty.
        removeAllViews();
        if (banners == null) {
            return;
        }
        for (Banner banner : banners) {
            TextView item = new TextView(getContext());
            item.setText(banner.name);
            item.setTextColor(Color.WHITE);
            item.setBackgroundColor(Color.parseColor("#FF8A00"));
            item.setGravity(Gravity.CENTER);
            // Padding and margin are raw pixels, not dp, so their size changes with screen
            // density.
            item.setPadding(16, 32, 16, 32);
            // The lambda captures this loop's banner, so each row opens its own page.
            item.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(WebActivity.URL, banner.url);
                intent.putExtra(WebActivity.TITLE, banner.name);
                getContext().startActivity(intent);
            });
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = 8;
            addView(item, params);
        }
    }
}
