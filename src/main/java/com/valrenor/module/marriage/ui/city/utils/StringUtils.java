/*
 * Shortens a place name by dropping its last character.
 */
package com.valrenor.module.marriage.ui.city.utils;

public class StringUtils {
    /**
     * 截取地区
     *
     * @param cityName   传数据库存的数据比如福州市
     * @param countyName 传县，比如连江县
     * @return 清理后的城市，比如福州、连江
     */
    public static String extractLocation(String cityName, String countyName) {
        String result = "";
        // A county name containing 县 takes priority over the city name. Either way only the final
        // character is cut. An empty chosen name makes substring throw.
        if (countyName.contains("县")) {
            result = countyName.substring(0, countyName.length() - 1);
        } else {
            result = cityName.substring(0, cityName.length() - 1);
        }
        return result;
    }
}
