package com.valrenor.module.marriage;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rk.module.common.http.ApiServiceBean;
import com.rk.module.common.utils.AppPreferencesUtils;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Starts the replacement server once, points the app's domain setting at it before any API class
 * loads, and gives the tests ways to wait for the app's network callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    private static LocalServer server;
    private static final AtomicInteger PHONES = new AtomicInteger();

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) server = LocalServer.start(0);
        AppPreferencesUtils.saveDomainConfig(ApiServiceBean.MARRIAGE_KEY, server.baseUrl());
        // the user granted these at the welcome screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (System.getProperty("location.city") == null) {
            System.setProperty("location.city", "太原市");
            System.setProperty("location.latitude", "37.87");
            System.setProperty("location.longitude", "112.55");
        }
        // AppConfig's folders were fixed under the first test's external storage; every test keeps that storage
        java.io.File external = new java.io.File(com.rk.module.common.app.AppConfig.DOWNLOAD_PATH).getParentFile().getParentFile();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        // the app's static stores outlive a test: each test starts as a new install
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ARouter, set up once, starts its routes from the first test's application
        java.lang.reflect.Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife blocks clicks until a runnable it posted runs; a test's end drops that runnable
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps the view as a user does, then lets the main loop run (ButterKnife ignores a second tap in the same turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static LocalServer server() {
        return server;
    }

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        return String.format("138%08d", PHONES.incrementAndGet() + (int) (System.nanoTime() % 1000) * 10000);
    }

    /** Runs the main looper until the condition holds; fails after twenty seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // the app's clock moves on with the real one, so delayed work and animations run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for the given time, letting pending requests answer. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Runs the action with the network down: each request fails as with no connection, until one failure reached the app. */
    protected static void offline(Runnable action) {
        okhttp3.OkHttpClient online = com.lzy.okgo.OkGo.getInstance().getOkHttpClient();
        AtomicInteger failed = new AtomicInteger();
        com.lzy.okgo.OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            failed.incrementAndGet();
            throw new java.net.ConnectException("network is unreachable");
        }).build());
        try {
            action.run();
            await(() -> failed.get() > 0);
            settle(300);
        } finally {
            com.lzy.okgo.OkGo.getInstance().setOkHttpClient(online);
        }
    }

    /** Pulls up for the next page with the network down, then again with it back: the list ends with all its entries. */
    protected static void loadMoreAfterFailure(View screen, int all) {
        com.scwang.smartrefresh.layout.SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        offline(() -> org.junit.Assert.assertTrue(layout.autoLoadMore()));
        org.junit.Assert.assertTrue("the failed load-more never ended", layout.autoLoadMore());
        await(() -> rows(screen) == all);
    }

    /** The root of the screen's fragment of the given type. */
    protected static View page(android.support.v4.app.FragmentActivity screen, Class<?> type) {
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The number of entries the list on the screen holds. */
    protected static int rows(View screen) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((android.support.v7.widget.RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    /** The text of the last toast: the app's toasts carry it in their own view. */
    protected static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<String> shown = toast.getView() == null ? new ArrayList<String>() : texts(toast.getView());
        return shown.isEmpty() ? null : shown.get(0);
    }

    protected static void awaitToast(String text) {
        try {
            await(() -> text.equals(latestToast()));
        } catch (AssertionError e) {
            fail("toast '" + text + "' not shown; last: " + latestToast());
        }
    }

    private static final java.util.Map<Activity, ActivityController<?>> CONTROLLERS = new java.util.HashMap<>();

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to the screen from the one it opened. */
    protected static void returnTo(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
    }

    /** The activity that the given one started last, started in its turn. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) fail("expected " + type.getSimpleName() + " to start");
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }

    /** Taps the name in a row of the city list, as a user does. */
    protected static void clickRow(android.widget.ListView list, int position) {
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
        click(row.getChildAt(row.getChildCount() - 1));
    }

    /** Hands the result of a finished child screen back to the screen that asked for it. */
    protected static void deliver(Activity child, Activity parent, Intent request) {
        if (!child.isFinishing()) fail(child.getClass().getSimpleName() + " did not finish");
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A photo in the device's Pictures folder, where the picker finds it. */
    protected static java.io.File photo(String name) throws IOException {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the row that opens the picture picker, picks the first picture there and returns it to the screen. */
    protected static void pickPhoto(Activity screen, int rowId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(screen.findViewById(rowId));
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        com.luck.picture.lib.PictureSelectorActivity picker = start(com.luck.picture.lib.PictureSelectorActivity.class, toPicker);
        shadowOf(picker.getListView()).performItemClick(0);
        deliver(picker, screen, toPicker);
    }

    /** A tab of the main screen's bottom bar (the profile tab has a header of the same id). */
    protected static View tab(Activity main, int id) {
        return ((View) main.findViewById(R.id.lyHome).getParent()).findViewById(id);
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // of a pager's pages, only the one scrolled into view is on screen
                if (v instanceof android.support.v4.view.ViewPager && v.getWidth() > 0 && child.getLeft() != v.getScrollX()) continue;
                collect(child, out);
            }
        }
    }
}
