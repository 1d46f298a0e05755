/*
 * Full-window progress dialog built from a fixed layout with no title bar. show() first caps the
 * width when an Activity context was given, then displays the dialog. Any exception during show is
 * printed instead of being thrown.
 */
package com.valrenor.module.marriage.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.valrenor.module.marriage.R;

/**
 * 类说明 显示提示框
 */
public class MyProgressDialog extends Dialog {
    private Context mContext;
    private Activity mActivity;
    private Window mWindow;

    public MyProgressDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        mWindow = this.getWindow();
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
        }
        // Window features must be requested before content is set, so this has to run before
        // setContentView.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // 设置自定义的layout
        setContentView(R.layout.progress_dialog);
    }

    /**
     * Converts 350dp to pixels with rounding, for example 350 × 3.0 + 0.5 gives 1050 on a
     * density-3 screen.
     */
    private static int changeDip2Pixel(Context context) {
        return (int) (350 * getDensity(context) + 0.5f);
    }

    private static float getDensity(Context context) {
        return context.getApplicationContext().getResources()
                .getDisplayMetrics().density;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setProperty() {
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        if (mActivity != null) {
            // The width is the smaller of 85% of the shorter screen side and 350dp. On a 1080x1920
            // density-3 screen this is min(918, 1050) = 918 px. Non-Activity contexts keep the
            // window's current width.
            lp.width = Math.min((int) (0.85 * Math.min(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth())), changeDip2Pixel(mContext));
        }
        mWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // Any failure in sizing or showing is printed, and the dialog is simply not shown.
        try {
            setProperty();
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
