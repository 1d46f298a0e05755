/*
 * Converts between epoch milliseconds, Date objects and fixed-pattern strings, and builds relative
 * Chinese labels such as 刚刚, 昨天 or 周一 for display. Most methods create a new SimpleDateFormat on
 * each call, using the device's default time zone and locale. Only getTime uses the two static
 * formatters declared beside farmatTime, and it reads its input string by fixed character
 * positions. Bad input is handled differently by each kind of method: the String-to-String
 * formatters return COMMON_EMPTY, getLongTime and farmatTime return 0, getTime returns its input
 * unchanged, and getBewteenTime and getWeekOfTime return an empty string.
 */
package com.valrenor.module.marriage.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * Returned by getFormatTime, getRankFormatTime, getFormatTimeDay and getFormatTimeMinute both
     * for null or empty input and for input that does not parse, so the result alone cannot tell
     * those two cases apart.
     */
    public final static String COMMON_EMPTY = "--";

    public static String getCurrentYear() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            return sdf.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentDay() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentMonth() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            return sdf.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The offset is the one in force at the current instant, so on a day when daylight saving
     * changes, the result uses today's present offset rather than the offset that applied at
     * midnight.
     */
    public static long getTodayZeroTime() {
        Date date = new Date();
        // The local time as if it were UTC, less its remainder modulo one day (86,400,000 ms),
        // is 00:00 of the local date; taking the device zone's offset off again gives its instant.
        long offset = TimeZone.getDefault().getOffset(date.getTime());
        return date.getTime() + offset - ((date.getTime() + offset) % (24 * 60 * 60 * 1000L)) - offset;
    }

    public static String getIndexCurrentTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            return sdf.format(new Date(
                    System.currentTimeMillis()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param date 2015-09-24 14:10:42
     * @return 2015-09-24 14:10
     */
    public static String getFormatTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return TimeUtil.COMMON_EMPTY;
        }
        try {
            SimpleDateFormat old = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dest = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // parse reads from the start of the text and ignores anything after the seconds, so
            // extra trailing characters still format; text that does not match the pattern throws
            // and yields COMMON_EMPTY.
            Date parseTime = old.parse(date);
            return dest.format(parseTime);
        } catch (Exception e) {
            return TimeUtil.COMMON_EMPTY;
        }
    }

    /**
     * Expects both times as yyyy/MM/dd HH:mm:ss, with slashes rather than the dashes used
     * elsewhere in this class. The gap in whole seconds is split into days, hours, minutes and
     * seconds, and only two units are printed: days and hours when there are days, hours and
     * minutes when there are hours, and otherwise minutes and seconds.
     */
    public static String getBewteenTime(String startTime, String endTime) {
        Long hour = 0L, min = 0L, sec = 0L, day = 0L;
        String time = "";
        try {
            Date d1 = (new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")).parse(startTime);
            Date d2 = (new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")).parse(endTime);
            // Example: a gap of 3725 s gives day 0, hour 1, min 2 and sec 5, printed as 1时2分; 60 s
            // gives 1分0秒 and 45 s gives 45秒. A zero or negative gap leaves every unit zero or
            // below, so the result is an empty string, the same as on a parse failure.
            Long diff = (d2.getTime() - d1.getTime())/1000;
            // Exactly 86400 s is one day, printed "1天0时".
            if (diff >= (24 * 60 * 60)) {
                day = diff / (24 * 60 * 60);

            }
            hour = (diff % (24 * 60 * 60)) / (60 * 60);

            min = ((diff % (24 * 60 * 60)) % (60 * 60)) / 60;

            sec = (((diff % (24 * 60 * 60)) % (60 * 60)) % 60);

            if (day > 0) {
                time = day  + "天";
            }
            if (hour > 0) {
                time = time + hour + "时";
            } else if (day > 0) {
                time = time + "0时";
            }
            if (day <= 0 && min > 0) {
                time = time + min + "分";
            } else if (day <= 0 && hour > 0) {
                time = time + "0分";
            }
            if (day <= 0 && hour <= 0 && sec > 0) {
                time = time + sec + "秒";
            } else if (day <= 0 && hour <= 0 && min > 0) {
                time = time + "0秒";
            }
            return time;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @param date 2015-09-24 14:10:42
     * @return 14
     */
    public static String getRankFormatTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return TimeUtil.COMMON_EMPTY;
        }
        try {
            SimpleDateFormat old = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dest = new SimpleDateFormat("HH");
            Date parseTime = old.parse(date);
            return dest.format(parseTime);
        } catch (Exception e) {
            return TimeUtil.COMMON_EMPTY;
        }
    }

    /**
     * Like each long-taking formatter below, this reads time as epoch milliseconds and renders it
     * in the device's default time zone and locale.
     */
    public static String formatTime2(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(new Date(time));
    }

    /**
     * 格式：yyyy年MM月dd日 HH:mm:ss
     */
    public static String formatTime16(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime6(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime7(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime8(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd日");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime10(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime11(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime12(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH");
        return dateFormat.format(new Date(time));
    }


    public static String formatTime13(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(new Date(time));
    }


    public static String formatTime14(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime17(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
        return dateFormat.format(new Date(time));
    }


    public static String formatTime9(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
        return dateFormat.format(new Date(time));
    }


    public static String formatTime5(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        return dateFormat.format(new Date(time));
    }


    public static String formatTimeYear(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        return dateFormat.format(new Date(time));
    }

    /**
     * The year is the local one from formatTimeYear, so an instant close to New Year can count
     * toward the neighbouring year in UTC terms. The Gregorian rule applies: a year divisible by
     * 100 but not by 400 gets 365 days, and one divisible by 400 gets 366.
     */
    public static int getYearDays(long time) {
        String currentYear = formatTimeYear(time);
        int year = Integer.parseInt(currentYear);
        if (year % 400 == 0)
            return 366;
        else if (year % 4 == 0 && year % 100 != 0)
            return 366;
        else return 365;
    }

    public static String formatTimeDay(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return dateFormat.format(new Date(time));
    }

    public static String getHealthDate(long timestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            return sdf.format(new Date(timestamp));

        } catch (Exception e) {
            return null;
        }
    }

    public static String formatTime3(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(time));
    }


    public static String formatTime4(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(new Date(time));
    }

    /**
     * 是一个时间（yyyy-MM-dd HH:mm:ss）
     *
     * @return String类型
     */
    public static String getNowDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String getEndTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }

    /**
     * Today's local date followed by six zeros, which is midnight in the same 14-digit
     * yyyyMMddHHmmss shape that getEndTime gives for now, so the pair spans today up to the
     * present.
     */
    public static String getStartTime() {
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(date) + "000000";
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取某个月多少天
     */
    public static int getDayOfMonth(int year, int month) {
        Calendar ca = Calendar.getInstance();
        // Calendar months are zero-based and the calendar is lenient, so day 0 of month index
        // month rolls back to the last day of the previous month. With a one-based month this
        // gives that month's length: in a leap year, month 2 sets day 0 of March and returns 29,
        // and month 12 rolls back from January to 31.
        ca.set(year, month, 0);
        return ca.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 时间长整型
     *
     * @param date (yyyy-MM-dd HH:mm:ss)
     */
    public static long getLongTime(String date) {
        long time = 0l;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // On a null or unmatched string the stack trace is printed and 0 is returned, which
            // cannot be told apart from the epoch itself.
            time = sdf.parse(date).getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * @param date 2015-09-24 14:10:42
     * @return 2015-09-24
     */
    public static String getFormatTimeDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return TimeUtil.COMMON_EMPTY;
        }
        try {
            SimpleDateFormat old = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dest = new SimpleDateFormat("yyyy-MM-dd");
            Date parseTime = old.parse(date);
            return dest.format(parseTime);
        } catch (Exception e) {
            return TimeUtil.COMMON_EMPTY;
        }
    }

    /**
     * @param date 2015-09-24 14:10:42
     * @return 14:10:42
     */
    public static String getFormatTimeMinute(String date) {
        if (TextUtils.isEmpty(date)) {
            return TimeUtil.COMMON_EMPTY;
        }
        try {
            SimpleDateFormat old = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dest = new SimpleDateFormat("HH:mm:ss");
            Date parseTime = old.parse(date);
            return dest.format(parseTime);
        } catch (Exception e) {
            return TimeUtil.COMMON_EMPTY;
        }
    }

    public static String getCommentTime(long timestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format accepts a Number as epoch milliseconds, so the boxed Long formats
            // the same way a Date would.
            return sdf.format(Long.valueOf(timestamp));

        } catch (Exception e) {
            return null;
        }
    }

    public static String formatTimeMinute(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(new Date(time));
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into a relative Chinese label measured against now.
     * Fields are read by fixed character positions, so the input must be zero-padded. Null or
     * empty input returns null, and a string that fails to parse or is too short for the slicing
     * throws and is returned unchanged.
     */
    public static String getTime(String timeStr) {
        String originalTime = timeStr;
        if (TextUtils.isEmpty(timeStr)) {
            return null;
        }
        String returnTime = null;
        try {
            Date currentTimeObject = new Date();
            Date messageTimeObject = null;
            String currentTime = sdf1.format(currentTimeObject);
            messageTimeObject = sdf1.parse(timeStr);
            String shortCurrentTime = null;
            String longTime = null;
            int currentDay = 0;
            int messageDay = 0;
            int currentMonth = 0;
            int currentDate = 0;
            int messageMonth = 0;
            int messageDate = 0;
            currentDay = Integer.valueOf(currentTime.substring(8, 10));
            messageDay = Integer.valueOf(timeStr.substring(8, 10));
            // sdf2 places MM月dd日 at positions 5 to 11, followed by a space, so this slice is the
            // message's month and day with a trailing space, ready for HH:mm to be appended;
            // longTime keeps the year in front as well.
            shortCurrentTime = sdf2.format(messageTimeObject)
                    .substring(5, 12);
            longTime = sdf2.format(messageTimeObject).substring(0, 12);
            currentMonth = Integer.valueOf(shortCurrentTime
                    .substring(0, 2));
            currentDate = Integer.valueOf(shortCurrentTime
                    .substring(3, 5));
            // Leading zeros are removed by position: 03月05日 becomes 3月5日, 03月15日 becomes 3月15日,
            // and 11月05日 becomes 11月5日.
            if ((currentMonth < 10) && (currentDate < 10)) {
                shortCurrentTime = shortCurrentTime.substring(1, 3)
                        + shortCurrentTime.substring(4);
            } else if (currentMonth < 10) {
                shortCurrentTime = shortCurrentTime.substring(1);
            } else if (currentDate < 10) {
                shortCurrentTime = shortCurrentTime.substring(0, 3)
                        + shortCurrentTime.substring(4);
            }
            messageMonth = Integer.valueOf(longTime.substring(5, 7));
            messageDate = Integer.valueOf(longTime.substring(8, 10));
            // The same trimming is applied with every offset shifted by the five characters of
            // yyyy年, giving for example yyyy年3月5日 followed by a space.
            if ((messageMonth < 10) && (messageDate < 10)) {
                longTime = longTime.substring(0, 5)
                        + longTime.substring(6, 8) + longTime.substring(9);
            } else if (messageMonth < 10) {
                longTime = longTime.substring(0, 5)
                        + longTime.substring(6);
            } else if (messageDate < 10) {
                longTime = longTime.substring(0, 8)
                        + longTime.substring(9);
            }
            // Both values are midnight of their dates, used to tell whether the message fell on an
            // earlier calendar day than today, however few seconds have passed.
            float currentDate1 = farmatTime(currentTime.substring(0, 10)
                    + " 00:00:00");
            float messageDate1 = farmatTime(timeStr.substring(0, 10)
                    + " 00:00:00");
            int currentYear = Integer
                    .valueOf(currentTime.substring(0, 4));
            int messageYear = Integer.valueOf(timeStr.substring(0, 4));
            // Gap in whole seconds from the message to now. A message time in the future makes
            // this negative, which lands in the first branch; since its date is not earlier than
            // today, the label is 刚刚.
            int phoneNowTime = (int) (farmatTime(currentTime) / 1000 - farmatTime(timeStr) / 1000);
            // The default label is the message's HH:mm, which the branches below either prefix or
            // replace. In the under-one-day branch, a gap of six hours or more on the same date
            // leaves this bare HH:mm.
            returnTime = timeStr.substring(11, 16);
            if (phoneNowTime < 60) {
                if (messageDate1 < currentDate1) {
                    returnTime = "昨天" + returnTime;
                } else {
                    returnTime = "刚刚";
                }
            } else if (phoneNowTime < 3600) {
                if (messageDate1 < currentDate1) {
                    returnTime = "昨天" + returnTime;
                } else {
                    // Integer division drops the remainder: a gap of 150 s gives 2分钟以前.
                    returnTime = phoneNowTime / 60 + "分钟以前";
                }
            } else if (phoneNowTime < 86400) {
                int now = phoneNowTime / 3600;
                if (messageDate1 < currentDate1) {
                    returnTime = "昨天" + returnTime;
                } else if (now < 6) {
                    returnTime = now + "小时前";
                }
            } else if (phoneNowTime < 172800) {
                // Here the gap is between one day and 172800 s. The label is chosen from the two
                // dates' midnights, one day apart or two, so it holds across a month's end.
                if (currentDate1 - messageDate1 < 36 * 60 * 60 * 1000) {
                    returnTime = "昨天" + returnTime;
                } else {
                    returnTime = "前天" + returnTime;
                }
            } else if (phoneNowTime < 648000) {
                // 648000 s is seven and a half days. Since the gap here is at least 48 h,
                // midnights below the 60 h bound are exactly two days apart and give 前天. Older
                // messages are labelled with month and day, and the year is added when the message
                // is from an earlier year.
                if (currentDate1 - messageDate1 < 60 * 60 * 60 * 1000) {
                    returnTime = "前天" + returnTime;
                } else if (messageYear < currentYear) {
                    returnTime = longTime + returnTime;
                } else {
                    returnTime = shortCurrentTime + returnTime;
                }
            } else if (messageYear < currentYear) {
                returnTime = longTime + returnTime;
            } else {
                returnTime = shortCurrentTime + returnTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return timeStr;
        }
        return returnTime == null ? originalTime : returnTime;
    }


    public static String formatTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(time));
    }

    public static String formatTime15(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return dateFormat.format(new Date(time));
    }

    /**
     * Static initializers run in textual order, and sdf1 and sdf2 read pat1 and pat2 by simple
     * name, so the pattern fields must stay above the formatters or the class does not compile.
     * Both formatters are shared across all getTime calls.
     */
    private static String pat1 = "yyyy-MM-dd HH:mm:ss";
    private static String pat2 = "yyyy年MM月dd日 HH:mm:ss";
    private static SimpleDateFormat sdf1 = new SimpleDateFormat(pat1);
    private static SimpleDateFormat sdf2 = new SimpleDateFormat(pat2);

    /**
     * Parses yyyy-MM-dd HH:mm:ss into epoch milliseconds and returns 0 for text that does not
     * match; only ParseException is caught, so a null argument still throws.
     */
    public static Long farmatTime(String timeStr) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            return Date(dateFormat.parse(timeStr)).getTime();
        } catch (ParseException e) {

            return 0L;
        }
    }

    /**
     * Returns a new Date with the same milliseconds, so the argument and the result can be changed
     * independently.
     */
    public static Date Date(Date date) {
        return new Date(date.getTime());
    }


    /**
     * Labels an epoch-millisecond time 今天, 昨天 or 前天 by comparing its weekday with today's, and
     * otherwise formats it as MM月dd日.
     */
    public static String formatDayTime(long time) {

        Date currentDate = new Date(System.currentTimeMillis());//当前时间
        Date date = new Date(time);

        Log.d("http", currentDate.getDay() + "  " + date.getDay());

        // getDay() is the weekday, 0 for Sunday to 6 for Saturday. Weekdays are compared only for
        // a time less than three days old, so the same weekday a week earlier shows its date.
        int messageDay = date.getDay();
        boolean recent = currentDate.getTime() - time < 3 * 24 * 60 * 60 * 1000L;
        if (recent && date.getDay() == currentDate.getDay()) {
            return "今天";
        } else if (recent && (date.getDay() == currentDate.getDay() - 1 || (messageDay == 6 && currentDate.getDay() == 0))) {
            return "昨天";
        } else if (recent && (date.getDay() == currentDate.getDay() - 2 || (messageDay == 5 && currentDate.getDay() == 0) || (messageDay == 6 && currentDate.getDay() == 1))) {
            return "前天";
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
            return dateFormat.format(new Date(time));
        }

    }

    /**
     * 获取时间的周几
     */
    public static String getWeekOfTime(String timeStr) {
        // Stays empty if parsing fails, so a bad string returns an empty label after its stack
        // trace is printed.
        String returnTime = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Only the date part is read, so date is midnight of that day in the device zone.
            Date date = Date(dateFormat.parse(timeStr));

            Date currentDate = new Date(System.currentTimeMillis());//当前时间

            String[] weekName = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
            // weekName, which begins with 周日.
            int tag = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (tag < 0) {
                tag = 0;
            }

            int messageDay = date.getDay();
            // Today and yesterday are decided by weekday, with the same Saturday-to-Sunday wrap as
            // formatDayTime, for a date less than two days before now; an older one gets its name.
            boolean recent = currentDate.getTime() - date.getTime() < 2 * 24 * 60 * 60 * 1000L;
            // Because date is a midnight, the 48 h window covers only today and yesterday:
            // yesterday's midnight is 24 to 48 h old, and the day before's is at least 48 h old.
            if (recent && date.getDay() == currentDate.getDay()) {
                returnTime = "今天";
            } else if (recent && (date.getDay() == currentDate.getDay() - 1 || (messageDay == 6 && currentDate.getDay() == 0))) {
                returnTime = "昨天";
            }else{
                returnTime = weekName[tag];
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnTime;
    }


    public static Calendar getCalendarWithTimeStamp(long timeStamp) {

        // A new Calendar in the default zone and locale is created on each call, so callers can
        // change the result without affecting anyone else.
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date(timeStamp));

        return ca;
    }

    public static int getWeekOfYear(long timeStamp) {

        int Week = 0;

        Calendar c = getCalendarWithTimeStamp(timeStamp);

        // WEEK_OF_YEAR is recomputed on get, so setting the first day after the time still counts
        // weeks from Monday. The minimal days in the first week keep the locale default, so late
        // December days can report week 1.
        c.setFirstDayOfWeek(Calendar.MONDAY);

        Week = c.get(Calendar.WEEK_OF_YEAR);

        return Week;
    }

    public static String getQuarterOfYear(long timeStamp) {

        String quarter = "";

        Calendar c = getCalendarWithTimeStamp(timeStamp);

        // Calendar.MONTH is zero-based, so one is added before months 1–3, 4–6, 7–9 and 10–12 map
        // to the quarter numerals 一 to 四.
        int Month = c.get(Calendar.MONTH) + 1;


        switch (Month) {
            case 1:
            case 2:
            case 3:
                quarter = "一";
                break;
            case 4:
            case 5:
            case 6:
                quarter = "二";
                break;
            case 7:
            case 8:
            case 9:
                quarter = "三";
                break;
            case 10:
            case 11:
            case 12:
                quarter = "四";
                break;
        }

        return quarter;
    }

}
