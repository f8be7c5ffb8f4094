/*
 * Tells Dagger how to build the app's manager objects: each @Provides method takes its
 * collaborators as parameters and returns one implementation behind an interface or a concrete
 * class. @Singleton makes the component keep one instance per binding, so every consumer shares
 * the same tracker, preferences store and so on. @Named qualifiers separate bindings of the same
 * type: "realApiManager" from "mockApiManager", "realTranslationManager" from
 * "mockTranslationManager", and "appLogger" for the logger that most managers receive. Context,
 * Gson, TelephonyManager and PackageManager are not provided here and must come from elsewhere in
 * the component. The dependencies must not form a cycle for Dagger to build them.
 */
package org.velrebex.app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.velrebex.app.R;
import org.velrebex.app.api.ApiManager;
import org.velrebex.app.api.IApiManager;
import org.velrebex.app.api.mock.MockApiManager;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.cms.mock.MockContentfulManager;
import org.velrebex.app.configuration.ConfigurationManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.configuration.mock.MockConfigurationManager;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.CurrentExperimentsManager;
import org.velrebex.app.managers.OnboardingManager;
import org.velrebex.app.managers.PreferencesManager;
import org.velrebex.app.managers.ShareManager;
import org.velrebex.app.managers.StartManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.payment.PaymentManager;
import org.velrebex.app.payment.braintree.api.BraintreePaymentApiManager;
import org.velrebex.app.payment.braintree.api.IBraintreePaymentApiManager;
import org.velrebex.app.payment.braintree.mock.MockBraintreePaymentApiManager;
import org.velrebex.app.reminders.IReminderManager;
import org.velrebex.app.reminders.ReminderManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.TrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.translation.TranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.UserManager;

@dagger.Module
public class ManagersModule {

    /**
     * Tracking is built from Gson, the context, preferences and the app logger. Preferences do not
     * need tracking, so they can be created first without a loop.
     */
    @Provides
    @Singleton
    public ITrackingManager provideTrackingManager(final Gson gson,
                                                   final Context context,
                                                   final IPreferencesManager preferencesManager,
                                                   @Named("appLogger") final IAndroidLogger logger) {
        return new TrackingManager(gson, context, preferencesManager, logger);
    }

    /**
     * Preferences depend only on the context, Gson and the app logger. That is why most other
     * managers in this module can take them as a parameter without creating a cycle.
     */
    @Provides
    @Singleton
    public IPreferencesManager providePreferencesManager(final Context context,
                                                         final Gson gson,
                                                         @Named("appLogger") final IAndroidLogger logger) {
        return new PreferencesManager(context, gson, logger);
    }

    /**
     * Bound under "realApiManager"; the configuration, translation and user managers ask for this
     * name. Both construction paths read the endpoint from the api_endpoint string resource.
     */
    @Provides
    @Named("realApiManager")
    @Singleton
    public IApiManager provideApiManager(final Context context,
                                         final Gson gson) {
        if ("release".equals("mock")) {
            return new MockApiManager(context, context.getString(R.string.api_endpoint),
                    gson);
        }

        return new ApiManager(context, context.getString(R.string.api_endpoint),
                gson);
    }

    @Provides
    @Named("mockApiManager")
    @Singleton
    public IApiManager provideMockApiManagerAsReal(final Context context,
                                                   final Gson gson) {
        return new MockApiManager(context, context.getString(R.string.api_endpoint), gson);
    }

    /**
     * Binds the concrete MockApiManager type for consumers that inject the class itself rather
     * than the interface.
     */
    @Provides
    @Singleton
    public MockApiManager provideMockApiManager(final Context context,
                                                final Gson gson) {
        return new MockApiManager(context, context.getString(R.string.api_endpoint), gson);
    }

    /**
     * Payment API client consumed by providePaymentManager. Like provideApiManager, it reads the
     * endpoint from api_endpoint.
     */
    @Provides
    @Singleton
    public IBraintreePaymentApiManager provideBraintreePaymentApiManager(final Context context,
                                                                         final Gson gson) {
        if ("release".equals("mock")) {
            return new MockBraintreePaymentApiManager(context, context.getString(R.string.api_endpoint), gson);
        }

        return new BraintreePaymentApiManager(context, context.getString(R.string.api_endpoint),
                gson);
    }

