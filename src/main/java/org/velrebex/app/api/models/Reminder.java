/*
 * Describes a recurring reminder as a random id, a time of day and a recurrence, and turns these
 * into schedule values. The typed constructors assign a fresh id and fill the other choice with a
 * default. getHourOfDay and getRecurrence feed getCalendar, which computes the next firing moment
 * counted from now.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Random;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.joda.time.DateTime;
import org.velrebex.core.misc.util.logging.STMLog;

@EqualsAndHashCode
@ToString
public class Reminder implements Serializable {
    private static final int LOWER_ID_LIMIT = 10000;
    /**
     * Shared placeholder built by the no-arg constructor, so its id is 0 and its time and
     * recurrence are null.
     */
    public static final Reminder Empty = new Reminder();

    @Expose
    private int mId = 0;

    @Expose
    private TIME mTime;

    @Expose
    private RECURRENCE mRecurrence;

    public Reminder() {

    }

    public Reminder(RECURRENCE recurrence) {
        setId(getNewId());
        setRecurrence(recurrence);
        setTime(TIME.NOON);
    }

    public Reminder(TIME time) {
        setId(getNewId());
        setRecurrence(RECURRENCE.WEEKLY);
        setTime(time);
    }


    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public TIME getTime() {
        return mTime;
    }

    public void setTime(TIME time) {
        mTime = time;
    }

    public RECURRENCE getRecurrence() {
        return mRecurrence;
    }

    public void setRecurrence(RECURRENCE recurrence) {
        mRecurrence = recurrence;
    }

    /**
     * Takes the absolute value of a random int and lifts small results by LOWER_ID_LIMIT, so 42
     * becomes 10042.
     */
    private int getNewId() {
        Random random = new Random();
        int id = Math.abs(random.nextInt());

        if (id < LOWER_ID_LIMIT) {
            id += LOWER_ID_LIMIT;
        }

        return id;
    }

    /**
     * An unset time falls through to the same 12 as NOON.
     */
    public int getHourOfDay() {
        return mTime == TIME.MORNING ?
                8 : mTime == TIME.NOON ?
                12 : mTime == TIME.EVENING ?
                19 : 12;
    }

    /**
     * Needs a recurrence to be set, since it calls through getRecurrence without a null check.
     */
    public long getInterval() {
        return getRecurrence().getInterval();
    }

    /**
     * Shifts the current instant by one calendar day, week or month and then sets only the hour,
     * so minutes and seconds stay as they are now: a DAILY NOON reminder built at 15:42 yields
     * tomorrow at 12:42. A null recurrence adds nothing. Months here follow the calendar, unlike
     * the fixed 30 days of getInterval.
     */
    public Calendar getCalendar() {
        DateTime dateTime = new DateTime(System.currentTimeMillis());
        STMLog.INSTANCE.debug("dateTime = " + dateTime.getMillis());

        if (mRecurrence == RECURRENCE.DAILY)
            dateTime = dateTime.plusDays(1);

        else if (mRecurrence == RECURRENCE.WEEKLY)
            dateTime = dateTime.plusWeeks(1);

        else if (mRecurrence == RECURRENCE.MONTHLY)
            dateTime = dateTime.plusMonths(1);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime.getMillis());
        calendar.set(Calendar.HOUR_OF_DAY, getHourOfDay());
        STMLog.INSTANCE.debug("calendar = " + calendar.getTimeInMillis());
        return calendar;
    }

    public enum TIME {
        MORNING("breakfast"),
        NOON("lunch"),
        EVENING("dinner");

        String name;

        TIME(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum RECURRENCE {
        DAILY(1, "daily"),
        WEEKLY(7, "weekly"),
        MONTHLY(30, "monthly");

        int days;
        String name;
        private static final long dayInterval = 1000 * 60 * 60 * 24;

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
            // The cast to long before multiplying keeps MONTHLY at 2,592,000,000 ms, which is
            // beyond int range.
            return ((long) getDays()) * dayInterval; // in millis
        }
    }


}
