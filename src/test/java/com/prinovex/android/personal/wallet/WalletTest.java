package com.prinovex.android.personal.wallet;

import static com.prinovex.android.personal.message.MessageTest.click;
import static com.prinovex.android.personal.message.MessageTest.open;
import static com.prinovex.android.personal.record.RecordTest.NONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.income.CoinDetailActivity;
import com.prinovex.android.personal.wallet.income.IncomeActivity;
import com.prinovex.android.personal.wallet.income.IncomeDetailActivity;
import com.prinovex.android.personal.wallet.withdraw.SubmitSuccessActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import source.DataRepository;

public class WalletTest extends AppTest {

    static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void walletShowsTheBalanceAndTheRecordsOfMoneyAndCoinsPageByPage() {
        loginByPhone("13900001301");
        DataRepository.getInstance().fillInvitationCode(520131, NONE);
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
        XRecyclerView list = (XRecyclerView) ((ViewGroup) coins.findViewById(R.id.fl_state)).getChildAt(0);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // the footer
        settle();
        list.onScrollStateChanged(0);
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
