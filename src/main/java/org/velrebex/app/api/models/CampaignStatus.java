/*
 * Gson model of campaign progress counts; Lombok generates a getter for each field and a toString
 * over all of them.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class CampaignStatus {

    @Expose
    private int totalMeals;

    @Expose
    private int meals;

    @Expose
    private int donors;

    @Expose
    private int users;

}
