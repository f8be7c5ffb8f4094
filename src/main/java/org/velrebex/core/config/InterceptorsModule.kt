package org.velrebex.core.config

import android.app.Application

import com.readystatesoftware.chuck.ChuckInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.Interceptor

import org.velrebex.core.locale.LocalePersister

@Module
@InstallIn(SingletonComponent::class)
object InterceptorsModule {

    /**
     * The extra interceptors of the app's clients: the user's locale as Accept-Language (read on
     * each request, so a changed locale applies at once) and the Chuck inspector.
     */
    @Singleton
    @Provides
    fun provideInterceptors(
        application: Application,
        localePersister: LocalePersister,
        apiConfig: ApiConfig
    ): Set<Interceptor> = setOf(
        Interceptor { chain ->
            val locale = localePersister.getLocale()
            val request = chain.request()
            chain.proceed(
                if (locale.isNullOrEmpty()) request
                else request.newBuilder().header("Accept-Language", locale).build()
            )
        },
        ChuckInterceptor(application)
    )
}
