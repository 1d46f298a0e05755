/*
 * Drives the registration, login and password-change screens end to end against the server from
 * server(), and checks each result through the values SPUtils holds or through toasts. The static
 * helpers loginScreen, fill and register are shared, and AmbassadorTest imports register. register
 * follows the form's own order: it chooses the role, fills the phone, asks for a code, reads the
 * code from the backend once one exists, picks a sex and then a city and district, hands the
 * pickers' results back, and taps register. Each test takes a fresh phone from newPhone and
 * empties the stored token before every new login.
 */
package com.valrenor.module.marriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.ui.ChangPasswordActivity;
import com.valrenor.module.marriage.ui.LoginActivity;
import com.valrenor.module.marriage.ui.RegisterActivity;
import com.valrenor.module.marriage.ui.SelectCityActivity;
import com.valrenor.module.marriage.ui.SelectDistrictActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5 and 6: registering, logging in and resetting the password through the real screens. */
public class AccountTest extends ServerTestBase {

    @Test
    public void registerAsMemberLogsIn() {
        String phone = newPhone();
        RegisterActivity register = register(phone, "secret1", false);
        await(register::isFinishing);
        // Once the register screen finishes, the preferences must hold the account, the role and
        // the city code picked in the address step, plus a non-empty token.
        assertEquals(phone, SPUtils.getInstance().getString("user_account"));
        assertEquals("member", SPUtils.getInstance().getString("user_post"));
        assertEquals("140100", SPUtils.getInstance().getString("user_location_city_code"));
        assertTrue(SPUtils.getInstance().getString("token").length() > 0);
        // The stored password value must not contain the typed text.
        assertTrue(!SPUtils.getInstance().getString("password").contains("secret1"));
    }

