/*
 * Holds a URL split into a base part and a final path segment, with optional query parameters.
 * parseFrom builds one from a string by cutting at the last slash, toUrl joins the two parts back
 * with a slash, and equality and hashing look only at base and file path.
 */
package org.velrebex.app.api.models;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.Immutable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.velrebex.core.misc.util.logging.STMLog;

@Getter
@ToString
@Immutable
public class RetrofitUrl implements Serializable {
    private static final long serialVersionUID = 1L;

    public static RetrofitUrl EMPTY = new RetrofitUrl("", "");

    @NonNull
    public final String baseUrl;

    @NonNull
    public final String filePath;
    @Setter
    public Map<String, String> queryParameters;

    public RetrofitUrl(@NonNull String baseUrl, @NonNull String filePath) {
        this.baseUrl = baseUrl;
        this.filePath = filePath;
    }

    public RetrofitUrl(@NonNull String baseUrl, @NonNull String filePath, Map<String, String> queryParameters) {
        this.baseUrl = baseUrl;
        this.filePath = filePath;
        this.queryParameters = queryParameters;
    }

    /**
     * queryParameters take no part in equality, so URLs differing only in their query compare
     * equal; hashCode matches this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RetrofitUrl configUrl = (RetrofitUrl) o;

        if (!baseUrl.equals(configUrl.baseUrl)) return false;
        return filePath.equals(configUrl.filePath);

    }

    @Override
    public int hashCode() {
        int result = 1;

        try {
            result = baseUrl.hashCode();
            result = 127 * result + filePath.hashCode();
        }

        catch (Exception e) {
            // keep the value computed so far
        }
        return result;
    }

    @Nullable
    public static RetrofitUrl parseFrom(@NonNull String urlString) {
        String baseUrl = "";
        String filePath = "";
        Map<String, String> params = null;

        try {
            Uri uri = Uri.parse(urlString);
            baseUrl = uri.getScheme() + "://" + uri.getHost() + uri.getPath();

            // extract possible query params
            if (uri.getQuery() != null) {
                params = new HashMap<>();

                for (String key : uri.getQueryParameterNames())
                    params.put(key, uri.getQueryParameter(key));
            }
        }

        catch (Exception e) {
            STMLog.INSTANCE.error("error parsing Uri = " + e.getMessage());
        }

        // If parsing failed, baseUrl is still empty, has no slash and makes the method return
        // null.
        int lastSlashIndex = baseUrl.lastIndexOf("/");

        // Abort if no slash in it
        if (lastSlashIndex == -1)
            return null;

        else {
            filePath = baseUrl.substring(lastSlashIndex + 1);
            baseUrl = baseUrl.substring(0, lastSlashIndex);
            return params != null ? new RetrofitUrl(baseUrl, filePath, params) : new RetrofitUrl(baseUrl, filePath);
        }
    }

    /**
     * Query parameters are not appended, so the result holds only base and file path.
     */
    @NonNull
    public static String toUrl(RetrofitUrl url) {
        return url.baseUrl + "/" + url.filePath;
    }
}
