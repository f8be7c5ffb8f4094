/*
 * Holds a user account as exposed fields with Lombok-generated accessors, equality and toString,
 * plus helpers for the Facebook link, a translated full name and a short identifier taken from the
 * user hash.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.joda.time.DateTime;
import org.velrebex.app.translation.ITranslationManager;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class User {
    public static final User Empty = new User();

    @Expose
    private int id;

    @SuppressWarnings("unused")
    @Expose
    private String userHash;

    @Expose
    private String facebookId;

    @Expose
    private String facebookToken;

    @Expose
    private String firstname;

    @Expose
    private String lastname;

    @Expose
    private String username;

    @Expose
    private String email;

    @SuppressWarnings("unused")
    @Expose
    private DateTime createDate;

    @Expose
    private Integer status;

    @Expose
    private String paypalPaymentToken;

    @Expose
    private Integer countriesId;

    @Expose
    private String locale;

    @Expose
    private String paypalCcToken;

    @Expose
    private String paypalPreapprovalTemp;

    @Expose
    private DateTime lastLogin;

    @Expose
    private Integer storyCount;

    @SuppressWarnings("unused")
    @Expose
    private String braintreeId;

    @SuppressWarnings("unused")
    @Expose
    private String currentCountry;

    @Expose
    private String homeCountry;

    @Expose
    private String timezone;

    public boolean isFacebookUser() {
        return facebookId != null;
    }

    /**
     * Facebook is the only social account checked, so this equals isFacebookUser.
     */
    public boolean hasSocialAccounts() {
        return isFacebookUser();
    }

    /**
     * Names become empty strings rather than null, so getFullname still fills the template
     * afterwards; clearing facebookId makes isFacebookUser false. Returns this for chaining.
     */
    public User removeFromFacebook() {
        firstname = "";
        lastname = "";
        facebookId = null;
        facebookToken = null;
        return this;
    }

    /**
     * Fills the USER_FULLNAME translation by replacing its {firstName} and {lastName}
     * placeholders; returns an empty string when either name is null.
     */
    public String getFullname(ITranslationManager translationManager) {
        if (getFirstname() != null && getLastname() != null)
            return translationManager.getString("USER_FULLNAME").
                    replace("{firstName}", getFirstname()).
                    replace("{lastName}", getLastname());
        else
            return "";
    }

    /**
     * Returns the last ten characters of the hash, e.g. positions 22 to 31 of a 32-character hash,
     * and an empty string for a null or empty hash.
     */
    public String getUserIdentifier() {
        return userHash != null && userHash.length() > 0 ? userHash.substring(userHash.length() - 10) : "";
    }

}
