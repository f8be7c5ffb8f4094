/*
 * Holds an email address that still awaits confirmation and the time it was requested; it has
 * getters but no setters.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class PendingEmailConfirmation {
    /**
     * User.hasPendingEmailConfirmation compares against this instance by reference, not by
     * content.
     */
    public static final PendingEmailConfirmation Empty = new PendingEmailConfirmation();

    @Expose private DateTime requestTime = null;
    @Expose private String email = null;
}
