/*
 * Shows a confirm dialog with the version notes. Pressing the positive button starts the download
 * service with the version's URL, while cancel only closes the dialog.
 */
package com.rk.module.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rk.module.common.R;
import com.rk.module.common.bean.NewVersion;
import com.rk.module.common.service.DownloadNewVersionService;

/**
 * Offers a newer version; confirming starts DownloadNewVersionService with its URL.
 */
public final class NewVersionUtil {
    private NewVersionUtil() {
    }

    public static void show(final Activity activity, final NewVersion newVersion) {
        // Skips the dialog for a finishing activity, whose window may already be gone, and for
        // null input.
        if (activity == null || activity.isFinishing() || newVersion == null) return;
        new MaterialDialog.Builder(activity)
                .title(R.string.str_tip)
                .content(StringUtils.isEmpty(newVersion.getContent()) ? "" : newVersion.getContent())
                .positiveText(R.string.str_sure)
                .negativeText(R.string.str_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(activity, DownloadNewVersionService.class);
                        // The URL goes under the service's own key; a null URL is passed on as it
                        // is.
                        intent.putExtra(DownloadNewVersionService.DOWNLOAD_URL, newVersion.getUrl());
                        activity.startService(intent);
                    }
                })
                .show();
    }
}
