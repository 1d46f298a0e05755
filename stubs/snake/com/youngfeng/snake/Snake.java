/*
 * Stand-in for Snake (drag an activity to close it), which no registry serves: reads the
 * activity's EnableDragToClose setting; a drag from the left edge over a third of the width
 * finishes it.
 */
package com.youngfeng.snake;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import com.youngfeng.snake.annotations.EnableDragToClose;

public class Snake {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void host(final Activity activity) {
        EnableDragToClose setting = activity.getClass().getAnnotation(EnableDragToClose.class);
        if (setting == null || !setting.value()) return;
        final View content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        content.setOnTouchListener(new View.OnTouchListener() {
            private float startX = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX() < v.getWidth() / 10f ? event.getX() : -1;
                        return startX >= 0;
                    case MotionEvent.ACTION_UP:
                        if (startX >= 0 && event.getX() - startX > v.getWidth() / 3f) activity.finish();
                        startX = -1;
                        return true;
                    default:
                        return startX >= 0;
                }
            }
        });
    }
}
