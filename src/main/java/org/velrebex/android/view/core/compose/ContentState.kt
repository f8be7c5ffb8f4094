/*
 * Provides a Compose switcher that picks the screen for a UiState. Loading centres a progress
 * indicator. Failure centres the server-error text above a retry button that calls onRetry.
 * Success places content in a box with the loaded model. All three fill the available space over
 * the same background. getTranslation and getPluralTranslation read texts through LocalContext, so
 * they can only be called from composable code.
 */
package org.velrebex.android.view.core.compose

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import org.velrebex.android.translation.getPluralTranslation as contextPluralTranslation
import org.velrebex.android.translation.getTranslation as contextTranslation
import org.velrebex.android.view.R
import org.velrebex.app.viewmodel.UiState

/**
 * Compose's content-state switcher: a progress indicator while loading, the server error with a
 * retry button on failure, and the content once the model is there.
 */
@Composable
fun <T> ContentState(
    state: UiState<T>,
    onRetry: () -> Unit,
    background: Color = Color.Unspecified,
    content: @Composable (T) -> Unit,
) {
    val modifier = Modifier.fillMaxSize().background(background)
    when (state) {
        is UiState.Loading -> Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is UiState.Failure -> Column(
            modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(getTranslation(R.string.server_error_fullscreen_text))
            // A blank translation falls back to "Retry", so the button always has a label.
            Button(onClick = onRetry) { Text(getTranslation(R.string.retry).ifBlank { "Retry" }) }
        }
        is UiState.Success -> Box(modifier) { content(state.model) }
    }
}

@Composable
fun getTranslation(@StringRes id: Int): String = LocalContext.current.contextTranslation(id)

/**
 * The quantity selects the plural form, so 1 and 5 may yield different strings for the same id.
 */
@Composable
fun getPluralTranslation(@PluralsRes id: Int, quantity: Int): String =
    LocalContext.current.contextPluralTranslation(id, quantity)
