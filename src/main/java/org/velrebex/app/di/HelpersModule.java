/*
 * Supplies helpers shared across the app: a Gson configured for Joda DateTime, two named loggers
 * and the view binder. All four providers are @Singleton, and the view binder provider pulls in
 * the named loggers, the configuration manager and a named translation manager.
 */
package org.velrebex.app.di;

import android.content.Context;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.velrebex.app.App;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.ui.CustomValueConverters;
import org.velrebex.app.util.DateTimeSerializer;

import solutions.alterego.androidbound.ViewBinder;
import solutions.alterego.androidbound.interfaces.IViewBinder;

@dagger.Module
public class HelpersModule {

    /**
     * A single static serializer, whose parser reads ISO-8601 dates and fixes them to UTC, is
     * shared by every Gson this module builds.
     */
    public static DateTimeSerializer dateTimeSerializer = new DateTimeSerializer(ISODateTimeFormat.dateTimeParser().withZoneUTC());

    @Provides
    @Singleton
    public Gson provideGson() {
        // Only fields marked @Expose are read or written, so a model field without that annotation
        // is skipped silently. DateTime values go through the shared serializer.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().registerTypeAdapter(DateTime.class, dateTimeSerializer).create();
    }

    @Provides
    @Singleton
    @Named("appLogger")
    public IAndroidLogger provideAppLogger() {
        return App.L;
    }

    @Provides
    @Singleton
    @Named("viewBinderLogger")
    public IAndroidLogger provideViewbinderLogger() {
        // The two string literals differ, so the comparison is false and the view binder gets
        // NullAndroidLogger.instance rather than App.L.
        return "release".equals("debug") ? App.L : NullAndroidLogger.instance;
    }

    @Provides
    @Singleton
    public IViewBinder provideViewBinder(
            Context context,
            @Named("viewBinderLogger") IAndroidLogger logger,
            @Named("appLogger") IAndroidLogger appLogger,
            IConfigurationManager configurationManager,
            @Named("realTranslationManager") ITranslationManager translationManager) {

        // The binder is built with the view-binder logger, while the converter setup below
        // receives the app logger. CustomValueConverters.init runs before the binder is returned,
        // so the singleton handed to consumers already carries whatever that call set up.
        ViewBinder viewBinder = new ViewBinder(context, logger);

        // Initializes Value Converters in views
        CustomValueConverters.init(context, viewBinder, configurationManager, translationManager, appLogger);

        return viewBinder;
    }
}
