/*
 * Covers the ambassador's QR code screen, the two recommendation lists with their paging, and the
 * statistics charts. An ambassador is registered through the screens, and further members register
 * straight through the HTTP API with OkHttp. decode renders the QR image into a bitmap and reads
 * it with ZXing. registerFromCode asks for a verification code first, then reads that code from
 * the backend for its register form. Stores seeded through Lists.stores come with a Runnable that
 * removes them, and that Runnable runs in a finally block.
 */
package com.valrenor.module.marriage;

import static com.valrenor.module.marriage.AccountTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valrenor.module.marriage.ui.TongJiActivity;
import com.valrenor.module.marriage.ui.UserCodeActivity;
import com.valrenor.module.marriage.ui.UserTuijianActivity;
import com.valrenor.module.marriage.ui.fragment.FragmentTuijianMember;
import com.valrenor.module.marriage.ui.fragment.FragmentTuijianStore;
import com.valrenor.module.marriage.ui.view.LineChartMarkerView;

import localserver.Lists;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Job 12: the ambassador's QR code, recommendations and statistics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AmbassadorTest extends ServerTestBase {

    /** Reads the QR code that the screen shows; null while it shows none. */
    private static String decode(ImageView view) {
        Drawable d = view.getDrawable();
        // No bitmap drawable yet, for example before the image loads, gives null so that a waiting
        // caller keeps polling.
        if (!(d instanceof BitmapDrawable)) return null;
        // Draws the drawable into a new ARGB_8888 bitmap of its intrinsic size. All its pixels are
        // then copied into one int array with a row stride equal to the width, which is the layout
        // RGBLuminanceSource reads.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new android.graphics.Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** Another newly-wed registers from the ambassador's QR code, on a phone of their own. */
    private static void registerFromCode(String ambassadorId) throws Exception {
        String phone = newPhone();
        OkHttpClient http = new OkHttpClient();
        String base = server().baseUrl();
        // The code request comes first, because the form below reads the code the backend issued
        // for this phone. Both responses are closed without being checked.
        http.newCall(new Request.Builder().url(base + "client/common/sendVerificationCode?cellphone=" + phone).build()).execute().close();
        FormBody form = new FormBody.Builder().add("mem.cellphone", phone).add("mem.password", "0123456789abcdef")
                .add("mem.ambassadorId", ambassadorId).add("verificationCode", server().backend().codeFor(phone)).build();
        http.newCall(new Request.Builder().url(base + "client/member/register").post(form).build()).execute().close();
    }

    @Test
    public void recommendationListsAskAgainForAPageThatFailed() throws Exception {
        String phone = newPhone();
        await(register(phone, "secret1", true)::isFinishing);
        String token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token");
        // getQRCode returns a path, and the ambassador id is the part left after cutting 8
        // characters from the front and 4 from the end.
        String code = (String) Lists.call(server().backend(), "client/ambassador/getQRCode", "token", token).get("path");
        // 21 members and, below, 21 stores: each list first shows 20 rows, and
        // loadMoreAfterFailure expects 21 rows once the next page loads.
        for (int i = 0; i < 21; i++) registerFromCode(code.substring(8, code.length() - 4));
        Runnable remove = Lists.stores(server().backend(), "s3", 21, phone);
        try {
            UserTuijianActivity tuijian = start(UserTuijianActivity.class, new Intent());
            // The same paging check runs on the member page and then on the store page.
            for (Class<?> type : new Class<?>[]{FragmentTuijianMember.class, FragmentTuijianStore.class}) {
                View list = page(tuijian, type);
                await(() -> rows(list) == 20);
                loadMoreAfterFailure(list, 21);
            }
        } finally {
            remove.run();
        }
    }

    @Test
    public void codeRecommendationsAndStatistics() throws Exception {
        await(register("13900000009", "secret1", true)::isFinishing);
        // Set before MainActivity starts, as in HomeTest.main.
        com.blankj.utilcode.util.SPUtils.getInstance().put("show_user_private", true);
        com.valrenor.module.marriage.ui.MainActivity main = start(com.valrenor.module.marriage.ui.MainActivity.class, new Intent());
        click(tab(main, R.id.lyUser));
        // On the user tab an ambassador sees the recommendation row and not the application row.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.rlUserTuijian).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.rlUserShenqing).getVisibility());

        UserCodeActivity code = start(UserCodeActivity.class, new Intent());
        ImageView qr = code.findViewById(R.id.ivCode);
        String[] content = new String[1];
        // The one-element array lets the lambda keep the last decoded text. The wait repeats until
        // decode returns non-null.
        await(() -> (content[0] = decode(qr)) != null);
        assertTrue(content[0], content[0].startsWith(server().baseUrl() + "?ambassadorId="));
        // The id passed on is everything after the first '=' in the QR text.
        registerFromCode(content[0].substring(content[0].indexOf('=') + 1));
        click(code.findViewById(R.id.tvRight));
        android.app.AlertDialog board = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // tvRight opens a dialog with exactly two items. The first is clicked, then the test waits
        // 200 ms.
        assertEquals(2, board.getListView().getAdapter().getCount());
        shadowOf(board.getListView()).performItemClick(0);
        settle(200);

        UserTuijianActivity tuijian = start(UserTuijianActivity.class, new Intent());
        await(() -> texts(tuijian.getWindow().getDecorView()).contains("未提交"));
        ViewPager pager = tuijian.findViewById(R.id.viewPager);
        // Page 1 holds the stores and page 0 the members. setCurrentItem without smooth scrolling
        // switches at once.
        pager.setCurrentItem(1, false);
        await(() -> texts(tuijian.getWindow().getDecorView()).contains("杏花岭金饰行"));
        assertTrue(texts(tuijian.getWindow().getDecorView()).contains("太原爱尚婚纱摄影有限公司"));
        pager.setCurrentItem(0, false);
        await(() -> texts(tuijian.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("用户")));

        TongJiActivity stats = start(TongJiActivity.class, new Intent());
        LineChart registrations = stats.findViewById(R.id.lineRegist);
        await(() -> registrations.getData() != null);
        // Seven entries, one per day. The last day must count at least two registrations and the
        // first day none.
        assertEquals(7, registrations.getData().getEntryCount());
        java.util.List<com.github.mikephil.charting.data.Entry> days = registrations.getData().getDataSets().get(0).getValues();
        assertTrue(days.get(6).getY() >= 2);
        assertEquals(0f, days.get(0).getY(), 0f);
        LineChart deals = stats.findViewById(R.id.lineJiaoyi);
        String lastDay = deals.getXAxis().getValueFormatter().getFormattedValue(6, deals.getXAxis());
        // The x-axis label at index 6 must equal today's date as MM-dd, formatted with the default
        // locale and time zone.
        assertEquals(new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()), lastDay);
    }
}
