/*
 * Holds a subscription record: provider and plan ids, amount, currency, period, payer name and
 * email, create and update times and an active flag, all public @Expose fields.
 */
package org.velrebex.app.payment.models;

import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.ToString;

@ToString
public class Subscription {
    @Getter
    @Expose
    public String providerId;
    @Getter
    @Expose
    public String provider;
    /**
     * Boxed, so it may be null; unboxing a null throws NullPointerException.
     */
    @Getter
    @Expose
    public Double amount;
    @Getter
    @Expose
    public String currency;
    @Getter
    @Expose
    public String period;
    @Getter
    @Expose
    public String planId;
    @Getter
    @Expose
    public String email;
    @Getter
    @Expose
    public String firstname;
    @Getter
    @Expose
    public String lastname;
    @Getter
    @Expose
    public DateTime createTime;
    @Getter
    @Expose
    public DateTime lastUpdateTime;
    @Getter
    @Expose
    public Boolean active;
}
