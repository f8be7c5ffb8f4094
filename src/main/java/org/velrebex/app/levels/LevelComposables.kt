/*
 * Shows the user's current level with a share action and progress toward finishing it, then a list
 * of every level, with locked levels greyed out. LevelsScreen collects the view model's UI state
 * and passes it to LevelsContent. LevelsContent asks the view model to start collecting on first
 * composition and again on retry, then renders the loaded model through ContentState. When the
 * share dialog reports an image error, the showSnackBar callback carries it back to the screen's
 * snackbar host. LevelListItem draws one level row. LinearProgressView draws the progress bar by
 * inflating a view-based layout.
 */
package org.velrebex.app.levels

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.tbuonomo.viewpagerdotsindicator.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.velrebex.android.image.Image
import org.velrebex.android.image.ImageManipulation
import org.velrebex.android.image.createImageRequest
import org.velrebex.android.image.url
import org.velrebex.android.view.R
import org.velrebex.android.view.achievement.ShareableImage
import org.velrebex.android.view.core.compose.ContentState
import org.velrebex.android.view.core.compose.getPluralTranslation
import org.velrebex.android.view.core.compose.getTranslation
import org.velrebex.android.view.core.progress.LinearProgressUiModel
import org.velrebex.android.view.core.progress.hasProgress
import org.velrebex.android.view.core.progress.setData
import org.velrebex.app.viewmodel.UiState
import org.velrebex.android.view.databinding.LayoutLinearProgressBinding
import org.velrebex.android.view.levels.LevelListItemUiModel
import org.velrebex.android.view.levels.LevelState
import org.velrebex.android.view.levels.LevelsUiModel
import org.velrebex.android.view.levels.remainingAchievementsUntilCompletion
import org.velrebex.android.view.ui.components.AppTextButton
import org.velrebex.app.achievement.ShareAchievementDialogFragment

// Desaturates and lightens images of locked levels.
val grayscaleFilter = ColorFilter.colorMatrix(
    ColorMatrix(
        floatArrayOf(
            0.21f,
            0.21f,
            0.21f,
            0f,
            80f,
            0.21f,
            0.21f,
            0.21f,
            0f,
            80f,
            0.21f,
            0.21f,
            0.21f,
            0f,
            80f,
            0f,
            0f,
            0f,
            1f,
            0f,
        ),
    ),
)

/**
 * Entry point for the levels screen. The model defaults to the view model from the nearest
 * ViewModelStoreOwner, and the two click lambdas are passed straight to the back button and the
 * achievements button.
 */
@Composable
internal fun LevelsScreen(
    model: LevelsViewModel = viewModel(),
    backClick: () -> Unit,
    openAchievementsClick: () -> Unit,
) {
    // With initial set to UiState.Loading, the first frame shows the loading state before the flow
    // emits anything.
    val state = model.uiStateFlow.collectAsState(initial = UiState.Loading)
    // Remembered so the same host, and any snackbar waiting on it, survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // This scope is tied to this composable and is cancelled when the screen leaves composition,
    // which also cancels any snackbar launched in it.
    val scope = rememberCoroutineScope()
    // The error text is resolved here during composition, so the snackbar lambda below only needs
    // an already translated string.
    val generalError = getTranslation(R.string.general_error_text)
    // The surface paints the screen background; the Scaffold inside keeps a transparent container
    // so this color shows through.
    Surface(
        color = MaterialTheme.colorScheme.surface,
        modifier = Modifier.fillMaxSize(),
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(
                            onClick = backClick,
                            content = {
                                Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
                            },
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                    ),
                )
            },
            containerColor = Color.Transparent,
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState) { data ->
                    Snackbar(data)
                }
            },
        ) { paddings ->
            LevelsContent(modifier = Modifier.fillMaxSize().padding(paddings), uiState = state.value, collectFlow = model::collectUiStateFlow, onAchievementsClick = openAchievementsClick) {
                // showSnackbar suspends until the snackbar is dismissed, so it must run in a
                // coroutine; the Job returned by launch is what showSnackBar returns to
                // LevelsContent.
                scope.launch {
                    snackBarHostState.showSnackbar(generalError)
                }
            }
        }
    }
}

/**
 * Renders one level row: a 60 dp diamond-shaped image, the level name and a status line. Locked
 * levels use a grey tint and the grayscale filter.
 */
