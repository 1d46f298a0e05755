/*
 * Drives the wallet screens against the local server: bank cards are added, made default, deleted,
 * edited and picked; a paid subsidy becomes balance; withdrawals are checked against that balance;
 * the history and withdrawal lists page on. Each test registers a fresh phone first, because every
 * screen here needs a logged-in token. The addCard helper goes through the real edit screen, so
 * card numbers and bank names come back from the server as the app saved them.
 */
package com.valrenor.module.marriage;

import static com.valrenor.module.marriage.AccountTest.fill;
import static com.valrenor.module.marriage.AccountTest.register;
import static com.valrenor.module.marriage.ProfileTest.pickListItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrenor.module.marriage.bean.BankCardList;
import com.valrenor.module.marriage.ui.BankCardEditActivity;
import com.valrenor.module.marriage.ui.BankCardListActivity;
import com.valrenor.module.marriage.ui.MoneyDetailActivity;
import com.valrenor.module.marriage.ui.MoneyTiXianActivity;
import com.valrenor.module.marriage.ui.MoneyTixianListActivity;

import localserver.Lists;

import org.junit.Test;

/** Job 11: the account, withdrawals and bank cards. */
public class MoneyTest extends ServerTestBase {

    static String text(android.app.Activity a, int id) {
        // Casts to TextView, so an id of any other view type throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView cards(BankCardListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // A RecyclerView has no view holders until it is measured and laid out. Without these
        // calls findViewHolderForAdapterPosition returns null; the 1000 by 2000 box is large
        // enough for the rows the tests use.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Adds a card through the edit screen opened from the list. */
    static void addCard(BankCardListActivity list, String number) {
        click(list.findViewById(R.id.tvAddCard));
        BankCardEditActivity edit = next(list, BankCardEditActivity.class);
        // Lets the edit screen's first requests answer, so the bank dialog has items before it is
        // opened.
        settle(300);
        click(edit.findViewById(R.id.rlBankName));
        // Takes the first bank the dialog lists; the withdrawal tests expect that bank's name in
        // front of the last four digits.
        pickListItem(0);
        fill(edit, R.id.etBankName, "小店支行");
        fill(edit, R.id.etCardNum, number);
        fill(edit, R.id.etUserName, "王小明");
        click(edit.findViewById(R.id.tvRight));
        // Only the edit screen finishes; the list is not refreshed here, so callers use returnTo
        // or open a new screen to see the card.
        await(edit::isFinishing);
    }

    @Test
    public void bankCardsAddDefaultDeleteSelect() {
        await(register(newPhone(), "secret1", false)::isFinishing);
        BankCardListActivity list = start(BankCardListActivity.class, new Intent());
        click(list.findViewById(R.id.tvAddCard));
        BankCardEditActivity empty = next(list, BankCardEditActivity.class);
        // Saving before a bank is chosen is refused with a toast, so nothing is sent.
        click(empty.findViewById(R.id.tvRight));
        awaitToast("请选择银行");

        addCard(list, "6222020200001111");
        addCard(list, "6222020200002222");
        // Pausing and resuming the list makes it load again, now with both cards.
        returnTo(list);
        await(() -> cards(list).getAdapter().getItemCount() == 2);
        View second = cards(list).findViewHolderForAdapterPosition(1).itemView;
        // A newly added card does not show the default marker.
        assertEquals(View.GONE, second.findViewById(R.id.tvMoren).getVisibility());
        second.performLongClick();
        pickListItem(0); // 设置为默认
        await(() -> cards(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvMoren).getVisibility() == View.VISIBLE);
        // Deletes the first card, so the 2222 card, now the default, is the one left at position
        // 0.
        cards(list).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickListItem(1); // 删除
        await(() -> cards(list).getAdapter().getItemCount() == 1);
        click(cards(list).findViewHolderForAdapterPosition(0).itemView);
        BankCardEditActivity change = next(list, BankCardEditActivity.class);
        fill(change, R.id.etBankName, "平阳路支行");
        click(change.findViewById(R.id.tvRight));
        await(change::isFinishing);

        // With the "select" state, tapping a row returns the card in the result instead of opening
        // the edit screen.
        BankCardListActivity select = start(BankCardListActivity.class, new Intent().putExtra("state", "select"));
        await(() -> cards(select).getAdapter().getItemCount() == 1);
        click(cards(select).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(select.isFinishing());
        BankCardList.BankCardListBean card = (BankCardList.BankCardListBean) shadowOf(select).getResultIntent().getSerializableExtra("card");
        // The number of the card that survived the delete, together with the bank name changed
        // above.
        assertEquals("6222020200002222", card.getCardNumber());
        assertEquals("平阳路支行", card.getBankName());
    }

    @Test
    public void subsidyMoneyThenWithdrawal() throws Exception {
        await(register(newPhone(), "secret1", false)::isFinishing);
        MoneyTiXianActivity noCard = start(MoneyTiXianActivity.class, new Intent());
        settle(300);
        // With no card on file, the withdraw button is refused before any amount is checked.
        click(noCard.findViewById(R.id.btnTixian));
        awaitToast("请选择银行卡");

        StoreTest.applyAtBanquet("3");
        java.util.List<String> ids = server().backend().subsidyIds();
        // Pays only the last subsidy id the backend lists, which gives this test's 300 to the
        // account.
        server().backend().paySubsidy(ids.get(ids.size() - 1));
        MoneyDetailActivity money = start(MoneyDetailActivity.class, new Intent());
        await(() -> text(money, R.id.tvUserMoney).equals("¥300.0"));
        await(() -> texts(money.getWindow().getDecorView()).contains("补贴发放"));
        com.valrenor.module.marriage.ui.ShenQingActivity states = start(com.valrenor.module.marriage.ui.ShenQingActivity.class, new Intent());
        android.support.v4.view.ViewPager pager = states.findViewById(R.id.viewPager);
        // Page 4 holds paid claims and page 1 pending ones; once paid, the claim leaves the
        // pending page.
        pager.setCurrentItem(4, false); // 已打款
        await(() -> texts(states.getWindow().getDecorView()).contains("补贴:¥300.00"));
        pager.setCurrentItem(1, false); // 待审核
        await(() -> texts(states.getWindow().getDecorView()).contains("暂无数据"));

        addCard(start(BankCardListActivity.class, new Intent()), "6222020200003333");
        MoneyTiXianActivity withdraw = start(MoneyTiXianActivity.class, new Intent());
        // The card row shows the bank name and the last four digits of 6222020200003333.
        await(() -> text(withdraw, R.id.tvBankCard).equals("中国工商银行-3333"));
        click(withdraw.findViewById(R.id.btnTixian));
        awaitToast("请输入提现金额");
        fill(withdraw, R.id.etMoney, "500");
        click(withdraw.findViewById(R.id.btnTixian));
        // 500 is more than the 300 balance, so the request is refused and the screen stays open.
        awaitToast("可提现余额不足");
        fill(withdraw, R.id.etMoney, "120");
        click(withdraw.findViewById(R.id.btnTixian));
        await(withdraw::isFinishing);

        MoneyTixianListActivity withdrawals = start(MoneyTixianListActivity.class, new Intent());
        await(() -> texts(withdrawals.getWindow().getDecorView()).contains("¥120.00"));
        assertTrue(texts(withdrawals.getWindow().getDecorView()).contains("中国工商银行(3333)"));
        MoneyDetailActivity after = start(MoneyDetailActivity.class, new Intent());
        // 300 paid in, minus the 120 withdrawn, leaves 180.0 available.
        await(() -> text(after, R.id.tvMoneyTixian).equals("可提现：¥180.0"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void historyAndWithdrawalsAskAgainForAPageThatFailed() throws Exception {
        await(register(newPhone(), "secret1", false)::isFinishing);
        StoreTest.applyAtBanquet("3");
        java.util.List<String> ids = server().backend().subsidyIds();
        server().backend().paySubsidy(ids.get(ids.size() - 1));
        addCard(start(BankCardListActivity.class, new Intent()), "6222020200005555");
        // The token saved at registration lets the test call the backend directly, without using
        // the screens.
        String token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token");
        Object card = ((java.util.List<java.util.Map<String, Object>>) Lists.call(server().backend(), "client/common/findBankCardList",
                "token", token).get("bankCardList")).get(0).get("id");
        // 21 withdrawals of 1 each: the history holds these plus the subsidy (22 entries) and the
        // withdrawal list holds 21. Both are more than one page of 20.
        for (int i = 0; i < 21; i++) {
            Lists.call(server().backend(), "client/member/applyWithdrawal", "token", token, "bankCardId", (String) card, "mw.money", "1");
        }
        View history = start(MoneyDetailActivity.class, new Intent()).getWindow().getDecorView();
        await(() -> rows(history) == 20);
        loadMoreAfterFailure(history, 22);
        View withdrawals = start(MoneyTixianListActivity.class, new Intent()).getWindow().getDecorView();
        await(() -> rows(withdrawals) == 20);
        loadMoreAfterFailure(withdrawals, 21);
    }

    @Test
    public void ambassadorWithdrawsOnItsOwnPath() {
        // Registers with the flag set to true. No subsidy is paid here, so the balance stays 0.
        await(register(newPhone(), "secret1", true)::isFinishing);
        addCard(start(BankCardListActivity.class, new Intent()), "6222020200004444");
        MoneyTiXianActivity withdraw = start(MoneyTiXianActivity.class, new Intent());
        await(() -> text(withdraw, R.id.tvBankCard).equals("中国工商银行-4444"));
        fill(withdraw, R.id.etMoney, "1");
        click(withdraw.findViewById(R.id.btnTixian));
        // the server refuses an amount over the balance, and the screen says so
        awaitToast("可提现余额不足");
        assertTrue(!withdraw.isFinishing());
        MoneyTixianListActivity withdrawals = start(MoneyTixianListActivity.class, new Intent());
        // The refused request leaves no withdrawal behind, so the list is empty.
        await(() -> texts(withdrawals.getWindow().getDecorView()).contains("暂无数据"));
    }
}
