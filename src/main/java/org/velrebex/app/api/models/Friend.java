/*
 * Gson model of a friend with ids, first and last name, and a meals count kept as an Integer, so a
 * missing value stays null; Lombok @Data adds the accessors.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class Friend {
    public static final Friend Empty = new Friend();

    @Expose
    private int id;

    @Expose
    private String facebookId;

    @Expose
    private String firstname;

    @Expose
    private String lastname;

    @Expose
    private Integer meals;

}
