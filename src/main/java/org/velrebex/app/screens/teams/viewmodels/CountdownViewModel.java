/*
 * Turns a challenge end time into the separate fields of a countdown: zero-padded seconds, minutes
 * and hours, plus a whole-day count, with a translated label for each. Each getter reads the clock
 * again on every call, so a view that polls the getters once per tick shows the time left at that
 * moment. The fields may therefore come from instants a few milliseconds apart.
 */
package org.velrebex.app.screens.teams.viewmodels;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.velrebex.core.misc.util.logging.STMLog;
import org.velrebex.app.translation.ITranslationManager;

public class CountdownViewModel {
    private ITranslationManager mTranslationManager;

    /**
     * A null time in the constructor leaves 0, which is the epoch instant in milliseconds, so the
     * countdown then measures from now back to that instant.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    private String mDivider ="";

    public CountdownViewModel(DateTime startTime, DateTime endTime, String divider, ITranslationManager translationManager) {
        STMLog.INSTANCE.debug("startTime = " + startTime + ", endTime = " + endTime);

        if (startTime != null){
            mStartTime = startTime.getMillis();
        }

        if (endTime != null){
            mEndTime = endTime.getMillis();
        }
        mDivider = divider;
        mTranslationManager = translationManager;
    }

    public String getDivider(){
        return mDivider;
    }

    /**
     * Builds the period from now to the end with Joda's standard period type, so hours run 0 to 23
     * and minutes and seconds run 0 to 59, with days and larger units held in their own fields.
     * Joda's Interval rejects an end before its start, so callers expect the end to lie ahead.
     */
    private Period getCurrentPeriod(){
        DateTime end = new DateTime(mEndTime);
        DateTime now = DateTime.now();
        return new Interval(now, end).toPeriod();
    }

    /**
     * One-digit values get a leading zero, so 9 seconds gives "09" and 42 gives "42". The minute
     * and hour getters below pad the same way.
     */
    public String getSecondsMissing(){
        String seconds = String.valueOf(getCurrentPeriod().getSeconds());
        if(seconds.length()==1) seconds = "0".concat(seconds);
        return seconds;
    }

    public String getMinutesMissing(){
        String minutes = String.valueOf(getCurrentPeriod().getMinutes());
        if(minutes.length()==1) minutes = "0".concat(minutes);
        return minutes;
    }

    public String getHoursMissing(){
        String hours = String.valueOf(getCurrentPeriod().getHours());
        if(hours.length()==1) hours = "0".concat(hours);
        return hours;
    }

    public String getDaysMissing(){
        DateTime start= DateTime.now();
        DateTime end = new DateTime(mEndTime);
        // Counts whole days left, not the period's days field, because the hour fields cover the
        // partial day. An end time three days and five hours ahead gives "3".
        String days = String.valueOf(Days.daysBetween(start, end).getDays());
        return days;
    }

    public String getDaysMissingLabel(){
        return mTranslationManager.getString("team.details.current.challenge.days");
    }

    public String getHoursMissingLabel(){
        return mTranslationManager.getString("team.details.current.challenge.hours");
    }

    public String getMinutesMissingLabel(){
        return mTranslationManager.getString("team.details.current.challenge.mins");
    }

    public String getSecondsMissingLabel(){
        return mTranslationManager.getString("team.details.current.challenge.secs");
    }
}
