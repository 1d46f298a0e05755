/*
 * Vertical ticker that cycles notice rows inside a ViewFlipper, animating from bottom to top.
 * Construction inflates the container and starts flipping right away.
 * setTextArraysAndClickListener then fills one row per notice, showing its title and formatted
 * insert time. A tap on a row reports that row's view and index to the listener. releaseResources
 * stops and clears the flipper and drops both references.
 */
package com.valrenor.module.marriage.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.NoticeList;
import com.valrenor.module.marriage.utils.TimeUtil;

import java.util.List;

/**
 * 类说明 MarqueeTextView
 */
public class MarqueeTextView extends LinearLayout {

    private Context mContext;

    /**
     * Inflated container, held mainly so releaseResources can check that it exists.
     */
    private View marqueeTextView;

    private ViewFlipper viewFlipper;

    private MarqueeTextViewClickListener marqueeTextViewClickListener;

    private List<NoticeList.NoticeListBean> list;

    public MarqueeTextView(Context context) {
        super(context);
        mContext = context;
        initBasicView(null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBasicView(attrs);
    }

    /**
     * 用于供外部设置参数的方法
     * @param list
     * @param marqueeTextViewClickListener
     */
    public void setTextArraysAndClickListener(List<NoticeList.NoticeListBean> list, MarqueeTextViewClickListener marqueeTextViewClickListener) {
        this.list = list;
        this.marqueeTextViewClickListener = marqueeTextViewClickListener;
        initMarqueeTextView(list, marqueeTextViewClickListener);
    }

    /**
     * The container is inflated without a parent and then added with MATCH_PARENT width and
     * WRAP_CONTENT height. Flipping starts before any rows exist.
     */
    public void initBasicView(AttributeSet attrs) {
        marqueeTextView =  LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(marqueeTextView, params);
        viewFlipper = marqueeTextView.findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_to_top));
        viewFlipper.startFlipping();
        // The styled attributes are obtained and recycled straight away; no value is read from
        // them.
        mContext.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView).recycle();
    }

    public void initMarqueeTextView(List<NoticeList.NoticeListBean> textArrays, final MarqueeTextViewClickListener listener) {

        // A null or empty list returns early, so the rows already in the flipper stay in place.
        if (textArrays == null || textArrays.size() == 0) {
            return;
        }
        // Clears the old rows so that repeated calls replace the list rather than append to it.
        viewFlipper.removeAllViews();
        for (int i = 0; i < textArrays.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_home_notice, null);
            TextView tvNoticeTitle = view.findViewById(R.id.tvNoticeTitle);
            TextView tvNoticeTime = view.findViewById(R.id.tvNoticeTime);
            tvNoticeTitle.setText(textArrays.get(i).getTitle());
            // getInsertTime() is dereferenced directly, so a notice without an insert time throws
            // here.
            tvNoticeTime.setText(TimeUtil.formatTime11(textArrays.get(i).getInsertTime().getTime()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            viewFlipper.addView(view, params);
            // Copied into a final local so each click handler reports its own index, for example
            // 0, 1, 2 for three notices.
            final int position = i;
            view.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    listener.onClick(view, position);
                }
            });
        }
    }

    /**
     * Call this last: viewFlipper becomes null, so any later initMarqueeTextView call would throw.
     */
    public void releaseResources() {
        if(marqueeTextView != null) {
            if(viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }

}
