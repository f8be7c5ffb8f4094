/*
 * Answers feed requests from a bundled asset, ignoring the user hash. getUserFeed parses
 * mock/content_feed.json with Gson into a ContentFeedResponse, and seenContentFeedItem
 * acknowledges an item without doing anything. Each call logs a warning.
 */
package org.velrebex.app.feed.mock;

import android.content.Context;
import android.content.res.AssetManager;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;

import org.velrebex.app.App;
import org.velrebex.app.feed.api.IContentFeedApiClient;
import org.velrebex.app.feed.api.responses.ContentFeedResponse;

import rx.Observable;

public class MockContentFeedApiClient implements IContentFeedApiClient {

    /**
     * The null logger is only an initial value; the single constructor always replaces it.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    private final Gson mGson;

    public MockContentFeedApiClient(Gson gson, IAndroidLogger logger) {
        mGson = gson;
        this.mLogger = logger;

    }

    @Override
    public Observable<ContentFeedResponse> getUserFeed(String userHash) {
        mLogger.warning("using mock!!!");
        // Because of defer, the asset is opened and parsed at subscription time, once for each
        // subscriber. A missing file or malformed JSON reaches the subscriber as onError instead
        // of being thrown here.
        return Observable.defer(() -> {
            try {
                // The application-wide context in App.AppInstance supplies the asset manager, so
                // callers pass no Context.
                Context context = App.AppInstance;
                AssetManager assetManager = context.getAssets();
                InputStream descriptor = assetManager.open("mock/content_feed.json");
                JsonReader reader = new JsonReader(new InputStreamReader(descriptor));
                try {
                    return Observable.just(mGson.fromJson(reader, ContentFeedResponse.class));
                } finally {
                    // Closing the JsonReader also closes the InputStreamReader and the asset
                    // stream beneath it, even when parsing throws.
                    reader.close();
                }
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Void> seenContentFeedItem(String userHash, String feedItemUid) {
        mLogger.warning("using mock!!!");
        // Emits a single null, the only value an Observable<Void> can carry, and then completes.
        return Observable.just(null);
    }
}
