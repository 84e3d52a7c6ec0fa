/*
 * Represents a calendar year and month with value equality.
 */
package com.draremex.android.draremex.domain;

public class Month {
    private int year;
    private int month;

    /**
     * Takes the month first and the year second, the reverse of the field order.
     */
    public Month(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Month month1 = (Month) o;

        if (year != month1.year) return false;
        return month == month1.month;

    }

    /**
     * Uses the same two fields as equals, so equal months hash alike; for example, Month(3, 2020)
     * hashes to 2020*31+3 = 62623. Setters change the hash.
     */
    @Override
    public int hashCode() {
        int result = year;
        result = 31 * result + month;
        return result;
    }
}
