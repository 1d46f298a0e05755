package com.rk.module.common.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the picture picker; the chosen files come back to onActivityResult under the request code.
 */
public final class PictureUtil {
    private PictureUtil() {
    }

    /** Picks one avatar image. */
    public static void selectAvatar(Activity activity, int requestCode, List<LocalMedia> selected) {
        selectSignal(activity, requestCode, selected);
    }

    /** Picks one image. */
    public static void selectSignal(Activity activity, int requestCode, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMedia(selected)
                .forResult(requestCode);
    }

    /** The compressed copy's path when there is one, else the original's. */
    public static String getPath(LocalMedia media) {
        if (media == null) return null;
        return media.isCompressed() ? media.getCompressPath() : media.getPath();
    }
}
