/*
 * Builds the achievements screen in Jetpack Compose. A scaffold holds a top bar with a back button
 * and a snackbar host, and its body is a lazy list built from the view model's UI state.
 * AchievementScreen collects that state, starting from Loading, and passes it to
 * AchievementContent. AchievementContent asks the view model to collect its flow when it first
 * enters composition and gives the same callback to ContentState. Once content is shown, each new
 * model shows a seasonal announcement snackbar while the counter reports a remaining count, and
 * tapping the snackbar action increments that counter. Achievements are split into groups, each
 * group into rows of ROW_NUMBER, and each item draws a BadgeView through AndroidView.
 */
package org.velrebex.app.achievements

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.tbuonomo.viewpagerdotsindicator.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import org.velrebex.android.image.ImageHandler
import org.velrebex.android.image.ImageManipulation
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.createImageRequest
import org.velrebex.android.view.R
import org.velrebex.android.view.achievements.AchievementUiModel
import org.velrebex.android.view.achievements.AchievementsUiModel
import org.velrebex.android.view.core.compose.ContentState
import org.velrebex.android.view.core.compose.getTranslation
import org.velrebex.app.viewmodel.UiState
import org.velrebex.android.view.core.views.badge.BadgeView
import org.velrebex.android.view.ui.components.AppTextButton
import org.velrebex.app.utils.counter.CountId
import org.velrebex.app.utils.counter.Counter

/**
 * Number of items per row. It is used both to chunk a group's achievements and to count the
 * spacers that pad a short row.
 */
const val ROW_NUMBER = 3