    /**
     * Binding for the concrete mock payment client, kept separate from the
     * IBraintreePaymentApiManager binding above.
     */
    @Provides
    @Singleton
    public MockBraintreePaymentApiManager provideMockBraintreeApiManager(final Context context,
                                                                         final Gson gson) {
        return new MockBraintreePaymentApiManager(context,
                context.getString(R.string.api_endpoint), gson);
    }

    /**
     * Takes the "realApiManager" binding together with tracking and preferences. The translation,
     * CMS, user, payment, experiments and start managers all depend on it, so this manager must
     * not depend on any of them.
     */
    @Provides
    @Singleton
    public IConfigurationManager provideConfigurationManager(
            @Named("realApiManager") final IApiManager apiManager,
            final TelephonyManager telephonyManager,
            final IPreferencesManager preferencesManager,
            final ITrackingManager trackingManager,
            @Named("appLogger") final IAndroidLogger logger) {
        return new ConfigurationManager(apiManager, telephonyManager, preferencesManager,
                trackingManager, logger);
    }

    /**
     * Built only from the "mockApiManager" binding and bound as the concrete class, which
     * provideMockTranslationManager injects directly.
     */
    @Provides
    @Singleton
    public MockConfigurationManager provideMockConfigurationManager(
            @Named("mockApiManager") final IApiManager apiManager) {
        return new MockConfigurationManager(apiManager);
    }

    /**
     * The real translation manager, bound as "realTranslationManager" and used by the CMS, share
     * and start managers. It depends on both configuration and experiments, so neither of those
     * may depend on translation.
     */
    @Provides
    @Named("realTranslationManager")
    @Singleton
    public ITranslationManager provideTranslationManager(
            @Named("realApiManager") final IApiManager apiManager,
            final IConfigurationManager configurationManager,
            final IPreferencesManager preferencesManager,
            final ICurrentExperimentsManager currentExperimentsManager,
            final ITrackingManager trackingManager,
            @Named("appLogger") final IAndroidLogger logger) {
        return new TranslationManager(apiManager, configurationManager, preferencesManager,
                currentExperimentsManager, trackingManager, logger);
    }

    /**
     * Uses the same TranslationManager class as the real binding but wired to the mock API and
     * mock configuration. Preferences, experiments, tracking and the logger are still the shared
     * singletons. As a result, the experiments manager it receives is built from the real
     * IConfigurationManager, not the mock one.
     */
    @Provides
    @Named("mockTranslationManager")
    @Singleton
    public ITranslationManager provideMockTranslationManager(
            @Named("mockApiManager") final IApiManager apiManager,
            final MockConfigurationManager configurationManager,
            final IPreferencesManager preferencesManager,
            final ICurrentExperimentsManager currentExperimentsManager,
            final ITrackingManager trackingManager,
            @Named("appLogger") final IAndroidLogger logger) {
        return new TranslationManager(apiManager, configurationManager, preferencesManager,
                currentExperimentsManager, trackingManager, logger);
    }

    /**
     * The CMS manager. ContentfulManager is given configuration, Gson, the real translation
     * manager and the logger, but not the context.
     */
    @Provides
    @Singleton
    public ICmsManager provideContentfulManager(final Context context,
                                                final IConfigurationManager configurationManager,
                                                final Gson gson,
                                                @Named("realTranslationManager")
                                                final ITranslationManager translationManager,
                                                @Named("appLogger") final IAndroidLogger logger) {
        if ("release".equals("mock")) {
            return new MockContentfulManager(context, gson, null, logger);
        }

        return new ContentfulManager(configurationManager, gson, translationManager, logger);
    }

