package org.velrebex.app.viewmodel

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withCreated
import kotlinx.coroutines.launch
import org.velrebex.android.view.core.ContentStateView2
import org.velrebex.app.ui.ContentStateView

/**
 * Binds this view-model to the screen that [contentView] (a content state view) is part of, and loads its model: while
 * the screen is started, the view shows loading, the model through [uiHandler], or the failure with a retry that
 * loads again, and [effectHandler] gets the effects.
 */
fun <E, T> UiStateViewModel<E, T>.setUpViewModel(
    contentView: View,
    uiHandler: (T) -> Unit,
    effectHandler: (E) -> Unit,
) {
    val owner = checkNotNull(contentView.findViewTreeLifecycleOwner()) { "The content view is in no screen yet" }
    bind(owner, contentView, uiHandler, effectHandler)
}

/**
 * The fragment's view-model, bound as [setUpViewModel] does to each view that the fragment creates: [contentView]
 * gives its content state view (without one, [uiHandler] gets each model as it comes).
 */
inline fun <reified VM : UiStateViewModel<E, T>, E, T> Fragment.stmViewModels(
    noinline uiHandler: (T) -> Unit = {},
    noinline effectHandler: (E) -> Unit = {},
    noinline contentView: (() -> View)? = null,
): Lazy<VM> {
    val viewModel = viewModels<VM>()
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        if (owner != null) viewModel.value.bind(owner, contentView?.invoke(), uiHandler, effectHandler)
    }
    return viewModel
}

/** The activity's view-model, bound as [setUpViewModel] does once the activity is created. */
inline fun <reified VM : UiStateViewModel<E, T>, E, T> ComponentActivity.stmViewModels(
    noinline uiHandler: (T) -> Unit = {},
    noinline effectHandler: (E) -> Unit = {},
    noinline contentView: (() -> View)? = null,
): Lazy<VM> {
    val viewModel = viewModels<VM>()
    lifecycleScope.launch {
        lifecycle.withCreated {
            viewModel.value.bind(this@stmViewModels, contentView?.invoke(), uiHandler, effectHandler)
        }
    }
    return viewModel
}

@PublishedApi
internal fun <E, T> UiStateViewModel<E, T>.bind(
    owner: LifecycleOwner,
    contentView: View?,
    uiHandler: (T) -> Unit,
    effectHandler: (E) -> Unit,
) {
    val states = contentView?.let(::contentStates)
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { collectEffect(effectHandler) }
            uiStateFlow.collect { state ->
                when {
                    states == null -> if (state is UiState.Success) uiHandler(state.model)
                    state is UiState.Loading -> states.showLoading()
                    state is UiState.Success -> states.showContent { uiHandler(state.model) }
                    state is UiState.Failure -> states.showError { collectUiStateFlow() }
                }
            }
        }
    }
    collectUiStateFlow()
}

/** The three states of a content state view, of either kind. */
private class ContentStates(
    val showLoading: () -> Unit,
    val showContent: (() -> Unit) -> Unit,
    val showError: (() -> Unit) -> Unit,
)

private fun contentStates(view: View) = when (view) {
    is ContentStateView2 -> ContentStates(view::showLoading, view::showContent, view::showError)
    is ContentStateView -> ContentStates(view::showLoading, view::showContent, view::showError)
    else -> throw IllegalArgumentException("${view.javaClass.name} is not a content state view")
}
