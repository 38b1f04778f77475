package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.misarex.shouhulife.util.StringUtills;
import com.pribero.shouhulife.entity.Citybean;

import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The files the code opens by resource id, by number and by asset name are there in the form it reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceFilesTest {
    /**
     * The test application's context. Resources and assets are opened through it.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void cityListParsesAsProvincesCitiesCounties() {
        // as CityActivity, SelectCityActivity and SelectCityPopup read it
        List<List<Citybean>> lists = JSONObject.parseObject(StringUtills.getString(context.getResources().openRawResource(R.raw.city)),
                new TypeReference<List<List<Citybean>>>() {
                });
        // The outer list holds three lists, in this order: provinces, cities, counties.
        assertEquals(3, lists.size());
        // SelectCityPopup finds a province's cities and a city's counties by code prefix
        for (Citybean city : lists.get(1)) {
            boolean hasProvince = false;
            // Only the first two characters of a province code are compared. A city passes if any
            // province shares them.
            for (Citybean p : lists.get(0)) hasProvince |= city.getCode().startsWith(p.getCode().substring(0, 2));
            assertTrue(city.getName(), hasProvince);
        }
        // Every county code has exactly six characters.
        for (Citybean county : lists.get(2)) assertEquals(6, county.getCode().length());
    }

    @Test
    public void resourcesByNumberAndLuckAnimationsOpen() throws Exception {
        // RoomMessageAdapter shows <img src='2131624457'> before a role-2 nick
        assertTrue(context.getResources().getDrawable(2131624457, null) != null);
        // AgoraRTMService plays android.resource://<package>/2131689488
        try (InputStream in = context.getResources().openRawResource(2131689488)) {
            // read() returns -1 at end of stream, so this fails for an empty file.
            assertTrue(in.read() >= 0);
        }
        for (String name : new String[]{"luck1.svga", "luck2.svga", "luck3.svga"}) {
            try (InputStream in = context.getAssets().open(name)) {
                // All three assets must begin with the byte 'P'.
                assertEquals('P', in.read());
            }
        }
    }
}
