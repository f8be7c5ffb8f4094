/*
 * Wraps Material 3's TextButton so its label takes the app typography's labelLarge style, set in
 * the app font.
 */
package org.velrebex.android.view.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.velrebex.android.view.ui.appTypography

/**
 * The app's text-only button.
 */
@Composable
fun AppTextButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    TextButton(onClick = onClick, modifier = modifier) {
        // The style is fixed here; callers can't change it.
        Text(text = text, style = appTypography.labelLarge)
    }
}
