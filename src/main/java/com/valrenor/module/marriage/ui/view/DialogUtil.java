/*
 * Static helpers that build MaterialDialog and BottomSheetDialog instances with a white
 * background, black content text and main-colour buttons. Confirm dialogs forward their positive
 * and negative buttons to a DialogListener, and the list dialog forwards the tapped index and
 * label to a ListDialogListener. Listeners are invoked without null checks, so a null listener
 * throws when a button or item is tapped. Two of the shorter showDialog overloads delegate to
 * longer ones with cancelable set to true.
 */
package com.valrenor.module.marriage.ui.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.valrenor.module.marriage.R;

import java.util.List;

public class DialogUtil {

    /**
     * Only the two buttons reach this listener; dismissing with back or an outside tap calls
     * neither method.
     */
    public interface DialogListener {
        //确定按钮被点击之后
        void onSureClick();

        //取消按钮被点击之后
        void onCancleClick();
    }

    public interface ListDialogListener {
        void onItemClick(int which, CharSequence text);
    }

    /**
     * Copies the list into an array for items(), so a null list throws at size(). The position is
     * zero-based: tapping the third entry reports 2 together with that entry's text.
     */
    public static void showListDialog(Context context, List<String> items, final ListDialogListener listener) {
        String[] arrays = new String[items.size()];
        items.toArray(arrays);
        new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .itemsColorRes(R.color.black)
                .items(arrays)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        listener.onItemClick(position, text);
                    }
                })
                .show();
    }

    /**
     * Titled confirm dialog, shown at once. cancelable governs both back-press and outside-tap
     * dismissal.
     */
    public static void showDialog(Context context, String title, String content, String positiveText, String negativeText, boolean cancelable, final DialogListener listener) {

        new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .negativeColorRes(R.color.color_main)
                .positiveColorRes(R.color.color_main)
                .theme(Theme.LIGHT)
                .contentColorRes(R.color.black)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        listener.onSureClick();
                    }
                })
                .negativeText(negativeText)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        listener.onCancleClick();
                    }
                })
                .cancelable(cancelable)
                .canceledOnTouchOutside(cancelable)
                .show();
    }

    /**
     * Keeps the titled dialog cancelable by passing true.
     */
    public static void showDialog(Context context, String title, String content, String positiveText, String negativeText, final DialogListener listener) {
        showDialog(context, title, content, positiveText, negativeText, true, listener);
    }

    /**
     * Untitled variant that builds the dialog first and shows it only if it is not already
     * showing.
     */
    public static void showDialog(Context context, String content, String positiveText, String negativeText, boolean cancelable, final DialogListener listener) {

        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .negativeColorRes(R.color.color_main)
                .positiveColorRes(R.color.color_main)
                .theme(Theme.LIGHT)
                .contentColorRes(R.color.black)
                .content(content)
                .positiveText(positiveText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        listener.onSureClick();
                    }
                })
                .negativeText(negativeText)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // cancel() goes through Dialog.cancel, so any cancel listener set on the
                        // dialog runs before the caller's callback.
                        dialog.cancel();
                        listener.onCancleClick();
                    }
                })
                .cancelable(cancelable)
                .canceledOnTouchOutside(cancelable)
                .build();
        if (!materialDialog.isShowing()) {
            materialDialog.show();
        }
    }

    /**
     * Same configuration as the untitled showDialog, but the dialog is returned unshown. The
     * caller must call show() and can keep the reference to dismiss it later.
     */
    public static MaterialDialog getShowDialog(Context context, String content, String positiveText, String negativeText, boolean cancelable, final DialogListener listener) {
        return new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .negativeColorRes(R.color.color_main)
                .positiveColorRes(R.color.color_main)
                .theme(Theme.LIGHT)
                .contentColorRes(R.color.black)
                .content(content)
                .positiveText(positiveText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        listener.onSureClick();
                    }
                })
                .negativeText(negativeText)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.cancel();
                        listener.onCancleClick();
                    }
                })
                .cancelable(cancelable)
                .canceledOnTouchOutside(cancelable)
                .build();
    }

    /**
     * Delegates with cancelable true.
     */
    public static void showDialog(Context context, String content, String positiveText, String negativeText, final DialogListener listener) {
        showDialog(context, content, positiveText, negativeText, true, listener);
    }

    /**
     * Minimal confirm dialog labelled from the str_sure and str_cancel string resources.
     * cancelable is left at the builder's default.
     */
    public static void showDialog(Context context, String content, final DialogListener listener) {

        new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .negativeColorRes(R.color.color_main)
                .positiveColorRes(R.color.color_main)
                .theme(Theme.LIGHT)
                .contentColorRes(R.color.black)
                .content(content)
                .positiveText(R.string.str_sure)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        listener.onSureClick();
                    }
                })
                .negativeText(R.string.str_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        listener.onCancleClick();
                    }
                })
                .show();
    }

    /**
     * Inflating with a null parent means the layout root's own layout params are not applied. The
     * returned dialog is already showing.
     */
    public static BottomSheetDialog showBottomSheetDialog(Activity context, int layout) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        final View dialogView = context.getLayoutInflater().inflate(layout, null);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }
}
