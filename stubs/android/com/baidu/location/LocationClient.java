// Stand-in for the Baidu location SDK's LocationClient (not served by Maven Central). It reads the
// device's last known position (GPS, else network) from LocationManager and its address from
// Geocoder, off the main thread, and hands the result to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static Context geocoderContext;
    private static Geocoder geocoder;
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Locates once; the result (an error type when there is no position) goes to every listener
     * unless stop() came first.
     */
    public void start() {
        started = true;
        new Thread(() -> {
            final BDLocation location = locate();
            mainHandler.post(() -> {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            });
        }, "LocationClient").start();
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // Only the device's last known fix is read and no new one is requested, so a device
            // that has never located gives TypeCriteriaException here, while the Baidu SDK runs
            // its own location service to get a position.
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            result.locType = BDLocation.TypeGpsLocation;
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                result.locType = BDLocation.TypeNetWorkLocation;
            }
        } catch (SecurityException e) {
            location = null;
        }
        if (location == null) {
            result.locType = BDLocation.TypeCriteriaException;
            return result;
        }
        result.latitude = location.getLatitude();
        result.longitude = location.getLongitude();
        try {
            List<Address> addresses = geocoder(context).getFromLocation(result.latitude, result.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                result.province = address.getAdminArea();
                result.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                result.district = address.getSubLocality();
                result.addrStr = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0)
                        : join(result.province, result.city, result.district);
            }
        } catch (Exception e) {
            // No geocoder or no answer: the position stays without an address.
        }
        return result;
    }

    /**
     * The application's one Geocoder, which every client reads addresses from (so that a test can
     * feed it through Robolectric's ShadowGeocoder).
     */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoderContext = app;
            geocoder = new Geocoder(app);
        }
        return geocoder;
    }

    /** Joins the parts, skipping one that repeats the end (a city named like its province). */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !sb.toString().endsWith(part)) {
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
