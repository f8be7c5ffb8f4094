/*
 * Opens the app's private SharedPreferences files for injection, one provider per file. Each
 * provider is tagged with @Named using the same string that names the file, so the qualifier at an
 * injection site picks the file. The providers are not scoped, so each injection calls
 * getSharedPreferences again. Within one process that call returns the same object for the same
 * name, so an edit is seen by every holder of that file.
 */
package org.velrebex.core.config

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import org.velrebex.core.misc.util.EXPERIMENTS
import org.velrebex.core.misc.util.PREFS_NAME

@Module
@InstallIn(SingletonComponent::class)
object PersistenceModule {

    @Provides
    @Named(PREFS_NAME)
    fun provideGeneralSharedPrefs(context: Application): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Provides
    @Named(EXPERIMENTS)
    fun provideExperimentsSharedPrefs(context: Application): SharedPreferences =
        context.getSharedPreferences(EXPERIMENTS, Context.MODE_PRIVATE)

    @Provides
    @Named(TRACKING)
    fun provideTrackingSharedPrefs(context: Application): SharedPreferences =
        context.getSharedPreferences(TRACKING, Context.MODE_PRIVATE)

    @Provides
    @Named(COUNTS)
    fun provideCountsSharedPrefs(context: Application): SharedPreferences =
        context.getSharedPreferences(COUNTS, Context.MODE_PRIVATE)

    @Provides
    @Named(FEATURE_TOGGLES)
    fun provideFeatureTogglePrefs(context: Application): SharedPreferences =
        context.getSharedPreferences(FEATURE_TOGGLES, Context.MODE_PRIVATE)

    const val TRACKING = "tracking"
    const val COUNTS = "counts"
    const val FEATURE_TOGGLES = "feature_toggles"
}
