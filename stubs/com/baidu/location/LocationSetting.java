// Part of the Baidu location/search stand-in (the SDKs are not served): the one place where the
// device's position comes from. Each value is a system property, with a plain default:
//   baidu.location.latitude / baidu.location.longitude  (bd09ll, default 39.915 / 116.404)
//   baidu.location.province / baidu.location.city / baidu.location.district / baidu.location.address
// LocationClient reports it, and GeoCoder and SuggestionSearch answer from it.
package com.baidu.location;

public final class LocationSetting {

    private LocationSetting() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("baidu.location.latitude", "39.915"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("baidu.location.longitude", "116.404"));
    }

    public static String province() {
        return System.getProperty("baidu.location.province", "北京市");
    }

    public static String city() {
        return System.getProperty("baidu.location.city", "北京市");
    }

    public static String district() {
        return System.getProperty("baidu.location.district", "东城区");
    }

    public static String address() {
        return System.getProperty("baidu.location.address", "北京市东城区东长安街");
    }
}
