/*
 * Formats second counts as zero-padded hour, minute and second strings, and turns a formatted
 * date-time plus a minute offset into epoch milliseconds.
 */
package com.example.yiqiexa.view.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimeUtils {

    /**
     * 秒 转时间  00:00:00
     *
     * @param second 秒
     */
    public static String secondsToTime(long second) {
        long minutesS = 0;
        // minutesS is always 0 so it subtracts nothing; 3725 seconds gives 1 hour, 2 minutes and 5
        // seconds, printed as 01:02:05, and hours of 100 or more print unpadded.
        long hourS = (second - minutesS) / 3600;
        long minS = (second - minutesS - 3600 * hourS) / 60;
        long secondS = second - minutesS - 3600 * hourS - 60 * minS;

        return (hourS < 10 ? ("0" + hourS) : hourS) + ":" + (minS < 10 ? ("0" + minS) : minS) + ":" + (secondS < 10 ? ("0" + secondS) : secondS);
    }

    /**
     * 秒 转时间  00时00分00
     *
     * @param second 秒
     */
    public static String secondsToTime2(long second) {
        long minutesS = 0;
        long hourS = (second - minutesS) / 3600;
        long minS = (second - minutesS - 3600 * hourS) / 60;
        long secondS = second - minutesS - 3600 * hourS - 60 * minS;

        // Same split as secondsToTime with unit labels, so 3725 gives 01时02分05.
        return (hourS < 10 ? ("0" + hourS) : hourS)+"时"+(minS < 10 ? ("0" + minS) : minS)+"分"+(secondS < 10 ? ("0" + secondS) : secondS);
    }

    public static long getTimeStamp(String time, int minute) {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        long timestamp = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parsed in the device's default time zone; text not matching yyyy-MM-dd HH:mm:ss
            // leaves timestamp at 0, and a negative minute moves the time back.
            ca.setTime(df.parse(time));//设置时间为传入的时间

            ca.add(Calendar.MINUTE, minute);
            timestamp = ca.getTime().getTime();//结果
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

}
