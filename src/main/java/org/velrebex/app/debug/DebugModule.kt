package org.velrebex.app.debug

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The debug screen as the view of its presenter; the cast is only checked at run time, so only the
 * debug activity asks for it.
 */
@Module
@InstallIn(ActivityComponent::class)
object DebugModule {
    @Provides
    fun provideDebugView(activity: Activity): DebugView = activity as DebugActivity
}
