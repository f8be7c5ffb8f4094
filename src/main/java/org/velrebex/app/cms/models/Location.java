/*
 * Holds a latitude and longitude as boxed Doubles, so either can be null; toString then prints
 * null, and unboxing to double throws.
 */
package org.velrebex.app.cms.models;

import com.google.gson.annotations.Expose;

public class Location {
    @Expose
    Double lat;

    @Expose
    Double lon;

    @Override
    public String toString() {
        return "Location(" +
                "lat=" + this.getLat()
                + ", lon=" + this.getLon()
                + ")";
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLon() {
        return this.lon;
    }
}
