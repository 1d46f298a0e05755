/*
 * Tests the store page, subsidy applications, favourites and footprints against the local server.
 * openStore waits for the fan count to appear as the sign that the store details have loaded, and
 * banquetForm fills the apply form, laying its table list out by hand so its row views exist.
 * Lists calls the server's routes directly and adds stores to its seed, which gives the paging
 * tests more than one page of applications and footprints. offline runs a step while the server
 * cannot be reached, so the screens' failure paths can be checked.
 */
package com.valrenor.module.marriage;

import static com.valrenor.module.marriage.AccountTest.fill;
import static com.valrenor.module.marriage.AccountTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrenor.module.marriage.ui.LoginActivity;
import com.valrenor.module.marriage.ui.ShenQingActivity;
import com.valrenor.module.marriage.ui.ShenQingDetailActivity;
import com.valrenor.module.marriage.ui.ShoucangActivity;
import com.valrenor.module.marriage.ui.StoreDetailActivity;
import com.valrenor.module.marriage.ui.StoreShenQingActivity;
import com.valrenor.module.marriage.ui.UserLiuLanActivity;

import localserver.Lists;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8, 9 and 10: the store page, subsidy applications, favourites and footprints. */
public class StoreTest extends ServerTestBase {

    /**
     * Blocks until the fan-count label shows anywhere in the window; a store that never loads
     * keeps await waiting until it gives up.
     */
    static StoreDetailActivity openStore(String id, String name) {
        Intent intent = new Intent().putExtra(StoreDetailActivity.STORE_ID, id).putExtra(StoreDetailActivity.STORE_NAME, name);
        StoreDetailActivity store = start(StoreDetailActivity.class, intent);
        // The joined list is searched as one string, so the label can be part of a longer text
        // such as the count that follows it.
        await(() -> texts(store.getWindow().getDecorView()).toString().contains("粉丝数"));
        return store;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void storePageFavouriteShareNavigation() {
        // No account is registered yet, so favouriting this store should lead to login.
        StoreDetailActivity guest = openStore("s1", "爱尚婚纱");
        assertEquals("太原市小店区亲贤北街10号", text(guest, R.id.tvAddress));
        click(guest.findViewById(R.id.tvWebAddress));
        com.valrenor.module.marriage.ui.BrowserActivity browser = next(guest, com.valrenor.module.marriage.ui.BrowserActivity.class);
        // The WebView is taken as the first child of fbContent, where BrowserActivity puts it.
        com.tencent.smtt.sdk.WebView page = (com.tencent.smtt.sdk.WebView) ((android.view.ViewGroup) browser.findViewById(R.id.fbContent)).getChildAt(0);
        assertEquals("https://www.example.com/", shadowOf(page.getView()).getLastLoadedUrl());
        click(guest.findViewById(R.id.tvRight));
        // getNextStartedActivity removes the intent it returns, so later checks on this activity
        // see only newer starts.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        await(register(newPhone(), "secret1", false)::isFinishing);
        StoreDetailActivity store = openStore("s1", "爱尚婚纱");
        assertEquals("收藏", text(store, R.id.tvRight));
        click(store.findViewById(R.id.tvRight));
        // The label changes only after the server confirms the favourite.
        await(() -> text(store, R.id.tvRight).equals("已收藏"));

        click(store.findViewById(R.id.tvShare));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.lyShare));
        // Choosing the share item must close the bottom sheet.
        assertTrue(!sheet.isShowing());

