// Stand-in for the Baidu location SDK's BDLocation (not served by Maven Central): one located
// position with its reverse-geocoded address parts.
package com.baidu.location;

public class BDLocation {
    /** Located by satellite. */
    public static final int TypeGpsLocation = 61;
    /** No position could be found. */
    public static final int TypeCriteriaException = 62;
    /** Located by the network. */
    public static final int TypeNetWorkLocation = 161;

    int locType = TypeCriteriaException;
    double latitude;
    double longitude;
    String province;
    String city;
    String district;
    String addrStr;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