    /**
     * The user manager has the widest set of inputs in this module. Experiments, payment, share,
     * start and onboarding all take it, so none of its own dependencies may need any of those
     * managers.
     */
    @Provides
    @Singleton
    public IUserManager provideUserManager(final Context context,
                                           final IActivityManager activityManager,
                                           @Named("realApiManager") final IApiManager apiManager,
                                           final ITrackingManager trackingManager,
                                           final IPreferencesManager preferencesManager,
                                           final IConfigurationManager configurationManager,
                                           final IReminderManager reminderManager,
                                           @Named("appLogger") final IAndroidLogger logger) {
        return new UserManager(context, activityManager, apiManager, trackingManager,
                preferencesManager, configurationManager, reminderManager, logger);
    }

    /**
     * The activity manager needs only Gson and the logger, and it is shared by the user and share
     * managers.
     */
    @Provides
    @Singleton
    public IActivityManager provideActivityManager(final Gson gson,
                                                   @Named("appLogger") final IAndroidLogger logger) {
        return new ActivityManager(gson, logger);
    }

    /**
     * Payment combines the payment API client with configuration, user, tracking and preferences.
     */
    @Provides
    @Singleton
    public IPaymentManager providePaymentManager(final IBraintreePaymentApiManager braintreePaymentApiManager,
                                                 final IConfigurationManager configurationManager,
                                                 final IUserManager userManager,
                                                 final ITrackingManager trackingManager,
                                                 final IPreferencesManager preferencesManager,
                                                 final Gson gson,
                                                 @Named("appLogger") final IAndroidLogger logger) {
        return new PaymentManager(braintreePaymentApiManager, configurationManager,
                userManager, trackingManager, preferencesManager, gson, logger);
    }

    /**
     * The reminder manager takes Gson and preferences and is injected into the user manager.
     */
    @Provides
    @Singleton
    public IReminderManager provideReminderManager(final Gson gson,
                                                   final IPreferencesManager preferencesManager,
                                                   @Named("appLogger") final IAndroidLogger logger) {
        return new ReminderManager(gson, preferencesManager, logger);
    }

    /**
     * The share manager uses the real translation manager and the PackageManager in addition to
     * user, activity, tracking and preferences.
     */
    @Provides
    @Singleton
    public IShareManager provideShareManager(final ITrackingManager trackingManager,
                                             final IPreferencesManager preferencesManager,
                                             final IUserManager userManager,
                                             @Named("appLogger") final IAndroidLogger logger,
                                             @Named("realTranslationManager")
                                             final ITranslationManager translationManager,
                                             final PackageManager packageManager,
                                             final IActivityManager activityManager,
                                             final Gson gson) {
        return new ShareManager(trackingManager, preferencesManager, userManager, logger,
                translationManager, packageManager, activityManager, gson);
    }

    /**
     * Experiments depend on configuration and user. Because the real translation manager takes
     * this manager, it must not depend on translation.
     */
    @Provides
    @Singleton
    public ICurrentExperimentsManager provideCurrentExperimentsManager(
            final IConfigurationManager configurationManager,
            final IUserManager userManager,
            final Gson gson,
            @Named("appLogger") final IAndroidLogger logger) {
        return new CurrentExperimentsManager(configurationManager, userManager, gson, logger);
    }

    /**
     * The start manager gathers configuration, real translation, user, CMS and tracking, so the
     * first request for it builds most of the managers in this module.
     */
    @Provides
    @Singleton
    public IStartManager provideStartManager(final IConfigurationManager configurationManager,
                                             @Named("realTranslationManager")
                                             final ITranslationManager translationManager,
                                             final IUserManager userManager,
                                             final ICmsManager contentfulManager,
                                             final ITrackingManager trackingManager,
                                             @Named("appLogger") final IAndroidLogger logger) {
        return new StartManager(configurationManager, translationManager, userManager,
                contentfulManager, trackingManager, logger);
    }

    /**
     * Onboarding needs only preferences, the user manager and the logger.
     */
    @Provides
    @Singleton
    public IOnboardingManager provideOnboardingManager(final IPreferencesManager preferencesManager,
                                                       final IUserManager userManager,
                                                       @Named("appLogger") final IAndroidLogger logger) {
        return new OnboardingManager(preferencesManager, userManager, logger);
    }

}
