/*
 * Covers app start in Robolectric. WelcomeActivity takes its fix from the stubbed Baidu
 * LocationClient, which reads the location.city system property, stores the city name and code in
 * SPUtils and then opens MainActivity, which shows the privacy dialog and, once it is accepted,
 * the update dialog. SPUtils values and system properties carry over from one step of a test to
 * the next, so each step sets or clears location.city before it starts WelcomeActivity. Permission
 * denial is fed through the library's PermissionActivity, and a rejected token is checked from a
 * screen that calls the server as soon as it opens.
 */
package com.valrenor.module.marriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.ui.LoginActivity;
import com.valrenor.module.marriage.ui.MainActivity;
import com.valrenor.module.marriage.ui.MoneyDetailActivity;
import com.valrenor.module.marriage.ui.WelcomeActivity;
import com.valrenor.module.marriage.ui.view.CommonPrivateDialog;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the start, the privacy dialog, permissions and a token the server rejects. */
public class StartTest extends ServerTestBase {

    // drawn windows are shown, so the home tab's notice flipper runs as on a phone
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void welcomeSettlesTheCityThenMainShowsPrivacyAndUpdate() {
        // The stub client reads this property when it starts and reports a network fix in that
        // city.
        System.setProperty("location.city", "大同市");
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        await(welcome::isFinishing);
        // Located in 大同市, the app stores code 140200 and the short name 大同, without the trailing
        // 市.
        assertEquals("140200", SPUtils.getInstance().getString("user_location_city_code"));
        assertEquals("大同", SPUtils.getInstance().getString("user_location_city"));
        MainActivity main = next(welcome, MainActivity.class);
        // the home tab follows the located city and lists its stores
        await(() -> "大同市".equals(((android.widget.TextView) main.findViewById(R.id.tvCity)).getText().toString())
                && HomeTest.shown(main).contains("家居馆"));
        // the next launch takes the saved location, with the location device silent
        System.clearProperty("location.city");
        // With the property cleared the stub reports error 62, yet the saved code 140200 is kept
        // rather than the default 140100 that a first failed fix gives.
        WelcomeActivity relaunch = start(WelcomeActivity.class, new Intent());
        await(relaunch::isFinishing);
        assertEquals("140200", SPUtils.getInstance().getString("user_location_city_code"));
        // The loop keeps the last CommonPrivateDialog found; if none was shown, privacy stays null
        // and the click throws.
        Dialog privacy = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonPrivateDialog) privacy = d;
        click(privacy.findViewById(R.id.btnSure));
        assertTrue(SPUtils.getInstance().getBoolean("show_user_private"));
        // The update dialog only follows acceptance of the privacy terms and is identified by its
        // release note text.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MaterialDialog && d.isShowing()
                && ((MaterialDialog) d).getContentView().getText().toString().equals("修复已知问题，优化体验。")));

        // Opened while the flag is still true, so it shows no privacy dialog; it is kept to prove
        // that refusing in another instance finishes only that instance.
        MainActivity again = start(MainActivity.class, new Intent());
        SPUtils.getInstance().put("show_user_private", false);
        MainActivity refused = start(MainActivity.class, new Intent());
        // Only dialogs still showing are considered, so the dialog picked here belongs to the
        // MainActivity just started, not to an earlier one.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonPrivateDialog && d.isShowing()) privacy = d;
        click(privacy.findViewById(R.id.btnCancel));
        assertTrue(refused.isFinishing());
        assertTrue(!again.isFinishing());

        // located afresh in a city with no notices, the home tab outlives its empty notice flipper
        SPUtils.getInstance().remove("first_location");
        System.setProperty("location.city", "石家庄市");
        WelcomeActivity elsewhere = start(WelcomeActivity.class, new Intent());
        await(elsewhere::isFinishing);
        MainActivity noNotices = next(elsewhere, MainActivity.class);
        await(() -> "石家庄市".equals(((android.widget.TextView) noNotices.findViewById(R.id.tvCity)).getText().toString()));
        System.clearProperty("location.city");
        // Advancing the main looper four seconds lets delayed work, such as the flipper's turns,
        // run with no notices loaded.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(!noNotices.isFinishing());
    }

    @Test
    public void aFailedFixTakesTheDefaultCityAndIsNotKept() {
        // With no city the stub returns error 62, so the default code 140100 is used, and
        // first_location stays empty so the next start tries again.
        System.clearProperty("location.city");
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        await(welcome::isFinishing);
        assertEquals("140100", SPUtils.getInstance().getString("user_location_city_code"));
        assertEquals("", SPUtils.getInstance().getString("first_location"));
    }

    @Test
    public void deniedPermissionsShowTheSettingsTip() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        // The pause lets WelcomeActivity ask for permissions, which it does through the library's
        // PermissionActivity.
        settle(200);
        PermissionActivity bridge = next(welcome, PermissionActivity.class);
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        // One PERMISSION_DENIED per requested permission, so the answer matches the request
        // whatever it contained.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Robolectric shows no system prompt, so the denial is delivered straight to the bridge
        // with the request code it used.
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked, denied);
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请在设置中开启存储或定位权限", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // WelcomeActivity stays open behind the tip instead of moving on without permissions.
        assertTrue(!welcome.isFinishing());
    }

    @Test
    public void rejectedTokenSendsTheUserToLogIn() {
        SPUtils.getInstance().put("token", "no-such-token");
        MoneyDetailActivity money = start(MoneyDetailActivity.class, new Intent());
        // The server rejects the token, so the screen is expected to clear it, finish and open
        // LoginActivity.
        await(money::isFinishing);
        next(money, LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("token"));
    }
}
