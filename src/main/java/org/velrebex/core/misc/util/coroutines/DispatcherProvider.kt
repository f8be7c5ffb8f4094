package org.velrebex.core.misc.util.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the presenters and services switch to; tests hand in their own.
 */
interface DispatcherProvider {
    fun io(): CoroutineDispatcher
    fun ui(): CoroutineDispatcher
    fun computation(): CoroutineDispatcher
}
