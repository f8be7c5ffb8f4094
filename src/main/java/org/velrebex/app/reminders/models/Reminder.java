/*
 * Models a reminder as an id, a time-of-day slot and a recurrence, with the Gson-exposed fields
 * forming its JSON. The two convenience constructors draw a random id and default the missing
 * field to NOON or WEEKLY. The no-arg constructor, used for Empty, leaves the id at 0 and both
 * enums null. getCalendar and getInterval turn the slot and recurrence into the first alarm time
 * and the repeat period that ReminderManager gives the alarm service.
 */
package org.velrebex.app.reminders.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Random;

import org.joda.time.DateTime;
import org.velrebex.core.misc.util.logging.STMLog;

public class Reminder implements Serializable {
    /**
     * Shared placeholder with id 0 and null time and recurrence.
     */
    public static final Reminder Empty = new Reminder();

    private static final int LOWER_ID_LIMIT = 10000;

    @Expose
    private int mId = 0;

    @Expose
    private TIME mTime;

    @Expose
    private RECURRENCE mRecurrence;

    public Reminder() {
    }

    public Reminder(final RECURRENCE recurrence) {
        setId(getNewId());
        setRecurrence(recurrence);
        setTime(TIME.NOON);
    }

    public Reminder(final TIME time) {
        setId(getNewId());
        setRecurrence(RECURRENCE.WEEKLY);
        setTime(time);
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public TIME getTime() {
        return mTime;
    }

    public void setTime(TIME mTime) {
        this.mTime = mTime;
    }

    public RECURRENCE getRecurrence() {
        return mRecurrence;
    }

    public void setRecurrence(RECURRENCE mRecurrence) {
        this.mRecurrence = mRecurrence;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Reminder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Reminder)) return false;
        Reminder other = (Reminder) o;
        // canEqual lets a subclass refuse equality, which keeps equals symmetric when only one
        // side is a subclass.
        if (!other.canEqual(this)) return false;
        if (this.getId() != other.getId()) return false;
        TIME thisTime = this.getTime();
        TIME otherTime = other.getTime();
        if (thisTime == null ? otherTime != null : !thisTime.equals(otherTime)) return false;
        RECURRENCE thisRecurrence = this.getRecurrence();
        RECURRENCE otherRecurrence = other.getRecurrence();
        if (thisRecurrence == null ? otherRecurrence != null : !thisRecurrence.equals(otherRecurrence)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For Empty: 1*59+0=59, then 59*59+43=3524, then 3524*59+43=207959. Null fields add 43, so
        // they still change the hash. Enum hash codes are identity-based, so hashes with non-null
        // enums can differ between runs.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        TIME time = this.getTime();
        result = result * PRIME + (time == null ? 43 : time.hashCode());
        RECURRENCE recurrence = this.getRecurrence();
        result = result * PRIME + (recurrence == null ? 43 : recurrence.hashCode());
        return result;
    }

    private int getNewId() {
        Random random = new Random();
        // A draw below LOWER_ID_LIMIT is raised by that limit; for example, 42 becomes 10042.
        int id = Math.abs(random.nextInt());
        if (id < LOWER_ID_LIMIT) id += LOWER_ID_LIMIT;
        return id;
    }

    @Override
    public String toString() {
        return "Reminder(mId=" + this.getId() + ", mTime=" + this.getTime() + ", mRecurrence=" + this.getRecurrence() + ")";
    }

    public int getHourOfDay() {
        // Twelve is also the result when the time is null.
        int hour = 12;
        if (mTime == TIME.MORNING) hour = 8;
        else if (mTime == TIME.NOON) hour = 12;
        else if (mTime == TIME.EVENING) hour = 19;
        return hour;
    }


    /*
     * Calculate interval in milliseconds
     */
    public long getInterval() {
        // Requires a non-null recurrence.
        return getRecurrence().getInterval();
    }

    public Calendar getCalendar() {
        DateTime dateTime = new DateTime(System.currentTimeMillis());

        STMLog.INSTANCE.debug("dateTime = " + dateTime.getMillis());

        // The first trigger is a full period ahead of now, never today. A null recurrence skips
        // this shift. MONTHLY adds a calendar month here, while its repeat interval is a fixed 30
        // days.
        if (mRecurrence == RECURRENCE.DAILY) {
            dateTime = dateTime.plusDays(1);
        } else if (mRecurrence == RECURRENCE.WEEKLY) {
            dateTime = dateTime.plusWeeks(1);
        } else if (mRecurrence == RECURRENCE.MONTHLY) {
            dateTime = dateTime.plusMonths(1);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime.getMillis());
        // Only the hour is replaced, and the minutes and seconds stay those of now. For example,
        // at 15:37:20 a WEEKLY EVENING reminder gives 19:37:20 seven days later.
        calendar.set(Calendar.HOUR_OF_DAY, getHourOfDay());

        STMLog.INSTANCE.debug("calendar = " + calendar.getTimeInMillis());

        return calendar;
    }

    public enum TIME {
        /**
         * Each label is a meal word returned by getName, separate from the constant's own name().
         */
        MORNING("breakfast"), NOON("lunch"), EVENING("dinner");

        String name;

        TIME(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public enum RECURRENCE {
        DAILY(1, "daily"),
        WEEKLY(7, "weekly"),
        MONTHLY(30, "monthly");

        /**
         * One day is 86400000 ms, which fits in an int.
         */
        private static final long dayInterval = 1000 * 60 * 60 * 24;

        int days;
        String name;

        RECURRENCE(int days, String name) {
            this.days = days;
            this.name = name;
        }

        public int getDays() {
            return days;
        }

        public String getName() {
            return name;
        }

        public long getInterval() {
            // An int times a long gives a long, so MONTHLY's 30 * 86400000 = 2592000000 does not
            // overflow.
            return getDays() * dayInterval;
        }
    }
}
