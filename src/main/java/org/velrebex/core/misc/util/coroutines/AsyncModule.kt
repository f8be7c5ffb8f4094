/*
 * Binds DispatcherProvider to the kotlinx.coroutines dispatchers: io to IO, ui to Main and
 * computation to Default.
 */
package org.velrebex.core.misc.util.coroutines

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AsyncModule {

    /**
     * The provider is unscoped, so each injection gets a new provider object, but every one of
     * them returns the same shared dispatchers.
     */
    @Provides
    fun provideDispatcherProvider(): DispatcherProvider = object : DispatcherProvider {
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun ui(): CoroutineDispatcher = Dispatchers.Main
        override fun computation(): CoroutineDispatcher = Dispatchers.Default
    }
}
