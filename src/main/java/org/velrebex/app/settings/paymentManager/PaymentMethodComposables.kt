/*
 * Renders the payment method management screen with Compose: a top bar with back navigation and a
 * body that lists saved payment methods, or shows only an add button when there are none.
 * PaymentMethodScreen reads UI state from PaymentMethodManagerViewModel and forwards its one-off
 * effects to caller callbacks. It then hands the state and callbacks down to
 * PaymentMethodManagerContent. That content asks the view model to collect its state once on first
 * composition and again on retry. Each row either requests deletion of its method or, when the
 * method backs an active subscription, calls the cannot-delete callback instead.
 */
package org.velrebex.app.settings.paymentManager

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import org.velrebex.android.view.core.compose.ContentState
import org.velrebex.android.view.core.compose.getTranslation
import org.velrebex.app.viewmodel.UiState
import org.velrebex.android.view.ui.appTypography
import org.velrebex.api.paymentmethods.PaymentMethod
import org.velrebex.api.paymentmethods.PaymentMethodStatus
import org.velrebex.app.R
import org.velrebex.app.core.logging.STMLog

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun PaymentMethodScreen(
    model: PaymentMethodManagerViewModel = viewModel(),
    backClick: () -> Unit,
    openPaymentPickerListener: () -> Unit,
    cannotDeleteListener: () -> Unit,
    hideLoading: () -> Unit,
    showLoading: () -> Unit,
    showDeletionError: () -> Unit,
) {
    // State starts as Loading until the flow emits, so ContentState shows its loading presentation
    // before the first real value arrives.
    val state by model.uiStateFlow.collectAsState(UiState.Loading)
    // Keyed on Unit, so effect collection starts once while the screen is in composition, is not
    // restarted by recomposition, and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.collectEffect {
            // Each effect maps to exactly one caller callback; the screen draws no loading or
            // error UI itself, so the host decides how to show them.
            when (it) {
                PaymentMethodManagerEffect.HideLoading -> hideLoading()
                PaymentMethodManagerEffect.ShowDeletionError -> showDeletionError()
                PaymentMethodManagerEffect.ShowLoading -> showLoading()
            }
        }
    }
    // The view model is not passed down. The content gets a delete lambda and a reference to
    // collectUiStateFlow, so PaymentMethodManagerContent can also be driven by any other state
    // source, since collectFlow defaults to a no-op.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(getTranslation(R.string.settings_payment_list_header)) },
                navigationIcon = {
                    IconButton(onClick = { backClick() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = getTranslation(R.string.back)
                        )
                    }
                },
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    )
            )
        }
    ) { innerPadding ->
        PaymentMethodManagerContent(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            openPaymentPickerListener = openPaymentPickerListener,
            deletePaymentMethodListener = { model.deletePaymentMethod(it) },
            cannotDeleteListener = cannotDeleteListener,
            uiState = state,
            collectFlow = model::collectUiStateFlow
        )
    }
}

/**
 * One horizontal row per payment method: logo, description, an optional status label and a delete
 * button, all vertically centred.
 */
@Composable
fun PaymentMethodItem(
    method: PaymentMethod,
    onDelete: (PaymentMethod) -> Unit,
    onActiveSubscription: () -> Unit
) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.grid_2),
                    end = dimensionResource(R.dimen.grid_2)
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo is loaded asynchronously from the method's image URL; a null content
        // description marks it decorative, since the description text follows.
        AsyncImage(model = method.imageUrl, modifier = Modifier.size(32.dp), contentDescription = null)
        Spacer(Modifier.width(dimensionResource(R.dimen.grid_2)))
        // weight(1f) gives the description only the width left over, so the status label and
        // delete button keep their full size and a long description is cut to one line with an
        // ellipsis.
        Text(
            text = method.displayDescription,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )

        // Only EXPIRED and REVOKED get a red label; every other status shows no label and no extra
        // spacer.
        if (method.status == PaymentMethodStatus.EXPIRED || method.status == PaymentMethodStatus.REVOKED) {
            Spacer(Modifier.width(dimensionResource(R.dimen.grid_1)))
            Text(
                text = getTranslation(
                    if (method.status == PaymentMethodStatus.EXPIRED) {
                        R.string.payment_method_expired_label
                    } else {
                        R.string.payment_method_revoked_label
                    }
                ),
                color = Color.Red,
                style = appTypography.labelSmall
            )
        }

        // The delete button is always enabled. A method with an active subscription never reaches
        // onDelete; the tap goes to onActiveSubscription so the host can explain why it cannot be
        // removed.
        IconButton(onClick = {
            if (method.hasActiveSubscription) {
                onActiveSubscription()
            } else {
                onDelete(method)
            }
        }) {
            Icon(
                Icons.Default.Delete,
                contentDescription = getTranslation(R.string.delete)
            )
        }
    }
}

