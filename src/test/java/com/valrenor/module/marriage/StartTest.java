package com.valrenor.module.marriage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.valrenor.module.marriage.ui.MainActivity;
import com.valrenor.module.marriage.ui.WelcomeActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ServerTestBase {

    @Test
    public void welcomeOpensMain() {
        System.setProperty("location.city", "太原市");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        await(() -> welcome.isFinishing());
        assertEquals("140100", SPUtils.getInstance().getString("user_location_city_code"));
        MainActivity main = next(welcome, MainActivity.class);
        System.out.println(texts(main.getWindow().getDecorView()));
    }
}