@Composable
fun LevelListItem(uiModel: LevelListItemUiModel) {
    // The when has no else branch, so it covers both subtypes; a new subtype would need a branch
    // here and in the text selection below.
    val grayColor = when (uiModel) {
        is LevelListItemUiModel.UnLocked -> false
        is LevelListItemUiModel.Locked -> true
    }
    // Both text lines share this color: color_base_60 for locked levels, the theme's onSurface for
    // unlocked ones.
    val itemColor = if (grayColor) {
        colorResource(id = R.color.color_base_60)
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(id = R.dimen.grid_1)),
    ) {
        // The context is read inside the Row because createImageRequest is an extension on
        // Context.
        val context = LocalContext.current
        val placeHolderImage = R.drawable.img_placeholder
        val diamondManipulation = ImageManipulation.Diamond
        // The requested size is 60 dp converted to pixels, and the color filter is applied only to
        // locked levels.
        AsyncImage(
            colorFilter = if (grayColor) {
                grayscaleFilter
            } else {
                null
            },
            contentDescription = null,
            model = context.createImageRequest(
                url = uiModel.imageUrl,
                placeholderResId = placeHolderImage,
                imageManipulation = diamondManipulation,
                requestedSize = dpToPx(60.dp).toInt(),
            ),
        )
        // This spacer sets the gap between the image and the text column to grid_2.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.grid_2)))
        // weight(1f) gives the text column all the width left after the image and spacer.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = uiModel.name,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = itemColor,
                ),
            )
            // The status line depends on the subtype and, for unlocked levels, on how many
            // achievements are unlocked.
            Text(
                text = when (uiModel) {
                    is LevelListItemUiModel.UnLocked -> {
                        // Example: 3 of 5 unlocked picks the plural form for 3 and replaces
                        // {number} with "3". At 5 of 5, or anything above, the completed text
                        // shows instead.
                        if (uiModel.unlockedAchievements < uiModel.totalAchievements) {
                            getPluralTranslation(R.plurals.level_unlockedachievements_text, uiModel.unlockedAchievements)
                                .replace("{number}", "${uiModel.unlockedAchievements}")
                        } else {
                            getTranslation(R.string.level_completedachievements_text)
                        }
                    }

                    is LevelListItemUiModel.Locked -> {
                        // Locked levels show how many achievements are still needed, using the
                        // same plural lookup and {number} replacement.
                        getPluralTranslation(R.plurals.level_remainingachievements_text, uiModel.remainingAchievements)
                            .replace("{number}", "${uiModel.remainingAchievements}")
                    }
                },
                style = MaterialTheme.typography.bodySmall.copy(
                    color = itemColor,
                ),
            )
        }
    }
}

/**
 * Renders the levels page for a given UI state. It takes the flow-collecting and snackbar actions
 * as lambdas rather than a view model.
 */
