/*
 * Gson model of one experiment assignment. Its name, variant and analytics dimension slot are read
 * through Lombok getters. The payload stays a raw JsonElement until a caller decodes it with a
 * Gson instance and a target type. Empty is one shared default instance whose strings are blank
 * and whose dimension is -1.
 */
package org.velrebex.app.user.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

public class Experiment {
    public final static Experiment Empty = new Experiment();

    @Expose private String id = "";
    @Getter @Expose private String name = "";
    @Getter @Expose private int customDimension = -1;
    @Getter @Expose private String variantId = "";

    @Expose private int ratioFrom;
    @Expose private int ratioTo;

    /**
     * Kept undecoded because its shape depends on the experiment, and each payload getter picks
     * the type.
     */
    @Getter @Expose private JsonElement payload;


    public String toString() {
        return "Experiment(id=" + this.id + ", name=" + this.getName() + ", customDimension=" + this.getCustomDimension() + ", variantId=" + this.getVariantId() + ", ratioFrom=" + this.ratioFrom + ", ratioTo=" + this.ratioTo + ", payload=" + this.getPayload() + ")";
    }

    public <T> T getPayload(Class<T> clazz, Gson gson) {
        return gson.fromJson(this.payload, clazz);
    }

    /**
     * Decodes the payload as a string-to-string map and looks up one key. It returns null when the
     * payload decodes to null, for example when payload is absent.
     */
    public String getStringFromPayloadMap(String paramName, Gson gson) {
        Type mapStringString = new TypeToken<Map<String, String>>() {}.getType();
        Map<String, String> map = gson.fromJson(this.payload, mapStringString);
        return map == null ? null : map.get(paramName);
    }

    // Get Array with class type
    public <T> List<T> getPayloadArray(Type type, Gson gson) {
        T[] objectArray = gson.fromJson(this.payload, type);
        return objectArray == null ? null : Arrays.asList(objectArray);
    }

    // Get Map with a custom Type
    public <T, R> Map<T, R> getPayloadMap(Type type, Gson gson) {
        Map<T,R> map = gson.fromJson(this.payload, type);
        return map;
    }

    /**
     * Builds a one-entry map. For example, customDimension 3, name "checkout" and variantId "b"
     * give {3: "checkout_b"}, while the Empty defaults give {-1: "_"}.
     */
    public Map<Integer, String> getCustomDimensionValue() {
        Map<Integer, String> customDimensions = new HashMap();
        String customDimensionValue = this.getName() + "_" + this.getVariantId();
        customDimensions.put(this.customDimension, customDimensionValue);
        return customDimensions;
    }

}
