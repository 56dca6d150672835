package utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Labels for server timestamps, which are in seconds.
 */
public class TimeUtils {
    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Time divider in the message list: "HH:mm" today, "昨天 HH:mm" yesterday, "MM月dd日 HH:mm" this
     * year, "yyyy年MM月dd日 HH:mm" before.
     */
    public static String convertMessageTime(long seconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format("HH:mm", seconds);
        }
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format("yyyy年MM月dd日 HH:mm", seconds);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return format("HH:mm", seconds);
        }
        return format("MM月dd日 HH:mm", seconds);
    }

    /**
     * Comment time: "刚刚", "N分钟前", "N小时前" within a day, then "MM-dd HH:mm" this year or
     * "yyyy-MM-dd HH:mm" before.
     */
    public static String convertTimeComment(long seconds) {
        String recent = recent(seconds);
        if (recent != null) {
            return recent;
        }
        return format(isThisYear(seconds) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", seconds);
    }

    /**
     * Article and comment time in lists: "刚刚", "N分钟前", "N小时前" within a day, "N天前" within
     * 30 days, then "MM-dd" this year or "yyyy-MM-dd" before.
     */
    public static String convertTimeToFormat(long seconds) {
        String recent = recent(seconds);
        if (recent != null) {
            return recent;
        }
        long gap = System.currentTimeMillis() / 1000 - seconds;
        if (gap < 30 * DAY) {
            return gap / DAY + "天前";
        }
        return format(isThisYear(seconds) ? "MM-dd" : "yyyy-MM-dd", seconds);
    }

    /**
     * Record time to the minute: "yyyy-MM-dd HH:mm".
     */
    public static String convertTimeToFormatHour(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    /**
     * The same label as convertTimeToFormatHour.
     */
    public static String timeStampToStrHour(long seconds) {
        return convertTimeToFormatHour(seconds);
    }

    /**
     * The month of a record, "yyyy年MM月"; the record lists group rows by it.
     */
    public static String timeStampToStrMonth(long seconds) {
        return format("yyyy年MM月", seconds);
    }

    /**
     * "刚刚" under a minute (or in the future), "N分钟前" under an hour, "N小时前" under a day, else
     * null.
     */
    private static String recent(long seconds) {
        long gap = System.currentTimeMillis() / 1000 - seconds;
        if (gap < MINUTE) {
            return "刚刚";
        } else if (gap < HOUR) {
            return gap / MINUTE + "分钟前";
        } else if (gap < DAY) {
            return gap / HOUR + "小时前";
        }
        return null;
    }

    private static boolean isThisYear(long seconds) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
