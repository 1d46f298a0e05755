/*
 * Shows a swipeable pager of images passed in the launching intent, with a label built from the
 * one-based index and the image count, and a transparent toolbar that offers a back area. onCreate
 * runs initToolbar, initListener and initData after the base setup. initData reads the ImageAttr
 * list and the start index, finishes when there is nothing to show, and keeps curPosition and the
 * label in step with page changes. The class annotation turns drag-to-close off.
 */
package com.valrenor.module.marriage.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.adapter.ImagesAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.rk.module.common.base.CommonBaseActivity;
import com.rk.module.common.bean.ImageAttr;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.view.FixedViewPager;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.List;

@EnableDragToClose(false)
public class ImagesActivity extends CommonBaseActivity {

    /**
     * Extra keys that callers use to pass the serializable ImageAttr list and the starting index.
     */
    public static final String INTENT_IMAGE_ATTR = "image_attr";
    public static final String INTENT_CUR_POSITION = "cur_position";

    private List<ImageAttr> imageAttrs;
    /**
     * Zero-based index of the page shown, updated on every page change.
     */
    private int curPosition;

    @BindView(R2.id.viewPager)
    FixedViewPager viewPager;
    @BindView(R2.id.tvTip)
    TextView tvTip;

    /**
     * The toolbar views are nullable because the layout may not contain them; code that uses them
     * checks for null first.
     */
    @BindView(R2.id.rlBack)
    @Nullable
    RelativeLayout rlBack;
    @BindView(R2.id.tvTitle)
    @Nullable
    TextView tvTitle;
    @BindView(R2.id.tvRight)
    @Nullable
    TextView tvRight;
    @BindView(R2.id.ivRight)
    @Nullable
    ImageView ivRight;
    @BindView(R2.id.rlRight)
    @Nullable
    RelativeLayout rlRight;

    @BindView(R2.id.toolbar)
    @Nullable
    public Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initListener();
        initData();
    }

    @Override
    protected void initImmersionBar() {
        // Passing the toolbar as the title bar lets ImmersionBar offset it below the status bar.
        immersionBar = ImmersionBar.with(this).titleBar(toolbar);
        immersionBar.init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_images;
    }

    @Override
    protected void initData() {
        // A transparent toolbar lets the images show through behind it.
        setToolbarBg(android.R.color.transparent);
        Intent intent = getIntent();
        imageAttrs = (List<ImageAttr>) intent.getSerializableExtra(INTENT_IMAGE_ATTR);
        curPosition = intent.getIntExtra(INTENT_CUR_POSITION, 0);
        // With nothing to page through, the activity finishes and the pager never gets an adapter.
        if (imageAttrs == null || imageAttrs.size() == 0) {
            doFinish();
            return;
        }
        // An index past the end falls back to the first image, e.g. index 5 with 3 images becomes
        // 0, and the label is formatted with 1 and 3.
        if (curPosition > imageAttrs.size() - 1) {
            curPosition = 0;
        }
        tvTip.setText(String.format(getString(R.string.str_image_index), curPosition + 1, imageAttrs.size()));
        // With a single image the label is hidden but keeps its space, since INVISIBLE is used
        // rather than GONE.
        tvTip.setVisibility(imageAttrs.size() > 1 ? View.VISIBLE : View.INVISIBLE);

        viewPager.setAdapter(new ImagesAdapter(this, imageAttrs));
        viewPager.setCurrentItem(curPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The label gets the one-based position, e.g. page index 2 is formatted as 3.
                curPosition = position;
                tvTip.setText(String.format(getString(R.string.str_image_index), curPosition + 1, imageAttrs.size()));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onBaseMessageEvent(MessageEvent event) {

    }

    protected void initToolbar() {
        // Every optional toolbar view must be present; otherwise the toolbar is left as the layout
        // defines it.
        if (rlBack == null || tvTitle == null || tvRight == null || rlRight == null || ivRight == null) {
            return;
        }

        rlBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
    }

    protected void setToolbarBg(int colorRes) {
        if (toolbar == null)
            return;

        toolbar.setBackgroundResource(colorRes);
    }

    @Optional
    @SuppressLint("InvalidR2Usage")
    @OnClick({R2.id.rlBack})
    public void baseClick(View view) {
        if (view == null)
            return;

        int id = view.getId();
        if (id == R.id.rlBack) {
            doFinish();
        }
    }
}
