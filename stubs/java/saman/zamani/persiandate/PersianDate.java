// Small replacement for the saman.zamani PersianDate library, which no registry here serves: a Shamsi (Persian) date and time, converted by ICU4J's PersianCalendar.
package saman.zamani.persiandate;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

/**
 * A date in the Shamsi calendar (months 1 to 12) with a time of day. It starts as a given moment
 * (now by default) in the device's time zone; the Shamsi fields can then be set one by one, and
 * are kept as given until they are converted.
 */
public class PersianDate {
    /** ICU4J's Persian (Shamsi) calendar: Calendar.getInstance gives its PersianCalendar for this locale. */
    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    int shYear;
    int shMonth;
    int shDay;
    int hour;
    int minute;
    int second;

    /** Now, in the device's time zone. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    /** The given moment (milliseconds since 1970), in the device's time zone. */
    public PersianDate(Long timeInMilliSecond) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(java.util.TimeZone.getDefault().getID()), PERSIAN);
        calendar.setTimeInMillis(timeInMilliSecond);
        shYear = calendar.get(Calendar.EXTENDED_YEAR);
        shMonth = calendar.get(Calendar.MONTH) + 1;
        shDay = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    public PersianDate setShYear(int shYear) {
        this.shYear = shYear;
        return this;
    }

    /** @param shMonth 1 (Farvardin) to 12 (Esfand) */
    public PersianDate setShMonth(int shMonth) {
        this.shMonth = shMonth;
        return this;
    }

    public PersianDate setShDay(int shDay) {
        this.shDay = shDay;
        return this;
    }

    /**
     * The Gregorian date of a Shamsi date.
     *
     * @param year  Shamsi year
     * @param month Shamsi month, 1 to 12
     * @param day   day of the month
     * @return {year, month (1 to 12), day} in the Gregorian calendar
     */
    public int[] toGregorian(int year, int month, int day) {
        Calendar persian = Calendar.getInstance(TimeZone.GMT_ZONE, PERSIAN);
        persian.clear();
        persian.set(Calendar.EXTENDED_YEAR, year);
        persian.set(Calendar.MONTH, month - 1);
        persian.set(Calendar.DAY_OF_MONTH, day);
        GregorianCalendar gregorian = new GregorianCalendar(TimeZone.GMT_ZONE);
        gregorian.setTimeInMillis(persian.getTimeInMillis());
        return new int[] {gregorian.get(Calendar.EXTENDED_YEAR), gregorian.get(Calendar.MONTH) + 1,
                gregorian.get(Calendar.DAY_OF_MONTH)};
    }
}
