/*
 * Holds a user record in an older account shape: identity, Facebook login, PayPal and Braintree
 * payment fields, locale, country id and activity data. Lombok's @Data adds getters, equals,
 * hashCode and toString; the setters written out here assign their field directly, and Lombok does
 * not generate a setter that already exists. Every field carries @Expose, so a Gson instance that
 * requires that annotation reads and writes all of them.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

import lombok.Data;

@Data
public class LegacyUser {
    public static final LegacyUser Empty = new LegacyUser();

    /**
     * The id is a primitive int, so it defaults to 0 and can never be null, unlike the Integer
     * fields, which stay null when no value is supplied.
     */
    @Expose private int id;
    @Expose private String userHash;
    @Expose private String facebookId;
    @Expose private String facebookToken;
    @Expose private String firstname;
    @Expose private String lastname;
    @Expose private String username;
    @Expose private String email;
    @Expose private DateTime createDate;
    @Expose private Integer status;
    @Expose private String paypalPaymentToken;
    @Expose private Integer countriesId;
    @Expose private String locale;
    @Expose private String paypalCcToken;
    @Expose private String paypalPreapprovalTemp;
    @Expose private DateTime lastLogin;
    @Expose private Integer storyCount;
    @Expose private String braintreeId;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCreateDate(DateTime createDate) {
        this.createDate = createDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPaypalPaymentToken(String paypalPaymentToken) {
        this.paypalPaymentToken = paypalPaymentToken;
    }

    public void setCountriesId(Integer countriesId) {
        this.countriesId = countriesId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPaypalCcToken(String paypalCcToken) {
        this.paypalCcToken = paypalCcToken;
    }

    public void setPaypalPreapprovalTemp(String paypalPreapprovalTemp) {
        this.paypalPreapprovalTemp = paypalPreapprovalTemp;
    }

    public void setLastLogin(DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setStoryCount(Integer storyCount) {
        this.storyCount = storyCount;
    }

    public void setBraintreeId(String braintreeId) {
        this.braintreeId = braintreeId;
    }
}
