/*
 * Stand-in for PictureSelector's picker screen: lists the image files in the device's Pictures
 * and DCIM folders; a tap returns that image as the result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectorActivity extends ListActivity {
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        List<String> found = new ArrayList<>();
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                found.add(f.getPath());
            }
        }
        Collections.sort(found);
        paths.addAll(found);
    }

    /**
     * One tap returns one image and closes the screen; EXTRA_MAX is never read, so no multi-select
     * as in PictureSelector.
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        setResult(Activity.RESULT_OK, PictureSelector.result(
                Collections.singletonList(new LocalMedia(paths.get(position)))));
        finish();
    }
}
