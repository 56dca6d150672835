package com.prinovex.android.task;

import static org.junit.Assert.assertEquals;

import com.prinovex.android.AppTest;
import com.prinovex.android.task.invitation.FillInvitationCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import model.Asset;
import model.result.AssetResult;
import model.result.Result;
import source.DataRepository;
import source.base.DataCallBack;

public class InvitationCodeTest extends AppTest {

    /** The signed-in user's money (in fen) as the server keeps it. */
    private static int money() {
        Asset[] asset = new Asset[1];
        DataRepository.getInstance().getUserAsset(new DataCallBack<AssetResult>() {
            @Override
            public void onDataLoaded(Result<AssetResult> result) {
                asset[0] = result.getData().getAsset();
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
            }
        });
        settle();
        return asset[0].getMoney();
    }

    private static String submit(FillInvitationCodeActivity screen, String code) {
        screen.binding.etYqm.setText(code);
        screen.binding.textView4.performClick();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anotherUsersCodeCreditsBoth() {
        loginByPhone("13800000001");
        int inviterBefore = money();
        loginByPhone("13900001321");
        FillInvitationCodeActivity screen = Robolectric.buildActivity(FillInvitationCodeActivity.class).setup().get();
        assertEquals("邀请码提交成功", submit(screen, "520131"));
        assertEquals(50, money());
        loginByPhone("13800000001");
        assertEquals(inviterBefore + 100, money());
    }

    @Test
    public void emptyWrongAndSecondCodesShowTheirMessages() {
        loginByPhone("13900001322");
        FillInvitationCodeActivity screen = Robolectric.buildActivity(FillInvitationCodeActivity.class).setup().get();
        assertEquals("请填写邀请码", submit(screen, " "));
        assertEquals("邀请码错误", submit(screen, "1"));
        assertEquals(0, money());
        assertEquals("邀请码提交成功", submit(screen, "731024"));
        assertEquals("不能重复邀请", submit(screen, "520131"));
        assertEquals(50, money());
    }
}
