/*
 * Passes every tracking call on to a fixed set of analytics plugins and sends each call only to
 * plugins that last reported READY. The constructor registers the plugins, and each registration
 * subscribes to that plugin's init stream, which updates a shared name-to-state map. Each tracking
 * method loops over that state map, finds the plugin by name, and wraps each plugin call in its
 * own try/catch, so one failing plugin does not stop the others. Opened notifications are turned
 * into TrackingEvents and sent through the same path.
 */
package org.velrebex.app.tracking;

import android.content.Context;
import android.os.Bundle;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.payment.models.PaymentTransactionRequest;
import org.velrebex.app.reminders.models.Reminder;
import org.velrebex.app.tracking.ITrackingPlugin.TRACKING_PLUGIN_STATE;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.tracking.plugins.adjust.AdjustTrackingPlugin;
import org.velrebex.app.tracking.plugins.google.GoogleTrackingPlugin;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TrackingManager implements ITrackingManager {

    /**
     * Starts as the no-op logger and is replaced with the injected one in the constructor.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;
    /**
     * Plugins keyed by getName, so a second plugin with the same name replaces the first.
     */
    private Map<String, ITrackingPlugin> mTrackingPlugins = new HashMap<>();
    /**
     * Latest init state per plugin name; a plugin with no entry yet gets no calls.
     */
    private Map<String, ITrackingPlugin.TRACKING_PLUGIN_STATE> mTrackingPluginStates = new HashMap<>();
    /**
     * Holds every plugin's state subscription together.
     */
    private CompositeSubscription mTrackingPluginStateSubscriptions = new CompositeSubscription();

    private final Gson mGson;
    private final Context mContext;

    /**
     * The preferences manager is used only to build the Adjust plugin.
     */
    public TrackingManager(Gson gson, Context context, IPreferencesManager preferencesManager, IAndroidLogger logger) {
        mLogger.debug("");

        mGson = gson;
        // mContext has to be set before any registerPlugin call, because registration passes it to
        // the plugin's init.
        mContext = context;
        mLogger = logger;

        registerPlugin(new GoogleTrackingPlugin(logger));
        registerPlugin(new AdjustTrackingPlugin(preferencesManager, logger));

    }

    private void registerPlugin(ITrackingPlugin pluginInstance) {
        mLogger.debug("registerPlugin name = " + pluginInstance.getName());
        // The plugin is stored before its state subscription starts, so any state that arrives can
        // find the plugin by name.
        mTrackingPlugins.put(pluginInstance.getName(), pluginInstance);
        // The success handler records each emitted state, so a plugin can go from INITIALIZING to
        // READY and later to another state.
        Subscription pluginStateSub = pluginInstance.init(mContext).subscribe(
                state -> {
                    mLogger.debug("received state for plugin = " + pluginInstance.getName() + ", state = " + state);
                    mTrackingPluginStates.put(pluginInstance.getName(), state);
                },
                throwable -> {
                    mLogger.debug("error receiving state for plugin = " + pluginInstance.getName() + ", throwable = " + throwable);
                    // A failing init stream marks the plugin ERROR, and every later call skips it.
                    mTrackingPluginStates.put(pluginInstance.getName(), ITrackingPlugin.TRACKING_PLUGIN_STATE.ERROR);
                }
        );

        mLogger.debug("registerPlugin adding sub = " + pluginStateSub + ", for plugin = " + pluginInstance.getName());
        mTrackingPluginStateSubscriptions.add(pluginStateSub);
    }

    @Override
    public String getPluginId(String pluginName){
        // An unknown name makes get return null, and calling getId on it throws a
        // NullPointerException.
        return  mTrackingPlugins.get(pluginName).getId();
    }

    @Override
    public void onPauseActivity() {
        mLogger.verbose("onPauseActivity");

        // The loop runs over the states map rather than the plugin map, so plugins still waiting
        // for their first state are skipped.
        for (Map.Entry<String, TRACKING_PLUGIN_STATE> pluginState : mTrackingPluginStates.entrySet()) {
            if (pluginState.getValue().equals(TRACKING_PLUGIN_STATE.READY)) {
                try {
                    // Exceptions are caught per plugin, so a failure in one plugin still lets the
                    // loop reach the rest.
                    mTrackingPlugins.get(pluginState.getKey()).onPause();
                } catch (Exception error) {
                    mLogger.warning("TrackingManager onPauseActivity error for plugin = " + pluginState.getKey() + ", error = " + error);
                }
            }
        }
    }

    @Override
    public void onResumeActivity() {
        mLogger.verbose("onResumeActivity");

        for (Map.Entry<String, TRACKING_PLUGIN_STATE> pluginState : mTrackingPluginStates.entrySet()) {
            if (pluginState.getValue().equals(TRACKING_PLUGIN_STATE.READY)) {
                try {
                    mTrackingPlugins.get(pluginState.getKey()).onResume();
                } catch (Exception error) {
                    mLogger.warning("TrackingManager onResumeActivity error for plugin = " + pluginState.getKey() + ", error = " + error);
                }
            }
        }
    }

    @Override
    public void trackView(TrackingScreenView screenView) {
        mLogger.verbose("screenView = " + screenView);

        // Same READY filter as onPauseActivity: for example, if Google is READY and Adjust is
        // ERROR, only Google receives the view.
        for (Map.Entry<String, TRACKING_PLUGIN_STATE> pluginState : mTrackingPluginStates.entrySet()) {
            if (pluginState.getValue().equals(TRACKING_PLUGIN_STATE.READY)) {
                try {
                    mTrackingPlugins.get(pluginState.getKey()).trackView(screenView);
                } catch (Exception error) {
                    mLogger.warning("TrackingManager trackView error for plugin = " + pluginState.getKey() + ", error = " + error);
                }
            }
        }
    }

    @Override
    public void trackEvent(TrackingEvent event) {
        // toString is called on the event before the loop, so a null event throws here and no
        // plugin is reached.
        mLogger.verbose("trackEvent = " + event.toString());

        for (Map.Entry<String, TRACKING_PLUGIN_STATE> pluginState : mTrackingPluginStates.entrySet()) {
            if (pluginState.getValue().equals(TRACKING_PLUGIN_STATE.READY)) {
                try {
                    mTrackingPlugins.get(pluginState.getKey()).trackEvent(event);
                } catch (Exception error) {
                    mLogger.warning("TrackingManager trackEvent error for plugin = " + pluginState.getKey() + ", error = " + error);
                }
            }
        }
    }

    @Override
    public void trackEcommercePurchase(PaymentTransactionRequest transactionRequest, String countryCode, String campaign) {
        // A null transaction request throws here, before any plugin is called.
        mLogger.verbose("trackEcommercePurchase = " + transactionRequest.toString());

        for (Map.Entry<String, TRACKING_PLUGIN_STATE> pluginState : mTrackingPluginStates.entrySet()) {
            if (pluginState.getValue().equals(TRACKING_PLUGIN_STATE.READY)) {
                try {
                    mTrackingPlugins.get(pluginState.getKey()).trackEcommercePurchase(transactionRequest, countryCode, campaign);
                } catch (Exception error) {
                    mLogger.warning("TrackingManager trackEcommercePurchase error for plugin = " + pluginState.getKey() + ", error = " + error);
                }
            }
        }
    }

    @Override
    public void trackSocialInteraction(String socialNetwork, String action, String target, Object payload) {
        // The payload is passed to plugins but left out of this log line.
        mLogger.verbose("trackSocialInteraction socialNetwork = " + socialNetwork + ", action = " + action + ", target = " + target);

        for (Map.Entry<String, TRACKING_PLUGIN_STATE> pluginState : mTrackingPluginStates.entrySet()) {
            if (pluginState.getValue().equals(TRACKING_PLUGIN_STATE.READY)) {
                try {
                    mTrackingPlugins.get(pluginState.getKey()).trackSocialInteraction(socialNetwork, action, target, payload);
                } catch (Exception error) {
                    mLogger.warning("TrackingManager trackSocialInteraction error for plugin = " + pluginState.getKey() + ", error = " + error);
                }
            }
        }
    }

    @Override
    public void trackTiming(TimingEvent timingEvent, long duration) {
        // The same duration value goes unchanged to every READY plugin.
        mLogger.verbose("trackTiming = " + timingEvent.toString() + ", duration = " + duration);

        for (Map.Entry<String, TRACKING_PLUGIN_STATE> pluginState : mTrackingPluginStates.entrySet()) {
            if (pluginState.getValue().equals(TRACKING_PLUGIN_STATE.READY)) {
                try {
                    mTrackingPlugins.get(pluginState.getKey()).trackTiming(timingEvent, duration);
                } catch (Exception error) {
                    mLogger.warning("TrackingManager trackTiming error for plugin = " + pluginState.getKey() + ", error = " + error);
                }
            }
        }
    }

    @Override
    public void trackNotificationOpened(String type, int size, Bundle extras) {
        // extras must not be null; trackingCode is null when the bundle has no such key.
        final String trackingCode = extras.getString("trackingCode");


        mLogger.verbose("type = " + type + ", size = " + size + ", trackingCode = " + trackingCode);

        // The type match ignores case, so "Reminder" and "REMINDER" both take this branch.
        if (type.equalsIgnoreCase("reminder")) {
            // The reminder is read from the JSON string stored under the extra_reminder key.
            Reminder reminder = mGson.fromJson(extras.getString("extra_reminder"), Reminder.class);

            // The event is built from the reminder's time text and recurrence days, then sent
            // through trackEvent, so the READY filter still applies.
            trackEvent(TrackingEvent.getReminderOpenedEvent(reminder.getTime().toString(), reminder.getRecurrence().getDays()));
        } else {
            // Other push notifications are tracked by their tracking code,
            // or by their type when no tracking code is given

            if (trackingCode != null) {
                // For example, trackingCode "promo1" with size 3 gives an opened event for
                // "promo1" and 3; with no code, the type string such as "news" is used instead.
                trackEvent(TrackingEvent.getPushNotificationOpenedEvent(trackingCode, size));
            } else {
                trackEvent(TrackingEvent.getPushNotificationOpenedEvent(type, size));
            }
        }
    }
}
