/*
 * Drives the settings screen and the screens around it in Robolectric against the local server
 * that ServerTestBase provides. Each test starts activities, clicks views and waits with await or
 * awaitToast for the asynchronous answers, then asserts on views, SPUtils values and the dialogs
 * Robolectric recorded. The first test registers no account, the second registers one through
 * AccountTest.register before opening the profile tab, and the third sets the server's published
 * version to choose between the up-to-date toast and the update dialog, then runs the download
 * service by hand.
 */
package com.valrenor.module.marriage;

import static com.valrenor.module.marriage.AccountTest.fill;
import static com.valrenor.module.marriage.AccountTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.service.DownloadNewVersionService;
import com.valrenor.module.marriage.ui.AboutActivity;
import com.valrenor.module.marriage.ui.ContentDetailActivity;
import com.valrenor.module.marriage.ui.FeedBackActivity;
import com.valrenor.module.marriage.ui.LoginActivity;
import com.valrenor.module.marriage.ui.MainActivity;
import com.valrenor.module.marriage.ui.SettingActivity;
import com.valrenor.module.marriage.ui.view.MyProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Job 13: settings, content pages, feedback, cache, log out and the update check. */
public class SettingsTest extends ServerTestBase {

    /**
     * Reads a TextView's text by id; a view of another type throws ClassCastException, and an id
     * missing from the activity throws NullPointerException.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Casts whatever dialog was shown last, so callers use it right after a click that opens a
     * MaterialDialog; any other dialog type fails the cast.
     */
    static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsRowsContentFeedbackCache() throws Exception {
        SettingActivity settings = start(SettingActivity.class, new Intent());
        assertEquals(View.GONE, settings.findViewById(R.id.btnLoginOut).getVisibility());
        // With no account registered in this test, the change-password row leads to LoginActivity
        // rather than a password form.
        click(settings.findViewById(R.id.rlChangePassword));
        next(settings, LoginActivity.class);

        click(settings.findViewById(R.id.rlYinsi));
        ContentDetailActivity page = next(settings, ContentDetailActivity.class);
        assertEquals("隐私政策", text(page, R.id.tvTitle));
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webView);
        // The policy text arrives from the server asynchronously, so the test waits until the
        // WebView shadow has recorded a loadDataWithBaseURL call before reading its data.
        await(() -> shadowOf(web.getView()).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web.getView()).getLastLoadDataWithBaseURL().data.contains("我们仅收集提供服务所需的信息"));
        // the page's images load once its text is in
        shadowOf(web.getView()).getWebViewClient().onPageFinished(web.getView(), "about:blank");
        // Robolectric's WebView never runs a page, so the client's onPageFinished is called by
        // hand above, and only that call is expected to lift the image blocking.
        assertTrue(!web.getView().getSettings().getBlockNetworkImage());

        assertEquals("版本号：1.0.0", text(start(AboutActivity.class, new Intent()), R.id.tvVersionName));

        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        // With the field empty, the tap only raises the prompt toast and nothing is submitted.
        click(feedback.findViewById(R.id.btnFeedback));
        awaitToast("请输入您的建议");
        fill(feedback, R.id.etFeedback, "希望增加更多商家");
        click(feedback.findViewById(R.id.btnFeedback));
        click(feedback.findViewById(R.id.btnFeedback)); // tapped again before the first is answered
        await(feedback::isFinishing);
        awaitToast("提交成功");
        // The extra wait gives the second tap's request time to finish, so any progress dialog it
        // opened has to be dismissed by now, not just the first one.
        settle(300);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MyProgressDialog && d.isShowing()));

        // A 4096-byte file in the image save folder makes the cache size non-zero, so the label
        // can be told apart from the cleared state, which the test recognises as text starting
        // with 0.
        File cached = new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH, "cached.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity again = start(SettingActivity.class, new Intent());
        // The size label fills in asynchronously, so wait for text that is non-empty and does not
        // start with 0.
        await(() -> text(again, R.id.tvCatch).length() > 0 && !text(again, R.id.tvCatch).startsWith("0"));
        click(again.findViewById(R.id.rlCatch));
        click(dialog().getActionButton(DialogAction.POSITIVE));
        await(() -> text(again, R.id.tvCatch).startsWith("0"));
    }

    @Test
    public void logOutReturnsToLoggedOutProfile() {
        // The account must be logged in before MainActivity starts, or the profile tab would keep
        // its logged-out nickname.
        await(register(newPhone(), "secret1", false)::isFinishing);
        // Marks the privacy terms as accepted, so MainActivity does not show the
        // CommonPrivateDialog over the tabs.
        SPUtils.getInstance().put("show_user_private", true);
        MainActivity main = start(MainActivity.class, new Intent());
        click(tab(main, R.id.lyUser));
        // The nickname reads 登录 while logged out, so a different value shows that the profile
        // loaded for the new account.
        await(() -> !text(main, R.id.tvNickName).equals("登录"));
        click(main.findViewById(R.id.ivSetting));
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings.findViewById(R.id.btnLoginOut));
        click(dialog().getActionButton(DialogAction.POSITIVE));
        // Settings finishes as soon as the positive button is handled, while the profile tab only
        // catches up later, hence the await below.
        assertTrue(settings.isFinishing());
        // SPUtils.getString returns an empty string for a missing key, so this passes whether the
        // token was removed or set to empty.
        assertEquals("", SPUtils.getInstance().getString("token"));
        await(() -> text(main, R.id.tvNickName).equals("登录"));
    }

    @Test
    public void updateCheckDownloadsTheNewVersion() {
        SettingActivity settings = start(SettingActivity.class, new Intent());
        // Version 1 is expected to match the app and produce the up-to-date toast; version 2 is
        // newer and produces the dialog carrying the release note.
        server().backend().publishVersion("1");
        click(settings.findViewById(R.id.rlCheckUpdate));
        awaitToast("当前已是最新版本");

        server().backend().publishVersion("2");
        click(settings.findViewById(R.id.rlCheckUpdate));
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && dialog().isShowing()
                && "修复已知问题，优化体验。".equals(dialog().getContentView().getText().toString()));
        click(dialog().getActionButton(DialogAction.POSITIVE));
        // Robolectric records started services without running them, so the intent is taken here
        // and the service is built by hand below.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadNewVersionService.class.getName(), download.getComponent().getClassName());

        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, which is expected
        // to write the APK to DOWNLOAD_PATH under the package name.
        Robolectric.buildService(DownloadNewVersionService.class, download).create().startCommand(0, 1);
        File apk = new File(AppConfig.DOWNLOAD_PATH, RuntimeEnvironment.getApplication().getPackageName() + ".apk");
        await(apk::exists);
        Intent install = null;
        // The install intent may come after the file appears, so poll for up to 20 seconds,
        // settling 50 ms per turn and skipping any activity intent that is not ACTION_VIEW; if
        // none arrives, install stays null and the type check below throws NullPointerException.
        long end = System.currentTimeMillis() + 20000;
        while (install == null && System.currentTimeMillis() < end) {
            settle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) install = next;
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // the progress notification was set up on its channel, and is gone once the download ends
        assertTrue(notifications.getNotificationChannel(String.valueOf(com.rk.module.common.notification.RKNotifyID.DOWNLOAD_NEW_VERSION_NOTIFY_ID)) != null);
        // No notification may still be posted once the download has finished.
        assertEquals(0, shadowOf(notifications).size());

        // a screen other than the first closes, and the downloaded version stays
        org.robolectric.android.controller.ActivityController<FeedBackActivity> other = Robolectric.buildActivity(FeedBackActivity.class).setup();
        // isTaskRoot() reports false from here, so the destroy below takes the path for a screen
        // that is not the task root.
        shadowOf(other.get()).setIsTaskRoot(false);
        other.destroy();
        assertTrue(apk.exists());
        // started with no address, the service stops itself and the app goes on
        Robolectric.buildService(DownloadNewVersionService.class, new Intent()).create().startCommand(0, 2).destroy();
    }
}
