/*
 * Gson model of one achievement with Lombok-generated accessors, equals and toString. Only @Expose
 * fields are written when Gson excludes unannotated fields.
 */
package org.velrebex.app.api.models.achievements;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

import org.joda.time.DateTime;

@Data
public class Achievement {
    /**
     * Shared default instance with null or zero fields. Lombok setters can change it for every
     * holder.
     */
    public static final Achievement Empty = new Achievement();
    @Expose
    private String achievementId;
    @Expose
    private String name;
    @Expose
    private String description;
    @Expose
    private int currentSteps;
    @Expose
    private int totalSteps;
    @Expose
    private String color;
    @Expose
    private String imageUrl;
    @Expose
    private DateTime lastUpdated;
    @Expose
    private List<String> actions;
    @Expose
    protected Object data;
}
