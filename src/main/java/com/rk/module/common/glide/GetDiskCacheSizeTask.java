/*
 * Sums the sizes of the given files and folders on a worker thread. The formatted total is then
 * written to the text view on the main thread.
 */
package com.rk.module.common.glide;

import android.os.AsyncTask;
import android.text.format.Formatter;
import android.widget.TextView;

import java.io.File;

/**
 * Adds up the size of the given folders off the main thread and shows it in the text view.
 */
public class GetDiskCacheSizeTask extends AsyncTask<File, Long, Long> {
    private final TextView resultView;

    public GetDiskCacheSizeTask(TextView resultView) {
        this.resultView = resultView;
    }

    @Override
    protected Long doInBackground(File... dirs) {
        long total = 0;
        for (File dir : dirs) total += size(dir);
        return total;
    }

    @Override
    protected void onPostExecute(Long size) {
        resultView.setText(Formatter.formatFileSize(resultView.getContext(), size));
    }

    private static long size(File file) {
        // A null or missing entry counts as zero, and a folder whose listing fails adds nothing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        // Recurses through subfolders: a folder holding a 3 MB file and a subfolder with a 2 MB
        // file gives 5 MB.
        if (children != null) for (File child : children) total += size(child);
        return total;
    }
}
