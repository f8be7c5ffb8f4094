package org.velrebex.app.viewmodel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.app.core.coroutines.DispatcherProvider

/** The dispatcher that the view-models are handed to load and act on: the app's io dispatcher. */
@Module
@InstallIn(SingletonComponent::class)
object ViewModelModule {
    @Provides
    fun coroutineDispatcher(dispatcherProvider: DispatcherProvider): CoroutineDispatcher = dispatcherProvider.io()
}