        click(store.findViewById(R.id.ivDaohang));
        await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertNotNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.map_navi_web_rlt));

        click(store.findViewById(R.id.tvShenQing));
        assertEquals(StoreShenQingActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyForSubsidyThenFollowIt() throws Exception {
        await(register(newPhone(), "secret1", false)::isFinishing);
        photo("ticket.png");
        Intent intent = new Intent().putExtra("storeId", "s2").putExtra("storeName", "迎泽喜宴大酒店");
        StoreShenQingActivity apply = start(StoreShenQingActivity.class, intent);
        RecyclerView table = apply.findViewById(R.id.rvTable);
        // Store s2 offers two table rows, which load from the server before the form can be
        // filled.
        await(() -> table.getAdapter().getItemCount() == 2);
        click(apply.findViewById(R.id.tvRight));
        // Submission checks the fields in order, amount, then date, then photo, and each missing
        // one stops it with its own toast.
        awaitToast("请填写金额或数量");
        // Giving the RecyclerView a size makes it bind its rows; without this,
        // findViewHolderForAdapterPosition returns null.
        table.measure(0, 0);
        table.layout(0, 0, 1000, 2000);
        ((EditText) table.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtShuliang)).setText("3");
        click(apply.findViewById(R.id.tvRight));
        awaitToast("请选择消费日期");
        click(apply.findViewById(R.id.rlKaipiaoTime));
        // Accepting the picker unchanged keeps its default date.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(apply.findViewById(R.id.tvRight));
        awaitToast("请添加消费票据照片");
        pickPhoto(apply, R.id.rlKaipiaoImage);
        // The pause gives the picked photo time to upload before the form is sent.
        settle(500);
        click(apply.findViewById(R.id.tvRight));
        await(apply::isFinishing);

        ShenQingActivity list = start(ShenQingActivity.class, new Intent());
        // Three tables come to a ¥300.00 subsidy, so each table in the first row counts ¥100.
        await(() -> texts(list.getWindow().getDecorView()).contains("补贴:¥300.00"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("待审核"));
        // Assumes the server appends ids in order, so the last one belongs to the application just
        // sent.
        String id = server().backend().subsidyIds().get(server().backend().subsidyIds().size() - 1);
        ShenQingDetailActivity detail = start(ShenQingDetailActivity.class, new Intent().putExtra("shenqingId", id));
        await(() -> text(detail, R.id.tvButieMoney).equals("¥300.00"));
        assertEquals("迎泽喜宴大酒店", text(detail, R.id.tvStoreName));
        assertEquals("待审核", text(detail, R.id.tvDingdanState));
        // Only the first row was filled, so the detail lists a single item.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvTable)).getAdapter().getItemCount());
    }

    /** Applies at the banquet store for the given number of tables, as the apply screen is filled in. */
    static void applyAtBanquet(String tables) throws Exception {
        // The caller must already be logged in, or the screen will not finish and the await fails.
        StoreShenQingActivity apply = banquetForm(tables);
        click(apply.findViewById(R.id.tvRight));
        await(apply::isFinishing);
    }

    /** The apply screen at the banquet store with the tables, the date and a ticket photo filled in. */
    static StoreShenQingActivity banquetForm(String tables) throws Exception {
        photo("ticket.png");
        Intent intent = new Intent().putExtra("storeId", "s2").putExtra("storeName", "迎泽喜宴大酒店");
        StoreShenQingActivity apply = start(StoreShenQingActivity.class, intent);
        RecyclerView table = apply.findViewById(R.id.rvTable);
        await(() -> table.getAdapter().getItemCount() == 2);
        table.measure(0, 0);
        table.layout(0, 0, 1000, 2000);
        ((EditText) table.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtShuliang)).setText(tables);
        click(apply.findViewById(R.id.rlKaipiaoTime));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        pickPhoto(apply, R.id.rlKaipiaoImage);
        settle(500);
        return apply;
    }

    @Test
    public void aTicketPhotoThatFailedToUploadIsNotSentAsTheOneBefore() throws Exception {
        await(register(newPhone(), "secret1", false)::isFinishing);
        StoreShenQingActivity apply = banquetForm("2");
        // A second photo picked offline fails to upload; the form must drop the first photo
        // instead of sending it again, so submitting shows the missing-photo toast.
        offline(() -> pickPhoto(apply, R.id.rlKaipiaoImage));
        awaitToast("服务器异常，请稍后重试");
        click(apply.findViewById(R.id.tvRight));
        awaitToast("请添加消费票据照片");
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void shareAndApplyBeforeTheStoreHasLoaded() {
        await(register(newPhone(), "secret1", false)::isFinishing);
        Intent intent = new Intent().putExtra(StoreDetailActivity.STORE_ID, "s2").putExtra(StoreDetailActivity.STORE_NAME, "喜宴酒店");
        // A one-element array lets the lambda below hand back the activity it starts.
        StoreDetailActivity[] store = new StoreDetailActivity[1];
        // Opened offline, the store's details never load, so share and apply have only the launch
        // intent's extras to go on.
        offline(() -> store[0] = start(StoreDetailActivity.class, intent));
        click(store[0].findViewById(R.id.tvShare));
        click(((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.lyShare));
        click(store[0].findViewById(R.id.tvShenQing));
        Intent apply = shadowOf(store[0]).getNextStartedActivity();
        // The id and name passed on come from the intent extras, not from the server.
        assertEquals("s2", apply.getStringExtra("storeId"));
        assertEquals("喜宴酒店", apply.getStringExtra("storeName"));
    }

    @Test
    public void footprintsAndApplicationsAskAgainForAPageThatFailed() throws Exception {
        await(register(newPhone(), "secret1", false)::isFinishing);
        String token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token");
        // 21 applications, one more than the 20 rows the first page shows.
        for (int i = 0; i < 21; i++) {
            Lists.call(server().backend(), "client/subsidy/applySubsidy", "token", token, "sub.storeId", "s2", "sub.ticketImage",
                    "/temp/e80ed76c-93d0-434d-8ca7-2cb835ff43a1.jpg", "sub.expenseDate", "2026-12-01", "industryList", "banquet", "amountList", "1");
        }
        ShenQingActivity states = start(ShenQingActivity.class, new Intent());
        View all = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) states.findViewById(R.id.viewPager))
                .getAdapter()).getItem(0).getView();
        await(() -> rows(all) == 20);
        // loadMoreAfterFailure is given the expected total of 21, the full count after the second
        // page.
        loadMoreAfterFailure(all, 21);

        // Adds 21 copies of s3 with ids s3-1 to s3-21; the finally block removes them so other
        // tests see the original seed.
        Runnable remove = Lists.stores(server().backend(), "s3", 21, null);
        try {
            // Fetching each store's details with the token records a footprint for each, as
            // opening its page does.
            for (int i = 1; i <= 21; i++) Lists.call(server().backend(), "client/store/findStoreInfo", "token", token, "sto.id", "s3-" + i);
            View footprints = start(UserLiuLanActivity.class, new Intent()).getWindow().getDecorView();
            await(() -> rows(footprints) == 20);
            loadMoreAfterFailure(footprints, 21);
        } finally {
            remove.run();
        }
    }

    @Test
    public void favouritesAndFootprints() {
        await(register(newPhone(), "secret1", false)::isFinishing);
        StoreDetailActivity first = openStore("s3", "金饰行");
        click(first.findViewById(R.id.tvRight));
        await(() -> text(first, R.id.tvRight).equals("已收藏"));
        // Opening a store without favouriting it adds a footprint only.
        openStore("s4", "家居馆");

        ShoucangActivity favourites = start(ShoucangActivity.class, new Intent());
        await(() -> texts(favourites.getWindow().getDecorView()).contains("金饰行"));
        assertTrue(!texts(favourites.getWindow().getDecorView()).contains("家居馆"));

        UserLiuLanActivity footprints = start(UserLiuLanActivity.class, new Intent());
        await(() -> texts(footprints.getWindow().getDecorView()).contains("金饰行"));
        java.util.List<String> shown = texts(footprints.getWindow().getDecorView());
        // 家居馆 was opened last, so it should come before 金饰行, with the newest footprint listed
        // first.
        assertTrue(shown.indexOf("家居馆") < shown.indexOf("金饰行"));
    }
}
