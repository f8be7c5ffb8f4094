package org.velrebex.app.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.tracking.TrackingManager;
import org.velrebex.app.util.LoggerHelper;

/**
 * Factory providing the logger helper from the managers module.
 */
public final class ManagersModule_ProvideLoggerHelperFactory  implements Factory<LoggerHelper> {

	private final ManagersModule module;

	private final Provider<Context> contextProvider;

	private final Provider<ActivityManager> activityManagerProvider;

	private final Provider<TrackingManager> trackingManagerProvider;

	/**
	 * Constructor, sets the module and the providers.
	 * @param module managers module
	 * @param contextProvider context provider
	 * @param activityManagerProvider activity manager provider
	 * @param trackingManagerProvider tracking manager provider
	 */
	public ManagersModule_ProvideLoggerHelperFactory(ManagersModule module, Provider<Context> contextProvider, Provider<ActivityManager> activityManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
		// These asserts only run with assertions enabled; otherwise a null argument is stored
		// silently and fails later inside get().
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert activityManagerProvider != null;
		this.activityManagerProvider = activityManagerProvider;
		assert trackingManagerProvider != null;
		this.trackingManagerProvider = trackingManagerProvider;
	}

	/**
	 * Gets a logger helper.
	 * @return logger helper
	 */
	@Override
	public LoggerHelper get() {
		// The three providers are resolved on every call, left to right, so each get() may build a
		// new LoggerHelper unless scoping elsewhere caches it.
		LoggerHelper provided = module.provideLoggerHelper(contextProvider.get(), activityManagerProvider.get(), trackingManagerProvider.get());
		// The provides method is not marked @Nullable, so a null result is turned into an
		// immediate exception rather than injected into callers that expect a value.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	/**
	 * Creates the factory.
	 * @param module managers module
	 * @param contextProvider context provider
	 * @param activityManagerProvider activity manager provider
	 * @param trackingManagerProvider tracking manager provider
	 * @return logger helper factory
	 */
	public static Factory<LoggerHelper> create(ManagersModule module, Provider<Context> contextProvider, Provider<ActivityManager> activityManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
		// Only wraps the constructor, so the same null rules apply to these arguments.
		return new ManagersModule_ProvideLoggerHelperFactory(module, contextProvider, activityManagerProvider, trackingManagerProvider);
	}

}
