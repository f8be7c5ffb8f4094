/*
 * Builds the app's Compose typography by copying Material 3's defaults and putting the open_sans
 * font resource into six styles; every other style keeps its default font.
 */
package org.velrebex.android.view.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import org.velrebex.android.view.R

/**
 * A family of one Font of normal weight, so bold text is synthesized from it.
 */
private val openSans = FontFamily(Font(R.font.open_sans))

/**
 * The app's text styles in Compose: Material 3's, set in the app's font.
 */
val appTypography: Typography = Typography().run {
    copy(
        headlineMedium = headlineMedium.copy(fontFamily = openSans),
        titleLarge = titleLarge.copy(fontFamily = openSans),
        bodyLarge = bodyLarge.copy(fontFamily = openSans),
        bodySmall = bodySmall.copy(fontFamily = openSans),
        labelLarge = labelLarge.copy(fontFamily = openSans),
        labelSmall = labelSmall.copy(fontFamily = openSans),
    )
}
