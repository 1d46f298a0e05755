/*
 * Walks the profile tab from a logged-out user through registering, changing the profile and
 * sending the marriage certification, all against the local server. Child screens that are opened
 * for a result are started by the test from the recorded intent, driven, and their results handed
 * back with deliver, innermost first. The stored preferences and the reopened screens show what
 * the server accepted. pickListItem and cityRow are shared helpers that other tests also use.
 */
package com.valrenor.module.marriage;

import static com.valrenor.module.marriage.AccountTest.fill;
import static com.valrenor.module.marriage.AccountTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.ui.ImagesActivity;
import com.valrenor.module.marriage.ui.LoginActivity;
import com.valrenor.module.marriage.ui.MainActivity;
import com.valrenor.module.marriage.ui.RegisterActivity;
import com.valrenor.module.marriage.ui.SelectCityActivity;
import com.valrenor.module.marriage.ui.SelectDistrictActivity;
import com.valrenor.module.marriage.ui.UserInfoChangeActivity;
import com.valrenor.module.marriage.ui.UserRenZhengActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: the profile tab in its states, changing the profile and the certification. */
public class ProfileTest extends ServerTestBase {

    private static String text(android.app.Activity a, int id) {
        // Casts to TextView; it also reads EditText fields, since EditText is a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileChangeAndCertification() throws Exception {
        // Stored before the main screen starts, so the screen finds it already set when it is
        // created.
        SPUtils.getInstance().put("show_user_private", true);
        MainActivity main = start(MainActivity.class, new Intent());
        click(tab(main, R.id.lyUser));
        // When no one is logged in, the header shows the login label instead of a nickname.
        assertEquals("登录", text(main, R.id.tvNickName));

        click(main.findViewById(R.id.ivAvatar));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.tvRegisterStart));
        String phone = newPhone();
        await(register(next(login, RegisterActivity.class), phone, "secret1", false)::isFinishing);
        await(login::isFinishing);
        // The default nickname ends with the last four digits of the 11-digit phone: for example,
        // 13800000123 has substring(7) equal to "0123".
        await(() -> text(main, R.id.tvNickName).equals("用户" + phone.substring(7)));
        await(() -> text(main, R.id.tvUserRenzheng).equals("未认证"));
        assertEquals(View.GONE, main.findViewById(R.id.rlUserTuijian).getVisibility());

        // Puts a picture in the Pictures folder, so pickPhoto has a first item to tap.
        photo("a.png");
        // The edit row is looked up inside the parent of the certification row, so the rlRight of
        // that block is the one tapped.
        click(((View) main.findViewById(R.id.rlUserRenzheng).getParent()).findViewById(R.id.rlRight));
        UserInfoChangeActivity change = next(main, UserInfoChangeActivity.class);
        fill(change, R.id.etUserNickName, "小王");
        click(change.findViewById(R.id.rlUserSex));
        pickListItem(1);
        click(change.findViewById(R.id.rlUserAddress));
        Intent toCity = shadowOf(change).getNextStartedActivityForResult().intent;
        SelectCityActivity city = start(SelectCityActivity.class, toCity);
        // The city screen is started from the recorded intent and its result is handed back below;
        // nothing starts it on its own.
        clickRow((ListView) city.findViewById(R.id.listview_all_city), cityRow(city, "大同"));
        deliver(city, change, toCity);
        pickPhoto(change, R.id.rlUserAvatar);
        click(change.findViewById(R.id.tvRight));
        await(change::isFinishing);
        assertEquals("小王", SPUtils.getInstance().getString("user_nick_name"));
        assertEquals("female", SPUtils.getInstance().getString("user_gender"));
        assertEquals("大同", SPUtils.getInstance().getString("user_location_city"));
        // The avatar stored after saving is the server's upload path, not the local file.
        assertTrue(SPUtils.getInstance().getString("user_avatar").startsWith("/upload/"));
        await(() -> text(main, R.id.tvNickName).equals("小王"));
        click(main.findViewById(R.id.ivAvatar));
        ImagesActivity images = next(main, ImagesActivity.class);
        assertEquals("1/1", text(images, R.id.tvTip));

        UserRenZhengActivity cert = start(UserRenZhengActivity.class, new Intent());
        click(cert.findViewById(R.id.tvRight));
        awaitToast("请输入本人姓名");
        fill(cert, R.id.etUserName, "王小明");
        fill(cert, R.id.etPeiouName, "李小红");
        fill(cert, R.id.etUserCardNum, "140105199001011234");
        fill(cert, R.id.etPeiouCardNum, "140105199202021234");
        fill(cert, R.id.etJieHunNum, "J140105-2026-001");
        settle(300);
        click(cert.findViewById(R.id.tvRight));
        // With all the text fields filled in, the next missing item is the marriage date.
        awaitToast("请选择结婚日期");
        click(cert.findViewById(R.id.rlJieHunTime));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Accepts the date the picker opens on.
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(cert.findViewById(R.id.rlJieHunAddress));
        Intent toArea = shadowOf(cert).getNextStartedActivityForResult().intent;
        SelectCityActivity area = start(SelectCityActivity.class, toArea);
        clickRow((ListView) area.findViewById(R.id.listview_all_city), cityRow(area, "太原"));
        Intent toDistrict = shadowOf(area).getNextStartedActivityForResult().intent;
        SelectDistrictActivity district = start(SelectDistrictActivity.class, toDistrict);
        click(((RecyclerView) district.findViewById(R.id.rvDistrice)).findViewHolderForAdapterPosition(1).itemView);
        // The district result has to reach the city screen first: the city screen finishes only
        // then, and deliver fails for a screen that has not finished.
        deliver(district, area, toDistrict);
        deliver(area, cert, toArea);
        assertEquals("太原市迎泽区", text(cert, R.id.tvJieHunAddress));
        // rows and photos are parallel arrays: the image view at index i sits inside the row at
        // index i.
        int[] rows = {R.id.rlCardRenxiang, R.id.rlCardGuoHui, R.id.rlPeiouRenxiang, R.id.rlPeiouGuoHui,
                R.id.rlCardZheng, R.id.rlPeiouZheng};
        int[] photos = {R.id.ivCardRenxiang, R.id.ivCardGuohui, R.id.ivPeiouRenxiang, R.id.ivPeiouGuohui,
                R.id.ivCardZheng, R.id.ivPeiouZheng};
        // a photo that fails to upload says so
        offline(() -> pickPhoto(cert, rows[0]));
        // The failed upload shows the server-error toast; the loop below then picks every photo
        // again with the network back.
        awaitToast("服务器异常，请稍后重试");
        for (int i = 0; i < rows.length; i++) {
            pickPhoto(cert, rows[i]);
            // the picked photo shows in the row that picked it
            android.widget.ImageView shown = cert.findViewById(rows[i]).findViewById(photos[i]);
            await(() -> shown.getDrawable() != null);
            // Lets the upload finish before the next row is tapped.
            settle(300);
        }
        click(cert.findViewById(R.id.tvRight));
        await(cert::isFinishing);
        // The profile tab shows the new status without being reopened.
        await(() -> text(main, R.id.tvUserRenzheng).equals("已认证"));

        UserRenZhengActivity again = start(UserRenZhengActivity.class, new Intent());
        // A reopened certification screen loads the saved fields from the server.
        await(() -> text(again, R.id.etUserName).equals("王小明"));
        assertEquals("J140105-2026-001", text(again, R.id.etJieHunNum));
    }

    static int cityRow(SelectCityActivity screen, String name) {
        ListView list = screen.findViewById(R.id.listview_all_city);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Only City items are compared; any other kind of item in the adapter is skipped.
            if (item instanceof com.valrenor.module.marriage.ui.city.model.City
                    && name.equals(((com.valrenor.module.marriage.ui.city.model.City) item).getName())) {
                return i;
            }
        }
        // Fails the test when no city of that name is listed, so an index is never guessed.
        throw new AssertionError(name + " is not listed");
    }

    /** Picks the item of the list dialog on screen. */
    static void pickListItem(int position) {
        // Uses the latest dialog shown and casts it, so a dialog that is not a MaterialDialog
        // throws ClassCastException.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = dialog.getRecyclerView();
        items.measure(0, 0);
        // The dialog's list has no view holders until it is laid out; without this, the position
        // lookup returns null.
        items.layout(0, 0, 1000, 1000);
        click(items.findViewHolderForAdapterPosition(position).itemView);
    }
}
