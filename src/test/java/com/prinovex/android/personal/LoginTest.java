/*
 * Checks logging in: by phone code from the personal tab, the session kept across an application
 * restart, input checks and a wrong code on the login screen, and QQ and WeChat logins. The login
 * screen is started for a result, so the test builds it from the started intent and hands its
 * result back to MainActivity by hand. The verify code is read from server.smsCode for the number.
 */
package com.prinovex.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.personal.account.LoginByCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

public class LoginTest extends AppTest {

    @Test
    public void phoneLoginFromThePersonalTabShowsTheUserAndSurvivesARestart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Tab index 3 is the personal tab.
        main.setSelectTab(3);
        settle();
        View root = main.getWindow().getDecorView();
        click(root, "手机登录");
        // The login screen is started for a result; its intent is reused for receiveResult below.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900001101");
        TextView getCode = login.findViewById(R.id.tv_get_verify_code);
        getCode.performClick();
        settle();
        // Asking for a code disables the button. Idling the main looper for 60 seconds lets the
        // countdown run out, and the button is enabled again.
        assertFalse(getCode.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(getCode.isEnabled());
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(server.smsCode("13900001101"));
        login.findViewById(R.id.tv_login).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Robolectric does not deliver the result itself, so the test passes it to MainActivity.
        // The tab then shows the nickname 用户1101 for the number ending in 1101.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        settle();
        assertTrue(texts(root).toString(), texts(root).contains("用户1101"));
        String token = MyApplication.getInstance().getToken();
        // A second MyApplication is attached to the same base context and created, reloading the
        // session from what the first one stored. attachBaseContext is protected, hence the
        // reflective call.
        MyApplication restarted = new MyApplication();
        ReflectionHelpers.callInstanceMethod(restarted, "attachBaseContext", ClassParameter.from(Context.class, main.getBaseContext()));
        restarted.onCreate();
        settle();
        // Token, user and account must all come back unchanged.
        assertEquals(token, restarted.getToken());
        assertEquals("用户1101", restarted.getUser_2().getNickname());
        assertEquals("13900001101", restarted.getAccount().getTelephone());
    }

    @Test
    public void aMalformedNumberCannotAskAndAWrongCodeShowsTheServersMessage() {
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        // Ten digits, one short of a phone number, keep both buttons off even with a code typed
        // in.
        phone.setText("1390000110");
        ((EditText) login.findViewById(R.id.et_verify_code)).setText("123456");
        assertFalse(login.findViewById(R.id.tv_get_verify_code).isEnabled());
        assertFalse(login.findViewById(R.id.tv_login).isClickable());
        phone.setText("13900001102");
        login.findViewById(R.id.tv_get_verify_code).performClick();
        settle();
        String code = server.smsCode("13900001102");
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        login.findViewById(R.id.tv_login).performClick();
        settle();
        // The server's error text is shown, and the login screen stays open.
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void qqFromThePersonalTabAndWeChatFromTheLoginScreenLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.setSelectTab(3);
        settle();
        View root = main.getWindow().getDecorView();
        // QQ login runs straight from the personal tab, without the login screen.
        click(root, "QQ登录");
        settle();
        String qq = MyApplication.getInstance().getUser_2().getNickname();
        assertTrue(qq, qq.startsWith("QQ用户"));
        assertTrue(texts(root).toString(), texts(root).contains(qq));
        // Once logged in, the QQ entry disappears and the QQ nickname is shown.
        assertFalse(texts(root).contains("QQ登录"));

        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        login.findViewById(R.id.iv_wx_login).performClick();
        settle();
        // WeChat login closes the login screen and marks the account as bound to WeChat.
        assertTrue(login.isFinishing());
        assertTrue(MyApplication.getInstance().getAccount().getBound_wechat());
        assertTrue(MyApplication.getInstance().getUser_2().getNickname().startsWith("微信用户"));
    }
}
