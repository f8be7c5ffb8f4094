/*
 * Hilt entry point into the singleton component, letting code that Hilt doesn't inject obtain the
 * authentication and user-hash interceptors through EntryPoints.
 */
package org.velrebex.core.config

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.velrebex.core.misc.util.network.AuthenticationInterceptor
import org.velrebex.core.misc.util.network.UserHashInterceptor

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GlideEntryPoint {
    val authenticationInterceptor: AuthenticationInterceptor
    val userInterceptor: UserHashInterceptor
}
