/*
 * Checks CommonUtils' month counting on a fixed pair of dates and on a birth date set relative to
 * now, all in a GMT+08:00 calendar.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Age counting: whole months between two dates, and a started month counted as a full one. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void monthsBetweenAndAgeInMonthsRoundUpAStartedMonth() {
        Calendar from = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        from.set(2020, Calendar.JANUARY, 15, 12, 0, 0);
        Calendar to = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        to.set(2021, Calendar.MARCH, 20, 12, 0, 0);
        // 15 January 2020 to 20 March 2021 is 14 whole months: twelve to 15 January 2021, then two
        // more to 15 March. The five extra days do not make a fifteenth.
        assertEquals(14, CommonUtils.getMonthsBetween(from.getTime(), to.getTime()));

        // Birth is 2 years, 3 months and 5 days back from now, so 27 whole months plus the started
        // one give 28, and describeAge still reports 2 years.
        Calendar born = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        born.add(Calendar.YEAR, -2);
        born.add(Calendar.MONTH, -3);
        born.add(Calendar.DAY_OF_MONTH, -5);
        assertEquals(28, CommonUtils.getAgeInMonths(born.getTime()));
        assertEquals("2 years old", CommonUtils.describeAge(born.getTime()));
    }
}