@Composable
fun AddPaymentMethodButton(onClick: () -> Unit) {
    // Zero content padding lets the icon start exactly at the grid_2 start padding, lining up with
    // the header text and the rows above it.
    TextButton(
        onClick = onClick,
        modifier =
            Modifier.padding(
                start = dimensionResource(R.dimen.grid_2),
                end = dimensionResource(R.dimen.grid_2)
            ),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        Icon(
            Icons.Default.Add,
            contentDescription = getTranslation(R.string.settings_list_item_icon_content_description)
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.grid_1)))
        Text(getTranslation(R.string.settings_list_item_add_payment_method))
    }
}

@Composable
fun PaymentMethodManagerContent(
    modifier: Modifier,
    openPaymentPickerListener: () -> Unit,
    deletePaymentMethodListener: (PaymentMethod) -> Unit,
    cannotDeleteListener: () -> Unit,
    uiState: UiState<PaymentMethodManagerUiModel>,
    collectFlow: () -> Unit = {}
) {
    // Runs collectFlow once when the content first enters composition, which starts loading the
    // state that uiState then reflects.
    LaunchedEffect(Unit) { collectFlow() }
    // ContentState decides from uiState what to show; the lambda runs only with a loaded model,
    // and retry simply calls collectFlow again.
    ContentState(state = uiState, onRetry = { collectFlow() }) { uiModel ->
        val paymentMethods = uiModel.paymentMethods
        // Logs the whole list each time this lambda recomposes, not only when the data changes.
        STMLog.info("Payment Methods, $paymentMethods")
        Column(
            modifier =
                modifier.padding(
                    top = dimensionResource(R.dimen.grid_2),
                    bottom = dimensionResource(R.dimen.grid_2)
                )
        ) {
            Text(
                text = getTranslation(R.string.settings_payment_details_header),
                style = appTypography.titleLarge,
                modifier =
                    Modifier.padding(
                        start = dimensionResource(R.dimen.grid_2),
                        end = dimensionResource(R.dimen.grid_2)
                    )
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.grid_2)))
            // With no methods, the add button is shown directly under the header, with no list and
            // no divider.
            if (paymentMethods.isEmpty()) {
                AddPaymentMethodButton(openPaymentPickerListener)
            } else {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Items are keyed by token, or by displayDescription when the token is null.
                    // Stable keys let LazyColumn keep item identity when a method in the middle is
                    // removed.
                    items(
                        paymentMethods.size,
                        key = { index ->
                            val paymentMethod = paymentMethods[index]
                            paymentMethod.token ?: paymentMethod.displayDescription
                        }
                    ) { index ->
                        val method = paymentMethods[index]
                        PaymentMethodItem(method, deletePaymentMethodListener, cannotDeleteListener)
                    }
                    // The divider and add button form one trailing item inside the lazy list, so
                    // they scroll with the methods rather than staying pinned below them.
                    item {
                        HorizontalDivider(
                            modifier =
                                Modifier.padding(vertical = dimensionResource(R.dimen.grid_1)),
                            thickness = 1.dp,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
                        )
                        AddPaymentMethodButton(openPaymentPickerListener)
                    }
                }
            }
        }
    }
}