@Composable
fun AchievementScreen(
    model: AchievementsViewModel = viewModel(),
    backClick: () -> Unit,
    onAchievementClick: (achievementId: String) -> Unit,
    onViewAllLevelsClick: () -> Unit = {},
    counter: Counter,
) {
    // The state holds Loading until the flow emits. Reading state.value inside the scaffold
    // content makes that content recompose on each new state.
    val state = model.uiStateFlow.collectAsState(UiState.Loading)
    // The host is remembered so it survives recomposition and a snackbar on screen is not lost.
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val announcementText = getTranslation(R.string.achievements_seasonal_announcement_text)
    val announcementCta = getTranslation(R.string.achievements_seasonal_announcement_cta)

    // Returns the Job from launch, which matches the () -> Job parameter of AchievementContent.
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped.
    val showSnackBar = {
        scope.launch {
            when (snackBarHostState.showSnackbar(announcementText, announcementCta)) {
                // Only an action tap increments the counter. A dismissal leaves the count
                // unchanged here.
                SnackbarResult.ActionPerformed -> counter.incrementCount(CountId.AchievementAnnouncement)
                SnackbarResult.Dismissed -> Unit
            }
        }
    }

    Scaffold(topBar = {
        TopAppBar(
            title = { Text(getTranslation(R.string.nav_my_impact_label)) },
            navigationIcon = {
                IconButton(onClick = backClick) {
                    Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
        )
    }, snackbarHost = {
        SnackbarHost(snackBarHostState) { data ->
            Snackbar(
                snackbarData = data,
                modifier = Modifier,
                actionOnNewLine = true,
            )
        }
    }) { paddingValues ->
        AchievementContent(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(paddingValues),
            state.value,
            model::collectUiStateFlow,
            onAchievementClick,
            onViewAllLevelsClick,
            counter,
            showSnackBar,
        )
    }
}

@Composable
fun AchievementItem(
    achievement: AchievementUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The pixel size for the view's layout params, derived from the same 68.dp used for the
    // composable's size modifier.
    val badgeSize = 68.dp.dpToPx().toInt()
    // With a remembered interaction source and a null indication, taps still register but draw no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(interactionSource, null, onClick = onClick)
            .padding(bottom = dimensionResource(id = R.dimen.grid_1)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The name is drawn in the muted base-60 color while currentSteps is below totalSteps, for
        // example 3 of 5. It uses the normal text color once currentSteps reaches or passes
        // totalSteps.
        val color =
            if (achievement.badgeUiModel.currentSteps < achievement.badgeUiModel.totalSteps) {
                Color(ContextCompat.getColor(context, R.color.color_base_60))
            } else {
                Color(ContextCompat.getColor(context, R.color.color_text_color_base))
            }
        // The factory runs only when the view is created, so its setters are applied at creation
        // time. setData is also applied in update, so new badge data reaches the existing view.
        AndroidView(
            modifier = Modifier.size(68.dp),
            factory = {
                BadgeView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(badgeSize, badgeSize)
                    setHideProgressOnOnComplete(true)
                    setProgressColor(ContextCompat.getColor(context, R.color.color_primary))
                    setProgressThickness(context.resources.getDimensionPixelSize(R.dimen.grid_0_5))
                    setData(achievement.badgeUiModel)
                }
            },
            update = { it.setData(achievement.badgeUiModel) }
        )
        // Setting minLines and maxLines to 2 gives every name two lines of height, so items in a
        // row line up. Longer names end in an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.grid_0_5)),
            text = achievement.name,
            color = color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            minLines = 2,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun AchievementRow(
    achievements: List<AchievementUiModel>,
    onAchievementClick: (achievementId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Each item has weight 1f, so items share the row width equally. The click passes the
        // model's id up to the caller.
        achievements.forEach { model ->
            AchievementItem(
                model,
                onClick = { onAchievementClick(model.id) },
                modifier = Modifier.weight(1f)
            )
        }
        // Fill the empty slots so items in a partial row keep the same width
        repeat(ROW_NUMBER - achievements.size) { Spacer(Modifier.weight(1f)) }
    }
}

@Composable
fun AchievementContent(
    modifier: Modifier,
    uiState: UiState<AchievementsUiModel>,
    collectFlow: () -> Unit = {},
    onAchievementClick: (achievementId: String) -> Unit,
    onViewAllLevelsClick: () -> Unit = {},
    counter: Counter,
    showSnackBar: () -> Job,
) {
    // Keyed on Unit, this runs once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        collectFlow()
    }

    // The trailing lambda receives the loaded AchievementsUiModel and builds the list from it.
    ContentState(uiState, collectFlow, MaterialTheme.colorScheme.surface) { uiModel ->
        LaunchedEffect(uiModel) {
            if (counter.hasCountRemaining(CountId.AchievementAnnouncement)) {
                // The effect does not wait for the returned Job. The snackbar runs in the screen's
                // remembered scope, so restarting this effect does not cancel it.
                showSnackBar()
            }
        }

        // Padding is applied to the start, top and end only, so the list can scroll to the bottom
        // edge.
        LazyColumn(
            modifier.padding(
                start = dimensionResource(R.dimen.grid_2),
                top = dimensionResource(R.dimen.grid_2),
                end = dimensionResource(R.dimen.grid_2),
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image, title, goal text and view-all-levels button form one lazy item at the top
            // of the list.
            item {
                Column(
                    Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val context = LocalContext.current
                    // Loads the achievements icon cropped to a circle at 82dp converted to pixels.
                    // The placeholder is shown while the image loads.
                    AsyncImage(
                        model = createImageRequest(
                            context = context,
                            url = ImageHandler.getUrl(ImageResource.ACHIEVEMENTS_ICON),
                            placeholder = R.drawable.img_placeholder,
                            manipulation = ImageManipulation.Circle,
                            overrideSize = 82.dp.dpToPx().toInt()
                        ),
                        contentDescription = null,
                    )
                    Spacer(Modifier.height(dimensionResource(id = R.dimen.grid_2)))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = getTranslation(R.string.achievements_header),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen.grid_1)),
                        text = getTranslation(R.string.achievements_goal_text),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    AppTextButton(
                        onViewAllLevelsClick,
                        Modifier.wrapContentWidth(),
                        getTranslation(R.string.achievements_viewalllevels_cta),
                    )
                }
            }

            // Each group adds a header item, one item per row and a divider item. No keys are
            // given, so items are identified by their position.
            uiModel.achievementGroups.forEach { group ->
                item {
                    AchievementGroupHeader(
                        group.name,
                        Modifier.fillMaxWidth(),
                    )
                }
                // For example, 7 achievements give rows of 3, 3 and 1, and AchievementRow pads the
                // last row with two spacers. An empty group gives only a header and a divider.
                group.achievements.chunked(ROW_NUMBER).forEach { chunk ->
                    item {
                        AchievementRow(
                            chunk,
                            onAchievementClick,
                            Modifier.fillMaxWidth(),
                        )
                    }
                }

                item {
                    // A divider follows every group, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
fun AchievementGroupHeader(title: String, modifier: Modifier = Modifier) {
    // Uppercasing uses the device's default locale, so case rules such as dotted and dotless i
    // follow the current language. The locale is read on each composition.
    val locale = Locale.getDefault()
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.grid_2),
                bottom = dimensionResource(R.dimen.grid_1),
            ),
        text = title.uppercase(locale),
        style = MaterialTheme.typography.labelLarge,
    )
}
