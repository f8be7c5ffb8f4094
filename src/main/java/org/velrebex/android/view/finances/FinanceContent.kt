/*
 * Renders a finance breakdown screen in Compose from a UiState wrapping a FinancesUiModel.
 * FinanceContent starts collection once and also hands ContentState a lambda that calls
 * collectFlow. The model ContentState provides is laid out top to bottom in one scrolling column:
 * an optional info banner, a chart header and dated disclaimer, a pie chart, one SegmentRow per
 * segment, a divider and a note. SegmentRow colors and formats each segment's share. NoteText
 * bridges to a classic TextView so HTML notes with clickable links can be shown.
 */
package org.velrebex.android.view.finances

import android.graphics.Color as AndroidColor
import android.icu.text.NumberFormat
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import coil3.compose.AsyncImage
import com.google.android.material.R as MaterialR
import org.velrebex.android.view.R
import org.velrebex.android.view.core.compose.ContentState
import org.velrebex.android.view.core.compose.getTranslation
import org.velrebex.app.viewmodel.UiState
import org.velrebex.app.utils.getFormattedShortDate
import org.velrebex.android.view.ui.appTypography

@Composable
fun FinanceContent(
    modifier: Modifier = Modifier,
    uiState: UiState<FinancesUiModel>,
    collectFlow: () -> Unit = { }
) {
    // The key Unit never changes, so collectFlow runs once when this composable enters
    // composition, not on every recomposition; leaving composition and coming back runs it again.
    LaunchedEffect(Unit) {
        collectFlow()
    }

    // The trailing lambda gets the unwrapped FinancesUiModel; everything below is built only from
    // that model.
    ContentState(uiState, { collectFlow() }) { uiModel ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The banner appears only when info is non-null. The Row's IntrinsicSize.Min height
            // lets the Box below fill exactly the text's height.
            uiModel.info?.let { info ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.grid_2),
                            top = dimensionResource(id = R.dimen.grid_2),
                            end = dimensionResource(id = R.dimen.grid_2)
                        )
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Narrow accent bar; fillMaxHeight works here only because the parent Row has
                    // a bounded intrinsic height.
                    Box(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.grid_0_5))
                            .fillMaxHeight()
                            .background(color = MaterialTheme.colorScheme.secondary)
                    )
                    Text(
                        text = info,
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.grid_2))
                            .fillMaxWidth(),
                        style = appTypography.bodyLarge,
                    )
                }
            }
            val chartHeader = getTranslation(R.string.finances_chart_header)
            Text(
                text = chartHeader,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.grid_2),
                        top = dimensionResource(id = R.dimen.grid_3),
                        end = dimensionResource(id = R.dimen.grid_2)
                    )
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = appTypography.headlineMedium,
            )
            // The translated disclaimer's "{validFrom}" token is replaced with asOf as a short
            // date; if the translation lacks the token, replace returns the text unchanged.
            Text(
                text = getTranslation(R.string.finances_chart_disclaimer).replace(
                    "{validFrom}",
                    uiModel.asOf.getFormattedShortDate()
                ),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.grid_2),
                        top = dimensionResource(id = R.dimen.grid_1),
                        end = dimensionResource(id = R.dimen.grid_2)
                    )
                    .fillMaxWidth()
                    .alpha(0.6f),
                textAlign = TextAlign.Center,
                style = appTypography.bodySmall,
            )
            // Fixed 190dp square, centered by the column-scope align. It receives
            // pieChartSegments, which is a separate list from the segments drawn as rows below.
            PieChartComposable(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.grid_2),
                        top = dimensionResource(id = R.dimen.grid_2),
                        end = dimensionResource(id = R.dimen.grid_2)
                    )
                    .size(190.dp)
                    .align(Alignment.CenterHorizontally),
                segments = uiModel.pieChartSegments
            )

            // Rows follow the list order. An empty list leaves nothing between the chart and the
            // divider.
            uiModel.segments.forEach { segment ->
                SegmentRow(segment)
            }

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.grid_2)),
                thickness = 1.dp,
                color = Color(0xFFE5E5E5),
            )

            NoteText(uiModel.note)
        }
    }
}

@Composable
fun SegmentRow(segment: FinancesUiModel.Segment, modifier: Modifier = Modifier) {
    // remember keeps one formatter per SegmentRow instance across recompositions instead of
    // rebuilding it each time.
    val percentageFormatter = remember {
        // The percent instance multiplies by 100, and its output depends on the default locale. In
        // an English locale, 0.1234 formats as "12.34%", with at most two fraction digits kept.
        NumberFormat.getPercentInstance().apply {
            maximumFractionDigits = 2
            // Forces a leading zero, so 0.005 formats as "0.5%" rather than ".5%".
            minimumIntegerDigits = 1
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.grid_2),
                top = dimensionResource(id = R.dimen.grid_2),
                end = dimensionResource(id = R.dimen.grid_2)
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        AsyncImage(
            model = segment.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            placeholder = painterResource(id = R.drawable.img_placeholder),
            contentScale = ContentScale.Inside,
        )
        // weight(1f) gives the text column all width left after the icon and the percentage,
        // keeping the percentage at the row's end.
        Column(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.grid_3))
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = segment.title,
                style = appTypography.labelLarge,
            )
            Text(
                text = segment.text,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.grid_1)),
                style = appTypography.bodySmall,
            )
        }
        // segment.color must be a string AndroidColor.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB"; other input makes it throw IllegalArgumentException during composition.
        Text(
            text = percentageFormatter.format(segment.percentage),
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.grid_3))
                .align(Alignment.Top),
            color = Color(AndroidColor.parseColor(segment.color)),
            style = appTypography.titleLarge,
        )
    }
}

@Composable
fun NoteText(text: String?) {
    // A null note draws nothing at all, including its padding.
    if (text == null) return
    val modifier = Modifier
        .fillMaxWidth()
        .padding(dimensionResource(R.dimen.grid_2))
    // factory runs once to create the TextView. update runs after creation and again when text
    // changes on recomposition. It re-parses the HTML and reapplies the theme's colorOnSurface, a
    // 15sp size and the open_sans font each time.
    AndroidView(factory = { context ->
        TextView(context).apply {
            // Without LinkMovementMethod, URL spans from the parsed HTML would render but not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            // Same 0.6 opacity as the disclaimer text, applied to the whole view rather than the
            // text color.
            setAlpha(0.6f)
            gravity = Gravity.START
        }
    }, modifier = modifier, update = { view ->
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.text = html

        val context = view.context

        val typedValue = TypedValue()
        context.theme.resolveAttribute(MaterialR.attr.colorOnSurface,
            typedValue,
            true)

        view.setTextColor(typedValue.data)
        view.textSize = 15f
        view.typeface = ResourcesCompat.getFont(context, R.font.open_sans)
    })
}
