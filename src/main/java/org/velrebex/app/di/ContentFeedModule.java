/*
 * Binds the content feed services: the feed manager, the parser that turns FeedItem models into
 * feed item view models, the action parser and the action executor. Every provider here is
 * @Singleton, so within one component each is built once and then reused. Their arguments, such as
 * the user and preferences managers and the appLogger-named logger, are resolved from the
 * component's other bindings.
 */
package org.velrebex.app.di;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.feed.ContentFeedManager;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.feed.actions.ActionViewModelParser;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.feeditems.FeedItemActionExecutor;
import org.velrebex.app.feed.feeditems.FeedItemViewModelParser;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.user.IUserManager;

@dagger.Module
public class ContentFeedModule {

    @Provides
    @Singleton
    @Named("realContentFeedManager")
    public IContentFeedManager provideContentFeedManager(
            IUserManager userManager,
            IConfigurationManager configurationManager,
            Gson gson,
            IPreferencesManager preferencesManager,
            @Named("appLogger") IAndroidLogger logger) {
        return new ContentFeedManager(userManager, configurationManager, gson, preferencesManager, logger);
    }

    /**
     * Takes no dependencies, so the parser is created with no arguments.
     */
    @Provides
    @Singleton
    public IParser<FeedItem, AbstractFeedItemViewModel> provideFeedItemViewModelParser() {
        return new FeedItemViewModelParser();
    }

    @Provides
    @Singleton
    public IActionParser provideFeedItemActionViewModelParser(IPreferencesManager preferencesManager, IUserManager userManager) {
        return new ActionViewModelParser(preferencesManager, userManager);
    }

    /**
     * The logger qualifier must match the appLogger name used in HelpersModule, which resolves to
     * App.L. Any other name would leave this parameter unbound.
     */
    @Provides
    @Singleton
    public IActionExecutor<AbstractFeedItemViewModel, String> provideFeedItemActionExecutor(IActivityManager activityManager,
                                                                                            IUserManager userManager,
                                                                                            ITrackingManager trackingManager,
                                                                                            @Named("appLogger") IAndroidLogger logger) {
        return new FeedItemActionExecutor(activityManager, userManager, trackingManager, logger);
    }
}