@Composable
fun LevelsContent(
    modifier: Modifier,
    uiState: UiState<LevelsUiModel>,
    collectFlow: () -> Unit = {},
    onAchievementsClick: () -> Unit = {},
    showSnackBar: () -> Job,
) {
    // Because the key is Unit, collectFlow runs once each time this enters composition, not on
    // every recomposition caused by a new uiState.
    LaunchedEffect(key1 = Unit) {
        collectFlow()
    }
    val context = LocalContext.current
    // This is null when the context is not an AppCompatActivity, for example a wrapped context;
    // then the share dialog is never shown.
    val activity = context as? AppCompatActivity

    // ContentState renders the content lambda with the loaded model, and its retry action starts
    // collecting again.
    ContentState(state = uiState, onRetry = { collectFlow() }) { uiModel ->
        val shareTip = if (uiModel.progressUntilCompletion.hasProgress) {
            // If progress remains, the share text names the current level; if not, the
            // highest-level-completed text is used.
            getTranslation(R.string.level_share_text)
                .replace("{name}", uiModel.currentLevelName)
        } else {
            getTranslation(R.string.level_highestlevelcompleted_share_text)
        }
        // Pairs the description text with the manipulation used for the header image.
        // HighestComplete passes null, so its image is not cut to a diamond; the other two states
        // use Diamond.
        val levelDescription = when (uiModel.levelState) {
            is LevelState.HighestComplete -> Pair(getTranslation(R.string.level_highestlevel_text), null)
            is LevelState.HighestIncomplete -> Pair(getPluralTranslation(R.plurals.level_highestlevel_unlockachievements_text, uiModel.remainingAchievementsUntilCompletion)
                .replace("{number}", "${uiModel.remainingAchievementsUntilCompletion}"), ImageManipulation.Diamond)

            is LevelState.Normal -> Pair(getPluralTranslation(R.plurals.level_unlockachievements_text, uiModel.remainingAchievementsUntilCompletion)
                .replace("{number}", "${uiModel.remainingAchievementsUntilCompletion}"), ImageManipulation.Diamond)
        }
        // The list holds, in order, a header item, a section title and one row per level, with
        // grid_2 padding on both sides.
        LazyColumn(
            modifier = modifier.padding(start = dimensionResource(R.dimen.grid_2), end = dimensionResource(R.dimen.grid_2)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The header image is requested at 82 dp in pixels, and the manipulation comes
                    // from levelDescription.
                    AsyncImage(
                        contentDescription = null,
                        model = LocalContext.current.createImageRequest(uiModel.levelState.image.url, R.drawable.img_placeholder, imageManipulation = levelDescription.second, requestedSize = dpToPx(82.dp).toInt()),
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_1)))
                    // weight(1f, fill = false) on the name lets a long name shrink within the row,
                    // so the share card is not pushed out of view.
                    Row(modifier = Modifier.wrapContentWidth().padding(horizontal = dimensionResource(R.dimen.grid_2)), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = uiModel.currentLevelName,
                            style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.weight(1f, fill = false),
                            textAlign = TextAlign.Start,
                        )
                        // On click, the level image becomes a ShareableImage. A resource is passed
                        // by its enum ordinal, so reordering that enum's constants changes which
                        // image is shared.
                        Card(
                            onClick = {
                                val shareableImage = when (val image = uiModel.levelState.image) {
                                    is Image.Url -> {
                                        ShareableImage.Url(image.imageUrl)
                                    }

                                    is Image.Resource -> {
                                        ShareableImage.Resource(image.imageResource.ordinal)
                                    }
                                }
                                val shareAchievementDialogFragment = ShareAchievementDialogFragment.newInstance(shareableImage, shareTip)
                                activity?.let {
                                    // The dialog is shown on the activity's support fragment
                                    // manager with no tag.
                                    shareAchievementDialogFragment.show(it.supportFragmentManager, null)
                                }
                                shareAchievementDialogFragment.setShareImageErrorListener {
                                    // A share image error calls back into LevelsScreen, which
                                    // shows the general error snackbar in its own coroutine scope.
                                    showSnackBar()
                                }
                            },
                            modifier = Modifier.wrapContentSize(),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(id = R.color.cerulian_12),
                            ),
                            shape = RoundedCornerShape(20.dp),
                            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                            content = {
                                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(dimensionResource(id = R.dimen.grid_1))) {
                                    // The fully qualified name is needed because Image here
                                    // already refers to org.velrebex.android.image.Image.
                                    androidx.compose.foundation.Image(contentDescription = null, painter = painterResource(id = R.drawable.ic_share), modifier = Modifier.size(14.dp))
                                    // The share label uses the cerulian color, with a half-grid
                                    // start padding that separates it from the 14 dp icon.
                                    Text(text = getTranslation(R.string.general_share_text), color = colorResource(id = R.color.cerulian), style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(start = dimensionResource(id = R.dimen.grid_half)))
                                }
                            },
                        )
                    }
                    // The first element of levelDescription, chosen above from the level state.
                    Text(
                        text = levelDescription.first,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(id = R.dimen.grid_1)),
                    )
                    // Opens the achievements screen through the callback passed down from
                    // LevelsScreen.
                    AppTextButton(onClick = onAchievementsClick, modifier = Modifier.wrapContentWidth(), text = getTranslation(R.string.level_viewallachievements_cta))
                    // Progress toward completing the current level, drawn by the view-based bar
                    // below.
                    LinearProgressView(uiModel.progressUntilCompletion)
                }
            }
            // This heading separates the header block from the list of levels.
            item {
                Text(
                    text = getTranslation(R.string.level_achievements_text),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(dimensionResource(R.dimen.grid_2)),
                )
            }
            // No key is given, so rows are identified by position in the list.
            items(uiModel.levels) {
                LevelListItem(it)
            }
        }
    }
}

/**
 * Wraps the view-based linear progress layout so it can be used in Compose, filling the available
 * width.
 */
@Composable
fun LinearProgressView(uiModel: LinearProgressUiModel, modifier: Modifier = Modifier) {
    // The factory inflates the layout once. The update block rebinds the same root view and
    // applies uiModel each time it changes.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            LayoutLinearProgressBinding.inflate(LayoutInflater.from(context)).run {
                // Only the root view is kept. The binding object is dropped, which is why update
                // calls bind on the view again.
                root
            }
        },
        update = {
            val binding = LayoutLinearProgressBinding.bind(it)
            binding.setData(uiModel)
        },
    )
}
