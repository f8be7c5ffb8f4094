/*
 * Answers IApiManager calls from JSON files bundled in the app's assets rather than from a server,
 * parsing each file with the injected Gson into the requested model. Most readers wrap the
 * open-and-parse work in Observable.defer, so nothing is read until subscription and each new
 * subscription reads the file again. Each read path closes its stream through closeInputStream in
 * a finally block. Calls without mock data either complete empty or fail with a plain "N/A"
 * Throwable.
 */
package org.velrebex.app.api.mock;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.velrebex.app.api.IApiManager;
import org.velrebex.app.api.models.achievements.AchievementDetail;
import org.velrebex.app.api.models.achievements.ProfileAchievements;
import org.velrebex.app.api.models.requests.EmailConnectRequest;
import org.velrebex.app.api.models.requests.FacebookConnectRequest;
import org.velrebex.app.api.models.requests.UserRequest;
import org.velrebex.app.api.models.responses.CampaignStatus;
import org.velrebex.app.api.models.responses.EndpointArnCheckResponse;
import org.velrebex.app.api.models.responses.PushNotificationResponse;
import org.velrebex.app.api.models.teams.ChallengeDetails;
import org.velrebex.app.api.models.teams.ProfileTeams;
import org.velrebex.app.api.models.teams.SearchTeams;
import org.velrebex.app.api.models.teams.TeamDetail;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.user.models.User;
import org.velrebex.app.user.models.UserProfile;

import retrofit2.Response;

import rx.Observable;

public class MockApiManager implements IApiManager {

    /**
     * Used only to reach the asset manager; asset paths are relative to the assets root, e.g.
     * "mock/config.json".
     */
    private final Context mContext;
    /**
     * Every asset is parsed through this instance, so its adapters and naming policy decide how
     * JSON fields map onto the models.
     */
    private final Gson mGson;

    /**
     * apiEndpoint is accepted but not stored, so no request ever leaves the device.
     */
    public MockApiManager(Context context, String apiEndpoint, Gson gson) {
        mContext = context;
        mGson = gson;
    }

    @Override
    public Observable<Config> getConfig() {
        // Deferring means the asset is opened on the subscribing thread, and an I/O or parse
        // failure becomes an onError instead of an exception at call time.
        return Observable.defer(() -> {
            InputStream inputStream = null;
            try {
                inputStream = mContext.getAssets().open("mock/config.json");
                // InputStreamReader without an explicit charset decodes with the platform default
                // charset.
                final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                return Observable.just(mGson.fromJson(jsonReader, Config.class));
            } catch (Exception e) {
                // Catching Exception rather than IOException also routes Gson's unchecked parse
                // exceptions into the error emission.
                return Observable.error(e);
            } finally {
                // The value is fully parsed before just() is returned, so closing the stream here
                // cannot cut off the emitted item.
                closeInputStream(inputStream);
            }
        });
    }

    /**
     * Not part of IApiManager, so it is reachable only through a MockApiManager reference; it
     * reads configAppTooOld.json the same way getConfig reads config.json.
     */
    public Observable<Config> getAppTooOldConfig() {
        return Observable.defer(() -> {
            InputStream inputStream = null;
            try {
                inputStream = mContext.getAssets().open("mock/configAppTooOld.json");
                final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                return Observable.just(mGson.fromJson(jsonReader, Config.class));
            } catch (Exception e) {
                return Observable.error(e);
            } finally {
                closeInputStream(inputStream);
            }
        });
    }

    @Override
    public Observable<Map<String, Object>> getTranslationStrings(String translationEndpoint, String locale) {
        // translationEndpoint and locale are ignored; every locale receives the en-GB strings.
        return Observable.defer(() -> {
            InputStream inputStream = null;
            try {
                inputStream = mContext.getAssets().open("mock/translations_en-GB.json");
                final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                // The anonymous TypeToken subclass keeps the generic Map type at runtime; nested
                // values parse to Gson's default types, so a JSON number such as 3 comes back as
                // the Double 3.0.
                return Observable.just(mGson.fromJson(jsonReader, new TypeToken<Map<String, Object>>() {
                }.getType()));
            } catch (Exception e) {
                return Observable.error(e);
            } finally {
                closeInputStream(inputStream);
            }
        });
    }

    @Override
    public Observable<CampaignStatus> getCampaignStatus(String campaignName) {
        return Observable.defer(() -> {
            InputStream inputStream = null;
            try {
                // campaignName is ignored; every campaign reports the status stored in this one
                // file.
                inputStream = mContext.getAssets().open("mock/campaignstatus.json");
                final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                return Observable.just(mGson.fromJson(jsonReader, CampaignStatus.class));
            } catch (Exception e) {
                return Observable.error(e);
            } finally {
                closeInputStream(inputStream);
            }
        });
    }

