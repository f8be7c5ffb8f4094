/*
 * Carries the email, first name and last name sent to connect an account by email; the three
 * fields are set once in the constructor and marked @Expose for Gson.
 */
package org.velrebex.app.api.models.requests;

import com.google.gson.annotations.Expose;

public class EmailConnectRequest {
    @Expose private String email;
    @Expose private String firstname;
    @Expose private String lastname;

    @Override
    public String toString() {
        return "EmailConnectRequest(email=" + email + ", firstname=" + firstname + ", lastname=" + lastname + ")";
    }

    public EmailConnectRequest(String email, String firstname, String lastname) {
        this.email = email;
        this.firstname = firstname;
        this.lastname = lastname;
    }
}
