/*
 * Walks through the wallet: the balance, income and coin records, withdrawals, and binding payout
 * accounts, moving between activities with MessageTest.open. shown() gathers every text in an
 * activity's window. credit() raises a member's money inside StubServer through reflection, so a
 * test can make many withdrawals. Each test logs in with its own identity, prepares data through
 * DataRepository with the NONE callback, then checks amounts, list sizes, toasts and the next
 * activity started after a button press.
 */
package com.prinovex.android.personal.wallet;

import static com.prinovex.android.personal.message.MessageTest.open;
import static com.prinovex.android.personal.record.RecordTest.NONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.income.CoinDetailActivity;
import com.prinovex.android.personal.wallet.income.IncomeActivity;
import com.prinovex.android.personal.wallet.income.IncomeDetailActivity;
import com.prinovex.android.personal.wallet.withdraw.BindAliPayActivity;
import com.prinovex.android.personal.wallet.withdraw.BindPhoneActivity;
import com.prinovex.android.personal.wallet.withdraw.SubmitSuccessActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRecordActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import server.StubServer;
import source.DataRepository;

public class WalletTest extends AppTest {

    /**
     * Reads the whole decor view, so texts in any part of the window are included.
     */
    static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Credits money to a member of the server replacement, as many rewards would. */
    static void credit(String phone, int fen) throws Exception {
        // Reflection path: the private api field of StubServer, then the users map on that object;
        // each value must declare money and phone fields, or getDeclaredField throws
        // NoSuchFieldException.
        Field api = StubServer.class.getDeclaredField("api");
        api.setAccessible(true);
        Field users = api.getType().getDeclaredField("users");
        users.setAccessible(true);
        // Every member whose phone matches is credited, so duplicate entries would each receive
        // the amount; no match changes nothing and reports nothing.
        for (Object member : ((Map<?, ?>) users.get(api.get(server))).values()) {
            Field money = member.getClass().getDeclaredField("money"), owner = member.getClass().getDeclaredField("phone");
            money.setAccessible(true);
            owner.setAccessible(true);
            if (phone.equals(owner.get(member))) {
                // Adds fen to the stored int as it is; a sum past Integer.MAX_VALUE would wrap
                // around.
                money.setInt(member, money.getInt(member) + fen);
            }
        }
    }

