/*
 * Creates a fresh LocationClient for each request, registers a listener, starts the client and
 * stops it on the first fix, so each call gives one callback. GPS and network fixes go to
 * locationData; a null location or any other type goes to locationOnError with a fixed message.
 */
package com.welritia.pfjguordl.util.baidu;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.welritia.pfjguordl.common.App;

/**
 * One-shot location through the Baidu client; the answer arrives on the main thread.
 */
public class BDLocationUtil {

    public static void getLocation(final BDLocationInterface callback) {
        final LocationClient client = new LocationClient(App.getContext());
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping first makes the continuous client one-shot; without it the listener
                // would keep firing.
                client.stop();
                // A null location is mapped to TypeCriteriaException so that it takes the error
                // branch instead of being dereferenced.
                int type = location == null ? BDLocation.TypeCriteriaException : location.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) {
                    callback.locationData(location.getCity(), location.getAddrStr(), location);
                } else {
                    callback.locationOnError("定位失败，请检查定位服务是否开启");
                }
            }
        });
        client.start();
    }

    public interface BDLocationInterface {
        /**
         * city is the located city, locationDetails the full address; either may be null when the
         * position has no known address.
         */
        void locationData(String city, String locationDetails, BDLocation location);

        void locationOnError(String errorStr);
    }
}
