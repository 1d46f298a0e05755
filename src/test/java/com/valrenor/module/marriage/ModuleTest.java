/*
 * Checks the demo screens and the library parts the app joins. The first test starts DemoActivity,
 * routes from ModuleTestActivity to RouteTestActivity, and uses HttpDemoActivity to request a
 * code, download a file twice and upload a picked photo. The second test round-trips a file
 * through the FileProvider, an object through CacheManager and a setting through
 * AppPreferencesUtils. It then runs LocationUtils once with a location and once without, and
 * checks the UMeng login callback and WXEntryActivity.
 */
package com.valrenor.module.marriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.rk.module.LocationUtils;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.utils.AppPreferencesUtils;
import com.rk.module.common.utils.CacheManager;
import com.rk.module.share.UMengLoginUtil;
import com.rk.module.share.bean.UMengThirdLogin;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valrenor.marriage.allowance.WXEntryActivity;
import com.valrenor.module.marriage.ui.DemoActivity;
import com.valrenor.module.marriage.ui.HttpDemoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs 15 and 16: the demo screens and the library parts the app joins. */
public class ModuleTest extends ServerTestBase {

    @Test
    public void demoAndHttpDemo() throws Exception {
        assertEquals("关于我们", ((android.widget.TextView) start(DemoActivity.class, new Intent()).findViewById(R.id.tvTitle)).getText().toString());

        ModuleTestActivity module = start(ModuleTestActivity.class, new Intent());
        click(module.findViewById(R.id.btn_one));
        await(() -> shadowOf(module).peekNextStartedActivity() != null);
        RouteTestActivity route = next(module, RouteTestActivity.class);
        // The route screen shows the values passed to it as the texts of its two buttons.
        assertEquals("sdklfjkl", ((android.widget.Button) route.findViewById(R.id.btn_one)).getText().toString());
        assertEquals("11", ((android.widget.Button) route.findViewById(R.id.btn_two)).getText().toString());

        HttpDemoActivity demo = start(HttpDemoActivity.class, new Intent());
        click(demo.findViewById(R.id.btnGetPost));
        // The request button must lead the backend to issue a code for this fixed phone.
        await(() -> server().backend().codeFor("13800000000") != null);

        // The download is saved under DOWNLOAD_PATH, named by the MD5 string of its full URL. The
        // file is deleted first, so the first tap really downloads and the second tap finds the
        // file already there.
        File saved = new File(AppConfig.DOWNLOAD_PATH, com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(
                com.valrenor.module.marriage.api.MarriageApi.API_DOWNLOAD + "/temp/e80ed76c-93d0-434d-8ca7-2cb835ff43a1.jpg"));
        saved.delete();
        click(demo.findViewById(R.id.btnDownload));
        await(saved::exists);
        awaitToast("下载成功");
        click(demo.findViewById(R.id.btnDownload));
        awaitToast("文件已存在");

        click(demo.findViewById(R.id.btnUpload));
        // The upload button starts a chooser for a result. A file Uri is then delivered as that
        // result, and the test waits until the latest MaterialDialog has closed.
        Intent chooser = shadowOf(demo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picked = photo("upload.png");
        shadowOf(demo).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void moduleParts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File shared = new File(app.getFilesDir(), "shared.txt");
        try (FileOutputStream out = new FileOutputStream(shared)) {
            out.write("共享".getBytes("UTF-8"));
        }
        // The provider authority is the package name with FILE_PROVIDER_AUTHORITIES appended.
        // Reading through the returned Uri must give back the same UTF-8 text.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + AppConfig.FILE_PROVIDER_AUTHORITIES, shared);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals("共享", new String(readAll(in), "UTF-8"));
        }

        ArrayList<String> value = new ArrayList<>();
        value.add("缓存");
        assertTrue(CacheManager.saveObject(app, value, "list.cache"));
        assertEquals(value, CacheManager.readObject(app, "list.cache"));
        assertTrue(CacheManager.deleteCacheData(app, "list.cache"));
        // After deleteCacheData, readObject must return null.
        assertNull(CacheManager.readObject(app, "list.cache"));
        AppPreferencesUtils.saveConfig("app_environment", "2");
        // The saved value wins over the default "1" passed to getConfig.
        assertEquals("2", AppPreferencesUtils.getConfig("app_environment", "1"));

        List<Object> heard = new ArrayList<>();
        LocationUtils location = new LocationUtils(app, new LocationUtils.LocationListener() {
            @Override
            public void detecting() {
                heard.add("detecting");
            }

            @Override
            public void succeed(BDLocation l) {
                heard.add(l.getCity());
            }

            @Override
            public void failed() {
                heard.add("failed");
            }
        });
        location.startLocation();
        // The first run reports detecting and then the city, two entries in all, and the client
        // has stopped by then.
        await(() -> heard.size() == 2);
        assertEquals("太原市", heard.get(1));
        assertFalse(location.isStarted());
        // Clearing location.city makes the second run report detecting and then failed, entries 3
        // and 4.
        System.clearProperty("location.city");
        location.startLocation();
        await(() -> heard.size() == 4);
        assertEquals("failed", heard.get(3));

        List<UMengThirdLogin> logins = new ArrayList<>();
        Activity host = start(DemoActivity.class, new Intent());
        new UMengLoginUtil(host, SHARE_MEDIA.WEIXIN, bean -> logins.add(bean));
        await(() -> logins.size() == 1);
        // The callback gets exactly one call, with a null bean.
        assertNull(logins.get(0));

        assertTrue(start(WXEntryActivity.class, new Intent()).isFinishing());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int n;
        while ((n = in.read(b)) != -1) out.write(b, 0, n);
        return out.toByteArray();
    }
}
