/*
 * Describes one sign-in account linked to a user: the provider name, the name and email details,
 * and the provider-side account id. getType sorts an account into FACEBOOK, EMAIL or UNKNOWN, and
 * User uses that type to find the Facebook account.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

@ToString
public class UserAccount {

    public enum ACCOUNT_TYPE { EMAIL, FACEBOOK, UNKNOWN }

    @Expose @Getter private String provider;
    @Expose private String firstname;
    @Expose private String lastname;
    @Expose private String displayName;
    @Expose private String email;
    @Expose @Getter private String providerAccountId;

    public UserAccount(String provider, String firstname, String lastname, String displayName, String email, String id) {
        this.provider = provider;
        this.firstname = firstname;
        this.lastname = lastname;
        this.displayName = displayName;
        this.email = email;
        this.providerAccountId = id;
    }

    /**
     * A private no-argument constructor, which Gson can call by reflection when deserialising.
     */
    private UserAccount() {}

    public ACCOUNT_TYPE getType() {
        return getProvider().equalsIgnoreCase("facebook") && providerAccountId != null ? ACCOUNT_TYPE.FACEBOOK :
                getProvider().equalsIgnoreCase("email") && email != null && email.equalsIgnoreCase(providerAccountId) ?
                        ACCOUNT_TYPE.EMAIL :
                        ACCOUNT_TYPE.UNKNOWN;
    }

    public boolean hasEmail() {
        return this.email != null && !this.email.isEmpty();
    }
}
