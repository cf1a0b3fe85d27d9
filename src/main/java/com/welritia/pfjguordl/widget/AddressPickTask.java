/*
 * Runs in two steps. A background thread reads and parses the region JSON into Province objects,
 * then a main-looper Handler posts the result back, where the picker is built or the failure
 * callback fires. The hide flags and the callback must be set before execute, because show reads
 * them later on the main thread. The callback also serves as the picker's linkage listener.
 */
package com.welritia.pfjguordl.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the region list from assets/city.json off the main thread, then shows the address picker
 * at the given province, city and county, or reports onAddressInitFailed when there is no data.
 */
public class AddressPickTask {
    private static final String REGION_FILE = "city.json";
    private final Activity activity;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    /**
     * May stay null; show then skips the failure report and gives the picker a null listener.
     */
    private Callback callback;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * selected: province, city, county names, any of them may be missing.
     */
    public void execute(final String... selected) {
        // Bound to the main looper, so show runs on the UI thread whichever thread called execute.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Any read or parse error leaves this list empty instead of throwing, and show treats
            // an empty list as failure.
            final ArrayList<Province> provinces = load();
            main.post(() -> show(provinces, selected));
        }, "AddressPickTask").start();
    }

    private ArrayList<Province> load() {
        ArrayList<Province> provinces = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(REGION_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The whole file is buffered first because the JSON is parsed as one array. UTF-8 is
            // given explicitly instead of relying on the platform default.
            List<Province> list = JSON.parseArray(out.toString("UTF-8"), Province.class);
            if (list != null) {
                provinces.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinces;
    }

    private void show(ArrayList<Province> provinces, String[] selected) {
        // The activity may have finished while the file loaded, so no picker is shown on it then.
        if (activity.isFinishing()) {
            return;
        }
        if (provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        AddressPicker picker = new AddressPicker(activity, provinces);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        // Missing entries become null: execute("A") selects province A with no city or county, and
        // execute() selects nothing.
        picker.setSelectedItem(part(selected, 0), part(selected, 1), part(selected, 2));
        picker.setOnLinkageListener(callback);
        picker.show();
    }

    /**
     * Handles both a null varargs array and one shorter than index + 1.
     */
    private static String part(String[] selected, int index) {
        return selected != null && selected.length > index ? selected[index] : null;
    }

    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }
}