    @Override
    // Always return the same user
    public Observable<User> login(UserRequest userRequest) {
        return Observable.defer(() -> {
            InputStream inputStream = null;
            try {
                inputStream = mContext.getAssets().open("mock/user.json");
                final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                return Observable.just(mGson.fromJson(jsonReader, User.class));
            } catch (Exception e) {
                return Observable.error(e);
            } finally {
                closeInputStream(inputStream);
            }
        });
    }

    @Override
    public Observable<Response<User>> refreshUser(UserRequest userRequest) {
        return Observable.defer(() -> {
            InputStream inputStream = null;
            try {
                inputStream = mContext.getAssets().open("mock/user.json");
                final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                // Response.success builds a Retrofit response with status 200, so a caller
                // checking isSuccessful() takes the success branch.
                return Observable.just(Response.success(mGson.fromJson(jsonReader, User.class)));
            } catch (Exception e) {
                return Observable.error(e);
            } finally {
                closeInputStream(inputStream);
            }
        });
    }

    @Override
    public Observable<Response<Void>> refreshExtraProperties(String userHash, UserRequest.ExtraProperties extraProperties) {
        // An empty Observable calls onCompleted without any onNext, so a subscriber waiting for an
        // item never receives one.
        return Observable.empty();
    }

    @Override
    public Observable<ProfileAchievements> getUserAchievements(String userHash) {
        // A bare Throwable with message "N/A" reaches onError; a subscriber without an error
        // handler gets OnErrorNotImplementedException from RxJava.
        return Observable.error(new Throwable("N/A"));
    }

    @Override
    public Observable<AchievementDetail> getAchievement(String userHash, String achievementId) {
        return Observable.error(new Throwable("N/A"));
    }

    @Override
    public Observable<ProfileTeams> getUserTeams(String userHash) {
        return Observable.error(new Throwable("N/A"));
    }

    @Override
    public Observable<SearchTeams> searchTeams(String userHash, String searchTerm) {
        return Observable.error(new Throwable("N/A"));
    }

    @Override
    public Observable<TeamDetail> getTeamDetails(String userHash, String teamId) {
        return Observable.error(new Throwable("N/A"));
    }

    @Override
    public Observable<PushNotificationResponse> subscribeToPushNotifications(String deviceToken, String userHash) {
        return Observable.empty();
    }

    @Override
    public Observable<EndpointArnCheckResponse> checkPushNotificationEndpoint(String endpointArn) {
        return Observable.empty();
    }

    @Override
    public Observable<Void> deletePushNotificationEndpoint(String endpointArn) {
        return Observable.empty();
    }

    @Override
    public Observable<User> connectUserToFacebook(String userHash, FacebookConnectRequest facebookRequest) {
        return Observable.empty();
    }

    @Override
    public Observable<User> disconnectUserFromFacebook(String userHash) {
        return Observable.empty();
    }

    @Override
    public Observable<Response<User>> createEmailAccount(String userHash, EmailConnectRequest emailConnectRequest) {
        return null;
    }

    @Override
    public Observable<ChallengeDetails> getChallengeDetails(String userHash, String challengeId) {
        return Observable.empty();
    }

    @Override
    public Observable<UserProfile> getUserProfile(String userHash, String profileId) {
        // This method does not defer: the asset is opened and parsed when the method is called.
        // Only IOException is caught, so a Gson parse exception is thrown straight to the caller
        // rather than emitted as an error.
        InputStream inputStream = null;
        try {
            inputStream = mContext.getAssets().open("mock/user_profile.json");
            final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
            return Observable.just(mGson.fromJson(jsonReader, UserProfile.class));
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        } finally {
            closeInputStream(inputStream);
        }
    }

    /**
     * The null check covers the case where open() threw before the stream was assigned. A failure
     * on close is printed and swallowed, so it cannot replace the result or error already built.
     */
    private void closeInputStream(Closeable inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Observable<AchievementDetail> getAchievementDetails(String userHash, String achievementId) {
        return Observable.defer(() -> {
            InputStream inputStream = null;
            try {
                // Both arguments are ignored; every achievement id yields the same detail from
                // this file.
                inputStream = mContext.getAssets().open("mock/achievement_detail.json");
                final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                return Observable.just(mGson.fromJson(jsonReader, AchievementDetail.class));
            } catch (Exception e) {
                return Observable.error(e);
            } finally {
                closeInputStream(inputStream);
            }
        });
    }

}