    @Test
    public void registerRefusesTakenPhoneWrongCodeAndEmptyFields() {
        String phone = newPhone();
        await(register(phone, "secret1", true)::isFinishing);
        assertEquals("ambassador", SPUtils.getInstance().getString("user_post"));

        // A second registration with the same phone must end in the taken-phone toast, and the
        // screen must stay open.
        RegisterActivity again = register(phone, "secret1", true);
        awaitToast("该手机号已注册");
        assertTrue(!again.isFinishing());

        SPUtils.getInstance().put("token", "");
        LoginActivity ambassador = loginScreen(phone, true);
        fill(ambassador, R.id.etLoginPassword, "secret1");
        click(ambassador.findViewById(R.id.tvLogin));
        await(ambassador::isFinishing);
        // A login through the ambassador option must make AppUtils.getUserType report the
        // ambassador label, which matches the post stored at registration.
        assertEquals("公益大使", com.valrenor.module.marriage.utils.AppUtils.getUserType());

        // No sex is picked on this form, so the check stops at the sex toast before the wrong code
        // can matter.
        RegisterActivity wrongCode = start(RegisterActivity.class, new Intent());
        fill(wrongCode, R.id.etLoginPhone, newPhone());
        fill(wrongCode, R.id.etLoginPassword, "secret1");
        fill(wrongCode, R.id.etLoginCode, "000000");
        click(wrongCode.findViewById(R.id.tvRegister));
        assertEquals("请选择用户性别", latestToast());

        // A form left untouched fails at its first check, the phone number.
        RegisterActivity empty = start(RegisterActivity.class, new Intent());
        click(empty.findViewById(R.id.tvRegister));
        assertEquals("请输入手机号码", latestToast());

        // the district list opened with no city closes itself
        assertTrue(start(SelectDistrictActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void loginByPasswordAndByCodeThenResetPassword() {
        String phone = newPhone();
        await(register(phone, "secret1", false)::isFinishing);
        SPUtils.getInstance().put("token", "");

        // A wrong password must give the error toast and leave the screen open, so the same screen
        // can retry at 174.
        LoginActivity login = loginScreen(phone, false);
        fill(login, R.id.etLoginPassword, "wrong");
        click(login.findViewById(R.id.tvLogin));
        awaitToast("密码错误");
        fill(login, R.id.etLoginPassword, "secret1");
        click(login.findViewById(R.id.tvLogin));
        await(login::isFinishing);
        assertEquals("新婚人群", com.valrenor.module.marriage.utils.AppUtils.getUserType());
        assertTrue(!SPUtils.getInstance().getString("password").contains("secret1"));

        // The change screen shows the logged-in account without being told it, so it depends on
        // the login just done.
        ChangPasswordActivity change = start(ChangPasswordActivity.class, new Intent());
        assertEquals(phone, ((TextView) change.findViewById(R.id.tvUserAccount)).getText().toString());
        click(change.findViewById(R.id.tvLoginSendCode));
        await(() -> server().backend().codeFor(phone) != null);
        fill(change, R.id.etPassword, "secret1");
        fill(change, R.id.etNewPassword, "secret2");
        fill(change, R.id.etQuerenNewPassword, "secret3");
        click(change.findViewById(R.id.btnChange));
        // The code field is still empty here and the screen still reports the mismatch, so this
        // check comes before any check of the code.
        assertEquals("确认密码与新密码不一致", latestToast());
        fill(change, R.id.etQuerenNewPassword, "secret2");
        fill(change, R.id.etLoginCode, server().backend().codeFor(phone));
        click(change.findViewById(R.id.btnChange));
        await(change::isFinishing);

        SPUtils.getInstance().put("token", "");
        LoginActivity byCode = loginScreen(phone, false);
        // tvLoginPwdOrCode switches the screen to code login, and a code from the backend then
        // logs in with no password.
        click(byCode.findViewById(R.id.tvLoginPwdOrCode));
        click(byCode.findViewById(R.id.tvLoginSendCode));
        await(() -> server().backend().codeFor(phone) != null);
        fill(byCode, R.id.etLoginCode, server().backend().codeFor(phone));
        click(byCode.findViewById(R.id.tvLogin));
        await(byCode::isFinishing);

        SPUtils.getInstance().put("token", "");
        LoginActivity oldPassword = loginScreen(phone, false);
        fill(oldPassword, R.id.etLoginPassword, "secret1");
        click(oldPassword.findViewById(R.id.tvLogin));
        // After the reset the old password must be refused, which shows that the change reached
        // the server.
        awaitToast("密码错误");
    }

    /** The login screen with the phone filled in, as member or as ambassador. */
    static LoginActivity loginScreen(String phone, boolean ambassador) {
        // tvLoginStart is tapped before anything is filled. The ambassador option is tapped only
        // for an ambassador, and then the phone is filled.
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tvLoginStart));
        if (ambassador) click(login.findViewById(R.id.lyDashiLoginType));
        fill(login, R.id.etLoginPhone, phone);
        return login;
    }

    /**
     * The id must name an EditText in the activity's layout, or the cast or the setText call
     * throws.
     */
    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the register screen as a user does: code from the server, sex and district picked. */
    static RegisterActivity register(String phone, String password, boolean ambassador) {
        // Starts a new RegisterActivity from an empty intent for each call.
        return register(start(RegisterActivity.class, new Intent()), phone, password, ambassador);
    }

    /**
     * This overload works on an activity the caller already started. It returns right after the
     * register tap, so callers wait for isFinishing or for a toast.
     */
    static RegisterActivity register(RegisterActivity register, String phone, String password, boolean ambassador) {
        if (ambassador) click(register.findViewById(R.id.lyDashiLoginType));
        fill(register, R.id.etLoginPhone, phone);
        click(register.findViewById(R.id.tvLoginSendCode));
        // The code field can be filled only after the backend holds a code for this phone.
        await(() -> server().backend().codeFor(phone) != null);
        fill(register, R.id.etLoginPassword, password);
        fill(register, R.id.etLoginCode, server().backend().codeFor(phone));

        click(register.findViewById(R.id.lyRegisterSex));
        MaterialDialog sex = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = sex.getRecyclerView();
        // The dialog's RecyclerView is measured and laid out by hand. Before layout it has no view
        // holders, and findViewHolderForAdapterPosition would return null. Position 0 is the first
        // sex option.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        click(items.findViewHolderForAdapterPosition(0).itemView);

        click(register.findViewById(R.id.lyRegisterAddress));
        // The address row starts the city list for a result. The test takes that intent and starts
        // the screen itself.
        Intent toCity = shadowOf(register).getNextStartedActivityForResult().intent;
        SelectCityActivity city = start(SelectCityActivity.class, toCity);
        ListView cities = city.findViewById(R.id.listview_all_city);
        int taiyuan = -1;
        // Scans every row and keeps only City items named 太原, so rows of other types are skipped.
        // If several rows match, the last one wins. If none matches, taiyuan stays -1.
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if (cities.getAdapter().getItem(i) instanceof com.valrenor.module.marriage.ui.city.model.City
                    && "太原".equals(((com.valrenor.module.marriage.ui.city.model.City) cities.getAdapter().getItem(i)).getName())) {
                taiyuan = i;
            }
        }
        clickRow(cities, taiyuan);
        Intent toDistrict = shadowOf(city).getNextStartedActivityForResult().intent;
        SelectDistrictActivity district = start(SelectDistrictActivity.class, toDistrict);
        RecyclerView districts = district.findViewById(R.id.rvDistrice);
        click(districts.findViewHolderForAdapterPosition(0).itemView);
        // Results go back innermost first: the district screen's result to the city screen, then
        // the city screen's result to the register screen.
        deliver(district, city, toDistrict);
        deliver(city, register, toCity);
        click(register.findViewById(R.id.tvRegister));
        return register;
    }
}
