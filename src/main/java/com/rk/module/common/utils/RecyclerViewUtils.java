package com.rk.module.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rk.module.common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Empty views for lists: type "2" means the list has no data. A tap on the empty view posts
 * MessageEvent(msgWhat), which the screen answers by loading again.
 */
public final class RecyclerViewUtils {
    public static final String TYPE_NO_DATA = "2";

    private RecyclerViewUtils() {
    }

    public static void setEmptyView(Context context, BaseQuickAdapter adapter, String type, final int msgWhat) {
        if (context == null || adapter == null) return;
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 120, 0, 120);
        view.setText(TYPE_NO_DATA.equals(type) ? "暂无数据" : "加载失败，点击重试");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(msgWhat));
            }
        });
        adapter.setEmptyView(view);
    }
}
