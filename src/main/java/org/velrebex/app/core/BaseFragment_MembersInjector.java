/*
 * Fills the six injectable fields of a BaseFragment from six providers, one provider per field. An
 * instance keeps the providers, and injectMembers assigns every field in a single pass. The static
 * inject methods each set one field from a provider that is passed in on each call. Every
 * assignment calls get() again, so whether a field receives a fresh object or a shared one depends
 * entirely on that provider.
 */
package org.velrebex.app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<IStartManager> mStartManagerProvider;
    private final Provider<IConfigurationManager> mConfigurationManagerProvider;
    private final Provider<IActivityManager> mActivityManagerProvider;
    private final Provider<ITrackingManager> mTrackingManagerProvider;
    private final Provider<ITranslationManager> mTranslationManagerProvider;
    private final Provider<IUserManager> mUserManagerProvider;

    public BaseFragment_MembersInjector(Provider<IStartManager> mStartManagerProvider,
            Provider<IConfigurationManager> mConfigurationManagerProvider,
            Provider<IActivityManager> mActivityManagerProvider,
            Provider<ITrackingManager> mTrackingManagerProvider,
            Provider<ITranslationManager> mTranslationManagerProvider,
            Provider<IUserManager> mUserManagerProvider) {  
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored here and fails later, when get() is called during injection.
        assert mStartManagerProvider != null;
        this.mStartManagerProvider = mStartManagerProvider;
        assert mConfigurationManagerProvider != null;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        assert mActivityManagerProvider != null;
        this.mActivityManagerProvider = mActivityManagerProvider;
        assert mTrackingManagerProvider != null;
        this.mTrackingManagerProvider = mTrackingManagerProvider;
        assert mTranslationManagerProvider != null;
        this.mTranslationManagerProvider = mTranslationManagerProvider;
        assert mUserManagerProvider != null;
        this.mUserManagerProvider = mUserManagerProvider;
    }

    /**
     * Static factory that passes the providers straight to the constructor, in the same order.
     */
    public static MembersInjector<BaseFragment> create(Provider<IStartManager> mStartManagerProvider,
            Provider<IConfigurationManager> mConfigurationManagerProvider,
            Provider<IActivityManager> mActivityManagerProvider,
            Provider<ITrackingManager> mTrackingManagerProvider,
            Provider<ITranslationManager> mTranslationManagerProvider,
            Provider<IUserManager> mUserManagerProvider) {  
        return new BaseFragment_MembersInjector(mStartManagerProvider, mConfigurationManagerProvider, mActivityManagerProvider, mTrackingManagerProvider, mTranslationManagerProvider, mUserManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Rejects a null target up front with an explicit message, before any provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the fields in declaration order. If one provider throws, the fields after it
        // keep their earlier values.
        instance.mStartManager = mStartManagerProvider.get();
        instance.mConfigurationManager = mConfigurationManagerProvider.get();
        instance.mActivityManager = mActivityManagerProvider.get();
        instance.mTrackingManager = mTrackingManagerProvider.get();
        instance.mTranslationManager = mTranslationManagerProvider.get();
        instance.mUserManager = mUserManagerProvider.get();
    }

    /**
     * Sets a single field without needing an injector instance; the caller supplies the provider
     * each time.
     */
    public static void injectMStartManager(BaseFragment instance, Provider<IStartManager> mStartManagerProvider) {
        instance.mStartManager = mStartManagerProvider.get();
    }

    public static void injectMConfigurationManager(BaseFragment instance, Provider<IConfigurationManager> mConfigurationManagerProvider) {
        instance.mConfigurationManager = mConfigurationManagerProvider.get();
    }

    public static void injectMActivityManager(BaseFragment instance, Provider<IActivityManager> mActivityManagerProvider) {
        instance.mActivityManager = mActivityManagerProvider.get();
    }

    public static void injectMTrackingManager(BaseFragment instance, Provider<ITrackingManager> mTrackingManagerProvider) {
        instance.mTrackingManager = mTrackingManagerProvider.get();
    }

    public static void injectMTranslationManager(BaseFragment instance, Provider<ITranslationManager> mTranslationManagerProvider) {
        instance.mTranslationManager = mTranslationManagerProvider.get();
    }

    public static void injectMUserManager(BaseFragment instance, Provider<IUserManager> mUserManagerProvider) {
        instance.mUserManager = mUserManagerProvider.get();
    }
}
