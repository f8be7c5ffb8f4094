/*
 * Retrofit interface that fetches translation strings as a JSON map from a path and query
 * parameters chosen by the caller, delivered through an RxJava Observable.
 */
package org.velrebex.app.api;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

import rx.Observable;

public interface TranslationsApiService {

    @GET("/{path}")
    Observable<Map<String, Object>> getTranslationStrings(@Path("path") String path, @QueryMap Map<String, String> params);

}
