// Stand-in for the addapp AndroidPicker library's AddressPicker (not served by Maven Central): a
// dialog with linked province, city and county spinners and a confirm button.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

/**
 * Shows an AlertDialog of three dropdown spinners, whereas the library's picker shows scrolling
 * wheel columns in its own popup with many more styling setters.
 */
public class AddressPicker {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private OnLinkageListener listener;
    private Spinner provinceSpinner;
    private Spinner citySpinner;
    private Spinner countySpinner;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /** Hides the province column; the cities of the selected (default first) province are shown. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /** Hides the county column; the pick then reports no county. */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * Starts at the areas with these names; a name matches when one contains the other ("北京"
     * and "北京市"). Unknown names leave the first entry.
     */
    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = indexOf(provinces, province);
        cityIndex = indexOf(cities(), city);
        countyIndex = indexOf(counties(), county);
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        provinceSpinner = spinner(layout, provinces, provinceIndex, hideProvince);
        citySpinner = spinner(layout, cities(), cityIndex, false);
        countySpinner = spinner(layout, counties(), countyIndex, hideCounty);
        provinceSpinner.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == provinceIndex) {
                    return;
                }
                provinceIndex = position;
                cityIndex = 0;
                countyIndex = 0;
                fill(citySpinner, cities(), 0);
                fill(countySpinner, counties(), 0);
            }
        });
        citySpinner.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == cityIndex) {
                    return;
                }
                cityIndex = position;
                countyIndex = 0;
                fill(countySpinner, counties(), 0);
            }
        });
        countySpinner.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                countyIndex = position;
            }
        });
        // The title and button texts are fixed here; the library lets callers set them.
        new AlertDialog.Builder(activity)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener == null || provinces.isEmpty() || cities().isEmpty()) {
                        return;
                    }
                    List<County> counties = counties();
                    County county = hideCounty || counties.isEmpty() ? null : counties.get(countyIndex);
                    listener.onAddressPicked(provinces.get(provinceIndex), cities().get(cityIndex), county);
                })
                .show();
    }

    private List<City> cities() {
        return provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<>() : cities.get(cityIndex).getCounties();
    }

    private Spinner spinner(LinearLayout layout, List<? extends Area> areas, int selected, boolean hidden) {
        Spinner spinner = new Spinner(activity, Spinner.MODE_DROPDOWN);
        fill(spinner, areas, selected);
        spinner.setVisibility(hidden ? View.GONE : View.VISIBLE);
        layout.addView(spinner, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return spinner;
    }

    private void fill(Spinner spinner, List<? extends Area> areas, int selected) {
        ArrayAdapter<Area> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new ArrayList<Area>(areas));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(selected);
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < areas.size(); i++) {
            String areaName = areas.get(i).getAreaName();
            if (areaName != null && (areaName.contains(name) || name.contains(areaName))) {
                return i;
            }
        }
        return 0;
    }

    private abstract static class Selected implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
