package org.velrebex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch as launchCoroutine
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus

/**
 * A view-model that hands its screen one-off effects of type [E] (loading, errors, navigation). Effects wait until
 * the screen collects them, and each goes to one collector. [dispatcher] is the one that its subclasses [launch]
 * their work on.
 */
abstract class BasicViewModel<E>(@Suppress("UNUSED_PARAMETER") dispatcher: CoroutineDispatcher) : ViewModel() {
    private val effects = Channel<E>(Channel.UNLIMITED)

    fun emitEffect(effect: E) {
        effects.trySend(effect)
    }

    /** Hands each effect to [handler] until the calling coroutine is cancelled. */
    suspend fun collectEffect(handler: (E) -> Unit) {
        effects.receiveAsFlow().collect { handler(it) }
    }
}

/**
 * A view-model whose screen shows one model of type [T] (see [getUiModel]) as a [UiState]: loading, the model, or the
 * failure to retry from, with effects of type [E] beside it. Each bus event of one of [eventTypes] loads the model
 * again.
 */
abstract class UiStateViewModel<E, T>(
    private val coroutineDispatcher: CoroutineDispatcher,
    eventTypes: List<KClass<out Event>> = emptyList(),
) : BasicViewModel<E>(coroutineDispatcher) {
    private val uiState = MutableStateFlow<UiState<T>>(UiState.Loading)

    val uiStateFlow: StateFlow<UiState<T>> = uiState.asStateFlow()

    /** The screen's model; a null model is a failure. */
    abstract suspend fun getUiModel(): T?

    init {
        if (eventTypes.isNotEmpty()) {
            launch(coroutineDispatcher) {
                STMEventBus.register { event -> eventTypes.any { it.isInstance(event) } }
                    .collect { collectUiStateFlow() }
            }
        }
    }

    /** Loads the model again: loading, then the model or the failure. */
    fun collectUiStateFlow() {
        launch(coroutineDispatcher) {
            uiState.value = UiState.Loading
            uiState.value = try {
                getUiModel()?.let { UiState.Success(it) } ?: UiState.Failure(IllegalStateException("No ui model"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UiState.Failure(e)
            }
        }
    }
}

/** Starts [block] in the view-model's scope, in [context] (its dispatcher, with the caller's exception handler). */
fun ViewModel.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launchCoroutine(context, block = block)

/** [launch] in the scope of [viewModel]. */
@JvmName("launchIn")
fun launch(viewModel: ViewModel, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.launch(context, block)
