/*
 * Forwards each user emitted by the user manager to every injected UserConfigurable, in set order,
 * on a background coroutine that start launches once.
 */
package org.velrebex.core.user.config

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserConfigurable
import org.velrebex.core.user.UserManager

class AppConfigManager @Inject constructor(
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userConfigurables: Set<@JvmSuppressWildcards UserConfigurable>
) {

    /**
     * Guards start so that repeated calls do not launch a second collector.
     */
    private var started: Boolean = false

    fun start() {
        if (started) {
            return
        }

        started = true

        CoroutineScope(SupervisorJob() + dispatcherProvider.computation()).launch {
            STMLog.info("Starting AppConfigManager")
            // Runs the loop below once per emission of userFlow, so every configurable sees each
            // user change.
            userManager.userFlow.collect { user ->
                for (configurable in userConfigurables) {
                    // Catching per configurable means an exception from one is logged and the rest
                    // still receive the user.
                    try {
                        STMLog.info("Propogating user to configurable: ${configurable.javaClass.simpleName}")
                        configurable.configure(user)
                    } catch (e: Exception) {
                        STMLog.error("Error configuring ${configurable.javaClass.simpleName}", e)
                    }
                }
            }
        }
    }

}
