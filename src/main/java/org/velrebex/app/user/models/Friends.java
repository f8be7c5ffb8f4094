/*
 * Gson model holding a meal total and a list of recent donors, with Lombok accessors.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Friends {
    public final static Friends Empty = new Friends();

    @Expose
    private int totalMeals;

    /**
     * Starts as an empty list, so a fresh instance such as Empty returns no donors instead of
     * null.
     */
    @Expose
    private List<Friend> recentDonors = new ArrayList<>();
}
