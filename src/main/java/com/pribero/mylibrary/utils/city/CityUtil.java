/*
 * Reads the bundled raw city JSON once, parses it with fastjson into a list of city lists, and
 * keeps the result in a static field. A separate lookup scans one of those lists for a city whose
 * name matches a location string exactly.
 */
package com.pribero.mylibrary.utils.city;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.pribero.mylibrary.R;
import com.pribero.mylibrary.utils.LogUtil;
import com.misarex.shouhulife.util.StringUtills;

import java.io.InputStream;
import java.util.List;

public class CityUtil {

    private static List<List<Citybean>> citylist;

    @SuppressLint("NewApi")
    public static List<List<Citybean>> getCity(Context context) {
        // Only a call that finds the cache null reads and parses the resource; later calls return
        // the same list whatever Context is passed.
        if (citylist == null) {
            InputStream stream = null;

            stream = context.getResources().openRawResource(
                    R.raw.city);

            String json = StringUtills.getString(stream);
            citylist = JSONObject.parseObject(json,
                    new TypeReference<List<List<Citybean>>>() {
                    });
        }
        return citylist;
    }

    public static Citybean getLocationPosition2(List<Citybean> list, String location) {
        LogUtil.i("定位数据", location);
        for (int i = 0; i < list.size(); i++) {
            Citybean city = list.get(i);
            // The first exact, case-sensitive name match wins; a null location never matches, so
            // the method returns null.
            if (location != null && city != null && city.getName().equals(location)) {
                return city;
            }
        }

        return null;
    }


}
