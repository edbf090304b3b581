/*
 * Leap-year test and days in a month, for calendar building.
 */
package com.selvolix.guocool.data.Untils;

/**
 * 闰年与每月天数
 */
public class SpecialCalendar {

    public boolean isLeapYear(int year) {
        // Uses the Gregorian rule: year 100 is not a leap year, year 400 is.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * month is 1 to 12; February has 29 days in a leap year.
     */
    public int getDaysOfMonth(boolean isLeapyear, int month) {
        switch (month) {
            case 2:
                return isLeapyear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                // Any other value, including 0 or 13, counts as a 31-day month.
                return 31;
        }
    }
}
