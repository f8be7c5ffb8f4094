/*
 * Reusable Compose UI pieces for the levels screen: a title, a back arrow, an error snackbar, a
 * share icon and an "all levels" section label. Each is stored as a composable lambda on one
 * object, so callers pass the stored value instead of writing a new lambda. Strings come from
 * getTranslation, and colours and text styles come from MaterialTheme, all read when the lambda
 * runs.
 */
package org.velrebex.app.levels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.util.Locale

import org.velrebex.android.view.R
import org.velrebex.android.view.core.compose.getTranslation

/**
 * The object's properties are initialised once, on first access, so each stored lambda stays the
 * same instance across recompositions of any caller that passes it.
 */
@Suppress("MaxLineLength")
internal object LevelComposablesSingletons {
    /**
     * Colour and style are looked up inside the lambda, so the text follows whichever theme is
     * active where it is composed rather than one fixed when the object was created.
     */
    val levelTitleText: @Composable () -> Unit = {
        Text(
            text = getTranslation(R.string.level_title_text),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge
        )
    }
    /**
     * The AutoMirrored arrow flips in right-to-left layouts, and the translated description gives
     * screen readers a label for the button.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = getTranslation(R.string.general_back_text),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * The SnackbarData comes from the snackbar host, which owns the message and its dismissal;
     * only the colours change here, using the error container pair.
     */
    val snackbarError: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer
        )
    }
    /**
     * The ColumnScope receiver limits this to Column content, though the body uses no scope
     * members.
     */
    val shareIconInCard: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.padding(6.dp),
            contentAlignment = Alignment.Center
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_share_blue),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
    /**
     * Uppercasing uses the device's default locale, so locale-specific case rules apply. For
     * example, a Turkish locale turns "i" into dotted "İ".
     */
    val allLevelsLabel: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = getTranslation(R.string.level_alllevels_text).uppercase(Locale.getDefault()),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen.grid_2),
                    end = 0.dp,
                    bottom = dimensionResource(id = R.dimen.grid_1)
                ),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
