/*
 * Hosts one of four child layouts at a time: a loading indicator, the content layout named by the
 * contentLayoutId attribute, a general error or a network error. Each show method clears the other
 * children before inflating its own, and a LayoutTransition animates those swaps. When built from
 * XML the view starts in the loading state. showContent inflates the content once and later only
 * reruns the setter. showError picks its layout from the current connectivity, and its retry
 * buttons lead back to loading.
 */
package org.velrebex.app.ui

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.TypedArray
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import org.velrebex.android.translation.TranslationTextView
import org.velrebex.app.R
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible

open class ContentStateView : FrameLayout {

    /**
     * A value of -1 means no layout was given, and init rejects it.
     */
    private var contentLayoutId: Int = -1
    /**
     * Resource id of the text shown in the general error layout. It falls back to
     * server_error_fullscreen_text when the attribute is absent.
     */
    private var generalErrorTranslationKey: Int = -1

    /**
     * Skips init, so no attributes are read, contentLayoutId stays -1 and no loading layout is
     * added.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Passes 0 for both style arguments, so the defStyle values given to the constructors are
        // not used when these attributes are resolved.
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ContentStateView,
            0, 0
        )

        try {
            contentLayoutId = a.getResourceId(
                R.styleable.ContentStateView_contentLayoutId,
                -1
            )
            // Throws while the view is being built if the attribute is absent; the finally block
            // still recycles the array.
            if (contentLayoutId == -1) {
                throw IllegalStateException("ContentLayoutId must be defined when using ContentStateView")
            }
            generalErrorTranslationKey = a.getResourceId(
                R.styleable.ContentStateView_generalErrorTranslationKey,
                R.string.server_error_fullscreen_text
            )
        } finally {
            a.recycle()
        }
        val layoutTransition = LayoutTransition()
        // Limits the change animations to this view's own children rather than also animating its
        // ancestors.
        layoutTransition.setAnimateParentHierarchy(false)
        this.layoutTransition = layoutTransition
        showLoading()
    }

    fun showLoading() {
        // If the loading view is already a child, nothing happens, so repeated calls neither
        // re-inflate nor restart it.
        if (this.findViewById<View>(R.id.contentStateLoading) == null) {
            removeAllViews()
            inflate(context, R.layout.layout_loading, this)
        }
    }

    fun showContent(contentSetter: () -> Unit) {
        val contentView: View? = this.findViewById(CONTENT_ID)
        // When the content already exists, only the setter runs, so the existing views and their
        // state are kept.
        contentView?.let {
            contentSetter()
        } ?: run {
            // Inflated without a parent and kept invisible while contentSetter fills it, so
            // half-filled content is never shown. CONTENT_ID is the id that later calls and
            // bindingView use to find it.
            val inflated = inflate(context, contentLayoutId, null)
            removeAllViews()
            inflated.id = CONTENT_ID
            inflated.invisible()
            addView(inflated)
            contentSetter()
            inflated.visible()
        }
    }

    /**
     * The error is shown depending on the available network connection.
     */
    fun showError(retryListener: () -> Unit) {
        if (isInternetConnectionAvailable()) {
            removeAllViews()
            inflate(context, R.layout.layout_general_error, this)
            val text = this.findViewById<TranslationTextView>(R.id.generalErrorText)
            text.setTranslationKey(generalErrorTranslationKey)
            // Switches to loading before the listener runs, so the caller's next show call
            // replaces the loading view.
            this.findViewById<Button>(R.id.generalRetryButton).setOnClickListener {
                showLoading()
                retryListener()
            }
        } else {
            removeAllViews()
            inflate(context, R.layout.layout_network_error, this)
            this.findViewById<Button>(R.id.networkRetryButton).setOnClickListener {
                showLoading()
                // Connectivity is checked again at tap time. If the device is still offline,
                // loading shows for LOADING_MIN_MILLIS and the network error is then rebuilt with
                // the same listener, but only if the view is still attached.
                if (!isInternetConnectionAvailable()) {
                    postDelayed(
                        {
                            if (this.isAttachedToWindow) {
                                showError(retryListener)
                            }
                        },
                        LOADING_MIN_MILLIS
                    )
                } else {
                    retryListener()
                }
            }
        }
    }

    private fun isInternetConnectionAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // False both when there is no active network and when the active one is not connected.
        return networkInfo?.isConnected == true
    }

    /**
     * Only finds a view after showContent has added the content child.
     */
    val bindingView: View
        get() = findViewById(CONTENT_ID)
}
