/*
 * Stand-in for PictureSelector, which no registry serves: opens PictureSelectorActivity, a plain
 * list of the images on the device, and reads the chosen files back from its result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    static final String EXTRA_MAX = "extra_max_select";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored here and only images are listed; PictureSelector opens a gallery of the
     * given kind.
     */
    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel();
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) return new ArrayList<>();
        Serializable result = data.getSerializableExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) result;
    }

    public static Intent result(List<LocalMedia> media) {
        return new Intent().putExtra(EXTRA_RESULT, new ArrayList<>(media));
    }

    public final class SelectionModel {
        private int max = 9;

        public SelectionModel maxSelectNum(int max) {
            this.max = max;
            return this;
        }

        /**
         * The given list is ignored here; PictureSelector marks those items as already selected.
         */
        public SelectionModel selectionMedia(List<LocalMedia> selected) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(activity, PictureSelectorActivity.class).putExtra(EXTRA_MAX, max);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
