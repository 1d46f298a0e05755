/*
 * Runs the app the way a user would. It sets location system properties unless they are already
 * given, grants the storage and location permissions, and starts WelcomeActivity from the launcher
 * intent. When the welcome screen finishes it follows to MainActivity and then opens three tabs.
 * show prints the texts of each screen and renders the screen into a PNG, numbered through the
 * shot field.
 */
package com.valrenor.module.marriage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valrenor.module.marriage.ui.MainActivity;
import com.valrenor.module.marriage.ui.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README): runs the app from its launcher against the replacement server, as a user
 * who grants the permissions and is located in 太原; prints each screen reached with its texts and
 * saves a PNG of it under target/screens. Kept out of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTestBase {
    /**
     * Incremented before each save, so the first file is numbered 01 and names sort in the order
     * the screens were reached.
     */
    private int shot;

    @Test
    public void runFromLauncher() throws IOException {
        // The defaults apply only when location.city is unset, so a run can pass its own location
        // as system properties.
        if (System.getProperty("location.city") == null) {
            System.setProperty("location.city", "太原市");
            System.setProperty("location.latitude", "37.87");
            System.setProperty("location.longitude", "112.55");
        }
        // Permissions are granted before any activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = start(WelcomeActivity.class, launch);
        show(welcome);
        await(welcome::isFinishing);
        // next is given the welcome activity and MainActivity.class to find the screen that
        // welcome opened.
        MainActivity main = next(welcome, MainActivity.class);
        settle(1500);
        show(main);
        for (int id : new int[]{R.id.lyCompany, R.id.lyNews, R.id.lyUser}) {
            click(tab(main, id));
            settle(1000);
            show(main);
        }
    }

    private void show(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(decor));
        // The decor view is measured and laid out at exactly 1080 by 1920, the size of the bitmap
        // it is drawn into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored. If the folder cannot be made, the FileOutputStream
        // below throws.
        dir.mkdirs();
        // %02d pads the counter, so the third shot of MainActivity becomes 03-MainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