    @Test
    public void walletShowsTheBalanceAndTheRecordsOfMoneyAndCoinsPageByPage() {
        loginByPhone("13900001301");
        // The invitation code is the income expected below as an invitation row of +0.50 and a
        // balance of 0.50; the eleven reads become coin records.
        DataRepository.getInstance().fillInvitationCode(731024, NONE);
        for (long id = 1; id <= 11; id++) {
            DataRepository.getInstance().readInformation(id, NONE);
        }
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.setSelectTab(3);
        settle();
        IncomeActivity wallet = open(main, "我的钱包", IncomeActivity.class);
        assertTrue(shown(wallet).toString(), shown(wallet).contains("0.50"));
        IncomeDetailActivity money = open(wallet, "收益明细", IncomeDetailActivity.class);
        assertTrue(shown(money).toString(), shown(money).contains("填写邀请码") && shown(money).contains("+0.50元"));
        main.setSelectTab(2);
        settle();
        CoinDetailActivity coins = open(main, "我的金币", CoinDetailActivity.class);
        assertTrue(shown(coins).toString(), shown(coins).contains("阅读奖励") && shown(coins).contains("+10金币"));
        // The list is taken as the first child of fl_state; the cast assumes the XRecyclerView
        // sits there.
        XRecyclerView list = (XRecyclerView) ((ViewGroup) coins.findViewById(R.id.fl_state)).getChildAt(0);
        // Eleven reads but ten rows, so the first load holds ten and paging has to fetch the last
        // one.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // the footer
        settle();
        // State 0 is RecyclerView's idle state; reporting idle while the footer is in view
        // triggers the next page load, which raises the count to 11.
        list.onScrollStateChanged(0);
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void withdrawingToWeChatLowersTheBalanceAndARefusalChangesNothing() throws Exception {
        loginByPhone("13800000001");
        IncomeActivity wallet = Robolectric.buildActivity(IncomeActivity.class).setup().visible().get();
        settle();
        // This account starts at 8.60, which the withdrawal amounts below are traced against.
        assertTrue(shown(wallet).contains("8.60"));
        WithdrawActivity withdraw = open(wallet, "提现", WithdrawActivity.class);
        settle();
        assertTrue(shown(withdraw).toString(), shown(withdraw).containsAll(java.util.Arrays.asList("0.3元", "新用户专享", "10元", "手续费5%")));
        // The default choice is the new-user amount: 8.60 minus 0.30 gives the 8.30 shown next,
        // and the record lists -0.30 under review.
        assertTrue(click(withdraw.getWindow().getDecorView(), "立即提现"));
        settle();
        assertEquals(SubmitSuccessActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        wallet = Robolectric.buildActivity(IncomeActivity.class).setup().visible().get();
        settle();
        assertTrue(shown(wallet).toString(), shown(wallet).contains("8.30"));
        WithdrawRecordActivity records = open(wallet, "提现记录", WithdrawRecordActivity.class);
        assertTrue(shown(records).toString(), shown(records).containsAll(java.util.Arrays.asList("提现到微信", "-0.30", "审核中")));
        withdraw = open(wallet, "提现", WithdrawActivity.class);
        // The same default is refused on a second withdrawal, and the total stays at ¥0.30.
        assertTrue(click(withdraw.getWindow().getDecorView(), "立即提现"));
        settle();
        assertEquals("新用户专享仅限首次提现", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(withdraw).toString(), shown(withdraw).contains("¥0.30"));
        assertTrue(click(withdraw.getWindow().getDecorView(), "50元")); // no fee either: the total follows the amount
        settle();
        assertTrue(shown(withdraw).toString(), shown(withdraw).contains("¥50.00"));
        // 50.00 is more than 8.30, so the server refuses it, and the balance read from a fresh
        // wallet stays at 8.30.
        assertTrue(click(withdraw.getWindow().getDecorView(), "立即提现"));
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        wallet = Robolectric.buildActivity(IncomeActivity.class).setup().visible().get();
        settle();
        assertTrue(shown(wallet).contains("8.30"));

        // twelve withdrawals: a pull to refresh shows the newest page again
        credit("13800000001", 20000);
        for (int i = 0; i < 11; i++) {
            // Eleven more withdrawals plus the one above make twelve records, more than one page.
            DataRepository.getInstance().widthDraw(1, 1000, "", "", NONE);
        }
        settle();
        records = open(wallet, "提现记录", WithdrawRecordActivity.class);
        XRecyclerView list = (XRecyclerView) ((ViewGroup) records.findViewById(R.id.fl_state)).getChildAt(0);
        int rows = list.getAdapter().getItemCount();
        list.refresh();
        settle();
        // refresh() reloads from the first page, and the equal count shows the rows were replaced,
        // not appended.
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void alipayIsBoundFromTheSettingsOrTheWithdrawPopup() {
        loginByPhone("13900001302");
        // Gives this new user the balance the withdrawal below needs.
        DataRepository.getInstance().fillInvitationCode(731024, NONE);
        settle();
        IncomeActivity wallet = Robolectric.buildActivity(IncomeActivity.class).setup().visible().get();
        settle();
        WithdrawActivity withdraw = open(wallet, "提现", WithdrawActivity.class);
        assertTrue(click(withdraw.getWindow().getDecorView(), "立即提现"));
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With WeChat unbound, the popup's bind button binds it directly, with a toast and no
        // extra screen.
        tip.getContentView().findViewById(R.id.btn_to_bind).performClick();
        settle();
        assertEquals("绑定微信成功", ShadowToast.getTextOfLatestToast());
        tip.dismiss();
        // After switching to Alipay, the popup's bind button starts BindAliPayActivity for a
        // result instead.
        assertTrue(click(withdraw.getWindow().getDecorView(), "支付宝"));
        assertTrue(click(withdraw.getWindow().getDecorView(), "立即提现"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_to_bind).performClick();
        Intent bind = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        assertEquals(BindAliPayActivity.class.getName(), bind.getComponent().getClassName());
        BindAliPayActivity alipay = Robolectric.buildActivity(BindAliPayActivity.class, bind).setup().get();
        // The submit button is not clickable while both fields are empty.
        assertFalse(alipay.findViewById(R.id.btn_submit).isClickable());
        ((EditText) alipay.findViewById(R.id.edt_name)).setText("王五");
        ((EditText) alipay.findViewById(R.id.edt_account)).setText("wangwu@example.com");
        alipay.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(alipay.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so RESULT_OK is
        // delivered by hand; only then does the next withdrawal go through.
        shadowOf(withdraw).receiveResult(bind, Activity.RESULT_OK, null);
        assertTrue(click(withdraw.getWindow().getDecorView(), "立即提现"));
        settle();
        assertEquals(SubmitSuccessActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        WithdrawSettingActivity setting = open(wallet, "提现设置", WithdrawSettingActivity.class);
        // The Alipay row shows the name entered above in parentheses, and the WeChat row no longer
        // shows the unbound prompt.
        assertEquals("( 王五 )", ((TextView) setting.findViewById(R.id.tv_click_bind)).getText().toString());
        assertFalse(((TextView) setting.findViewById(R.id.tv_wechat_click_bind)).getText().toString().equals("点击绑定"));
    }

    @Test
    public void withoutAPhoneTheWalletAsksToBindOneBeforeWithdrawing() {
        // A WeChat identity of its own (the sign-in stand-in derives it from the device id).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "no-phone");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.setSelectTab(3);
        settle();
        assertTrue(click(main.getWindow().getDecorView(), "微信登录"));
        settle();
        IncomeActivity wallet = open(main, "我的钱包", IncomeActivity.class);
        // An account without a phone gets a popup instead of the withdraw screen, and its bind
        // button starts BindPhoneActivity for a result.
        assertTrue(click(wallet.getWindow().getDecorView(), "提现"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_bind).performClick();
        Intent bind = shadowOf(wallet).getNextStartedActivityForResult().intent;
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) phone.findViewById(R.id.edt_phone)).setText("13900001303");
        phone.findViewById(R.id.tv_get_verify_code).performClick();
        settle();
        ((EditText) phone.findViewById(R.id.edt_code)).setText(server.smsCode("13900001303"));
        phone.findViewById(R.id.btn_bind).performClick();
        settle();
        assertTrue(phone.isFinishing());
        shadowOf(wallet).receiveResult(bind, Activity.RESULT_OK, null);
        // Once the phone is bound, the wallet goes straight on to WithdrawActivity, again for a
        // result.
        assertEquals(WithdrawActivity.class.getName(), shadowOf(wallet).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
