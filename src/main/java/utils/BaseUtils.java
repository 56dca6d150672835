/*
 * Static helpers for input checks and small UI tasks: a repeated-click test, one-decimal float
 * formatting, emptiness tests, validation of phone numbers, passwords, usernames and codes, and a
 * check of the stored login date against today. The last click time and the number formatter are
 * static state shared by every caller.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseUtils
{
    private static long lastClickTime;
    private static final long FAST_DOUBLE_CLICK_TIME_SPACE = 300;
    private static DecimalFormat df;

    /**
     * Every call stores its own time, so the gap is measured from the previous call; calls at 1000
     * and 1250 ms give 250, within 300, so true.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeSpace = time - lastClickTime;
        lastClickTime = time;
        if (timeSpace <= FAST_DOUBLE_CLICK_TIME_SPACE) {
            return true;
        } else {
            return false;
        }
    }

    public static String floatToString(float f) {
        // Built once and reused; the pattern keeps one decimal and at least one integer digit, so
        // 12.34f becomes "12.3".
        if (df == null) {
            df = new DecimalFormat("######0.0");
        }
        return df.format(f);
    }

    public static boolean isEmptyString(CharSequence string) {
        // The literal text "null" also counts as empty.
        return TextUtils.isEmpty(string) || "null".contentEquals(string);
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }

    public static boolean isPhoneNumValid(String phoneNumber) {
        // matches() needs the whole string to fit, so only 11 digits starting with 1 pass.
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }


    public static boolean isPasswordValid(String password) {
        return password.length() >= 6 && password.length() <= 16;
    }

    public static boolean isUsernameVaild(String username) {
        // Only 4 to 24 lowercase letters, digits, underscores or hyphens pass.
        return username.matches("^[a-z0-9_-]{4,24}$");
    }

    public static boolean isVerifyCodeValid(String verifyCode) {
        return verifyCode.length() > 3;
    }

    public static String getWellFormatMobile(String dialCode, String number) {
        return dialCode + "-" + number;
    }


    public static boolean isTodayFirstLogin(Context context) {
        String lastLoginDateString = SharedPreferencesUtils.getString(context.getApplicationContext(), "LoginTime");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String now = format.format(new Date());
        // True only when the saved "LoginTime" equals today's date in yyyy-MM-dd form.
        if (lastLoginDateString.equals(now)) {
            return true;
        }
        return false;
    }
}
