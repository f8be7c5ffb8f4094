package org.velrebex.app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.app.payment.PaymentManager;
import org.velrebex.app.tracking.TrackingManager;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

/**
 * Factory providing the UI helpers from the managers module.
 */
public final class ManagersModule_ProvideUiHelpersFactory  implements Factory<UiHelpers> {

	private final ManagersModule module;

	private final Provider<TrackingManager> trackingManagerProvider;

	private final Provider<PaymentManager> paymentManagerProvider;

	private final Provider<LoggerHelper> loggerHelperProvider;

	/**
	 * Constructor, sets the module and the providers.
	 * @param module managers module
	 * @param trackingManagerProvider tracking manager provider
	 * @param paymentManagerProvider payment manager provider
	 * @param loggerHelperProvider logger helper provider
	 */
	public ManagersModule_ProvideUiHelpersFactory(ManagersModule module, Provider<TrackingManager> trackingManagerProvider, Provider<PaymentManager> paymentManagerProvider, Provider<LoggerHelper> loggerHelperProvider) {
		// These asserts only run with assertions enabled; otherwise a null argument is stored
		// silently and fails later inside get().
		assert module != null;
		this.module = module;
		assert trackingManagerProvider != null;
		this.trackingManagerProvider = trackingManagerProvider;
		assert paymentManagerProvider != null;
		this.paymentManagerProvider = paymentManagerProvider;
		assert loggerHelperProvider != null;
		this.loggerHelperProvider = loggerHelperProvider;
	}

	/**
	 * Gets a UI helper.
	 * @return UI helper
	 */
	@Override
	public UiHelpers get() {
		// The tracking, payment and logger providers resolve in that order on every call, so each
		// get() may build new UiHelpers unless scoping elsewhere caches it.
		UiHelpers provided = module.provideUiHelpers(trackingManagerProvider.get(), paymentManagerProvider.get(), loggerHelperProvider.get());
		// The provides method is not marked @Nullable, so a null result becomes an immediate
		// exception instead of a null injected downstream.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	/**
	 * Creates the factory.
	 * @param module managers module
	 * @param trackingManagerProvider tracking manager provider
	 * @param paymentManagerProvider payment manager provider
	 * @param loggerHelperProvider logger helper provider
	 * @return UI helper factory
	 */
	public static Factory<UiHelpers> create(ManagersModule module, Provider<TrackingManager> trackingManagerProvider, Provider<PaymentManager> paymentManagerProvider, Provider<LoggerHelper> loggerHelperProvider) {
		// Only wraps the constructor, so the same null rules apply to these arguments.
		return new ManagersModule_ProvideUiHelpersFactory(module, trackingManagerProvider, paymentManagerProvider, loggerHelperProvider);
	}

}
