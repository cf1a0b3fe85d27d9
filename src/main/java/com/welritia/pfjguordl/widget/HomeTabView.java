/*
 * Builds its layout in code: a weighted FrameLayout that fills the remaining height, then a white
 * bar of equal-width tabs. Each fragment is created the first time its tab is selected and added
 * under its class name; after that it is only shown or hidden, so it keeps its state across
 * switches. setTabItems must run once before select, which relies on the FragmentManager and the
 * items it stores.
 */
package com.welritia.pfjguordl.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welritia.pfjguordl.bean.TabPagerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's tab bar above its fragment container: one button a tab, and the selected tab's
 * fragment shown, the others hidden. A tab shows its icon while selected, its other icon while not.
 */
public class HomeTabView extends LinearLayout {
    /**
     * Given a generated id so that FragmentTransaction.add can target it, since no XML id exists.
     */
    private final FrameLayout container;
    private final LinearLayout bar;
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * Index-aligned with tabs and items; null marks a tab whose fragment has not been created yet.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private List<TabPagerInfo> items;
    private FragmentManager fragmentManager;
    /**
     * -1 means nothing is selected, so the first select(0) is not skipped by the equality check.
     */
    private int current = -1;

    public HomeTabView(Context context) {
        this(context, null);
    }

    public HomeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabItems(FragmentManager fragmentManager, List<TabPagerInfo> items) {
        this.fragmentManager = fragmentManager;
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 12, 0, 12);
            tab.setOnClickListener(v -> select(index));
            tabs.add(tab);
            // The placeholder keeps fragments aligned with items until select creates that tab's
            // fragment.
            fragments.add(null);
            bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    public void select(int index) {
        // Tapping the current tab again does nothing and commits no empty transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index && fragment == null) {
                // Created by class name through the FragmentFactory, so the fragment class needs a
                // public no-argument constructor unless a custom factory is installed.
                fragment = fragmentManager.getFragmentFactory().instantiate(getContext().getClassLoader(),
                        items.get(i).fragmentClass.getName());
                fragments.set(i, fragment);
                transaction.add(container.getId(), fragment, items.get(i).fragmentClass.getName());
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            TabPagerInfo info = items.get(i);
            // Every tab's icon and colour is reset in the same loop, so only the chosen tab looks
            // selected. For example, select(1) of three tabs gives tab 1 its icon and blue text,
            // and tabs 0 and 2 their other icon and grey text.
            tabs.get(i).setCompoundDrawablesWithIntrinsicBounds(0, i == index ? info.icon : info.otherIcon, 0, 0);
            tabs.get(i).setTextColor(i == index ? Color.parseColor("#1E6FD9") : Color.parseColor("#888888"));
        }
        // commitNow applies the change synchronously, so the new fragment is attached when select
        // returns.
        transaction.commitNow();
        current = index;
    }
}
