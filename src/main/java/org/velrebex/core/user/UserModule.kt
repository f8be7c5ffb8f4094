package org.velrebex.core.user

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.velrebex.core.misc.DebugDataProvider
import org.velrebex.core.misc.util.AndroidDataProvider
import org.velrebex.core.misc.util.DataProvider

object UserModule {

    @Module
    @InstallIn(SingletonComponent::class)
    object DataProviderModule {

        /**
         * The device's data, with the countries that the debug screen may override (none unless
         * set there).
         */
        @Provides
        fun provideDataProvider(
            dataProvider: AndroidDataProvider,
            debugDataProvider: DebugDataProvider
        ): DataProvider = debugDataProvider
    }
}
