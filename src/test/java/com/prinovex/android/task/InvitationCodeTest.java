/*
 * Tests invitation codes submitted through FillInvitationCodeActivity's binding fields, taking the
 * latest toast as the outcome. Another user's code credits the invitee 50 and the inviter 100.
 * Empty, wrong, malformed and repeated codes each give their own message and add no money.
 */
package com.prinovex.android.task;

import static org.junit.Assert.assertEquals;

import com.prinovex.android.AppTest;
import com.prinovex.android.task.invitation.FillInvitationCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InvitationCodeTest extends AppTest {

    private static String submit(FillInvitationCodeActivity screen, String code) {
        // etYqm takes the code and textView4 acts as the submit button; the outcome is only the
        // latest toast, so a submit that shows no toast returns the earlier one.
        screen.binding.etYqm.setText(code);
        screen.binding.textView4.performClick();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anotherUsersCodeCreditsBoth() {
        loginByPhone("13800000001");
        // The inviter's balance is read before the invitation so the check holds whatever that
        // account already had; only the +100 difference is asserted.
        int inviterBefore = CheckInTest.asset().getMoney();
        loginByPhone("13900001321");
        FillInvitationCodeActivity screen = Robolectric.buildActivity(FillInvitationCodeActivity.class).setup().get();
        assertEquals("邀请码提交成功", submit(screen, "520131"));
        assertEquals(50, CheckInTest.asset().getMoney());
        loginByPhone("13800000001");
        assertEquals(inviterBefore + 100, CheckInTest.asset().getMoney());
    }

    @Test
    public void emptyWrongAndSecondCodesShowTheirMessages() {
        loginByPhone("13900001322");
        FillInvitationCodeActivity screen = Robolectric.buildActivity(FillInvitationCodeActivity.class).setup().get();
        // A lone space counts as empty, while a one-digit code and a code of letters get two
        // different messages, and none of them credits money.
        assertEquals("请填写邀请码", submit(screen, " "));
        assertEquals("邀请码错误", submit(screen, "1"));
        assertEquals("邀请码格式不正确", submit(screen, "abc"));
        assertEquals(0, CheckInTest.asset().getMoney());
        assertEquals("邀请码提交成功", submit(screen, "731024"));
        // After one code is accepted, even another valid code is refused, and the balance stays at
        // the single 50 credit.
        assertEquals("不能重复邀请", submit(screen, "520131"));
        assertEquals(50, CheckInTest.asset().getMoney());
    }
}
