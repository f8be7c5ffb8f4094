/*
 * Switches one child view between loading, content and error states inside a FrameLayout. XML
 * attributes read at construction set the error and loader texts and, through lottieFile, decide
 * whether onFinishInflate adds a Lottie loader or a plain one. Callers move between states with
 * showLoading, showContent and showError, and each of these first removes any error view. Error
 * retries return to loading before retrying or showing the error again.
 */
package org.velrebex.android.view.core

import android.animation.Animator
import android.animation.LayoutTransition
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale
import org.velrebex.android.translation.TranslationTextView
import org.velrebex.android.view.R
import org.velrebex.app.databinding.LayoutLoadingBinding
import org.velrebex.android.view.databinding.LayoutLottieLoadingBinding
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible

/**
 * Delay before the network error is shown again when retry is pressed while still offline.
 */
private const val LOADING_MIN_MILLIS: Long = 500

/**
 * Stateful layout which takes care of loading, error and a content state in the view.
 */
class ContentStateView2 : FrameLayout {
    private lateinit var contentView: View
    /**
     * Read from the lottieFile attribute; when null, the plain loader is used and content appears
     * without waiting for an animation.
     */
    private var lottieFile: String? = null

    /**
     * Current error layout added by showError; removeErrorView detaches it but keeps the
     * reference.
     */
    private var errorView: View? = null
    /**
     * Stays -1 only when init did not run; otherwise it holds the attribute value or a default
     * string resource.
     */
    private var generalErrorTranslationKey: Int = -1

    private var lottieHeaderTranslationKey: Int = -1
    private var lottieTextTranslationKey: Int = -1

    // Lottie loading
    private var lottieLoadingBinding: LayoutLottieLoadingBinding? = null

    // Non-Lottie loading
    private var loadingBinding: LayoutLoadingBinding? = null

    /**
     * This constructor skips init, so no attributes, locale direction or layout transition are
     * applied, and the plain loader is used.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())

        // Missing attributes fall back to the server error text and the general loading text, and
        // the typed array is recycled even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ContentStateView, 0, 0).apply {
            try {
                generalErrorTranslationKey =
                    getResourceId(
                        R.styleable.ContentStateView_errorTextTranslationKey,
                        R.string.server_error_fullscreen_text
                    )

                lottieFile =
                    getString(
                        R.styleable.ContentStateView_lottieFile
                    )

                lottieHeaderTranslationKey =
                    getResourceId(
                        R.styleable.ContentStateView_lottieHeaderTranslationKey,
                        R.string.general_loading_text
                    )

                lottieTextTranslationKey =
                    getResourceId(
                        R.styleable.ContentStateView_lottieTextTranslationKey,
                        R.string.general_loading_text
                    )
            } finally {
                recycle()
            }
        }
        layoutTransition =
            LayoutTransition().apply { setAnimateParentHierarchy(false) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Any other child count throws IllegalStateException when inflation finishes.
        check(childCount == 1) { "Content state view can only have 1 child view" }
        contentView = getChildAt(0)
        // Invisible rather than gone keeps its layout space, and the loader inflated next is added
        // on top as a second child.
        contentView.invisible()

        setUpLoading()
        // The layout preview shows the content directly instead of a loader.
        if (isInEditMode) {
            showContent {}
        } else {
            showLoading()
        }
    }

    /**
     * Only the Lottie loader shows these keys; with the plain loader they are stored but never
     * displayed. A null textId hides the text line.
     */
    fun setLoaderData(uiModel: LoaderUiModel) {
        lottieHeaderTranslationKey = uiModel.headerId
        lottieLoadingBinding?.loadingHeader?.setTranslationKey(uiModel.headerId)
        uiModel.textId?.let {
            lottieTextTranslationKey = it
            lottieLoadingBinding?.loadingText?.also(View::visible)?.setTranslationKey(
                lottieTextTranslationKey
            )
        } ?: run {
            lottieLoadingBinding?.loadingText?.also(View::gone)
        }
    }

    /* loading */
    private fun setUpLoading() {
        // Only one of the two bindings is created, so the other stays null and the safe calls
        // elsewhere skip it.
        if (lottieFile != null) {
            lottieLoadingBinding =
                LayoutLottieLoadingBinding.inflate(LayoutInflater.from(context), this, true)
                    .apply {
                        loadingHeader?.setTranslationKey(lottieHeaderTranslationKey)
                        loadingText?.setTranslationKey(lottieTextTranslationKey)
                    }
        } else {
            loadingBinding =
                LayoutLoadingBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
        }
    }

    fun showContent(contentSetter: () -> Unit) {
        removeErrorView()

        // Without a Lottie file, the setter runs and the content appears at once.
        if (lottieFile == null) {
            contentSetter()
            contentView.visible()
            lottieLoadingBinding?.root?.also(View::invisible)
            loadingBinding?.root?.also(View::invisible)
        } else {
            val lottieView: LottieAnimationView = findViewById(R.id.lottieView)
            // Content is shown once the loading animation has played through one cycle
            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    contentSetter()
                    contentView.visible()
                    lottieLoadingBinding?.root?.also(View::invisible)
                    loadingBinding?.root?.also(View::invisible)

                    // Removing the listener after the first repeat keeps later loops from running
                    // the setter again.
                    lottieView.removeAllAnimatorListeners()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            })
            lottieView.setAnimation(lottieFile)
        }
    }

    private fun removeErrorView() {
        // The reference is not cleared, so later calls remove the same view again, which ViewGroup
        // ignores once it is no longer a child.
        errorView?.also(::removeView)
    }

    fun showLoading() {
        removeErrorView()
        // Content stays invisible, keeping its layout space, while the loader shows over it.
        contentView.invisible()
        lottieLoadingBinding?.root?.also(View::visible)
        loadingBinding?.root?.also(View::visible)
    }

    /* error */
    fun showError(retryListener: () -> Unit) {
        removeErrorView()
        // Content and loaders are set to gone here, so only the error layout takes part in layout.
        contentView.gone()
        lottieLoadingBinding?.root?.also(View::gone)
        loadingBinding?.root?.also(View::gone)
        // When the network is available, the general error with the configured text is shown;
        // otherwise the network error layout is added.
        if (context.isNetworkAvailable()) {
            errorView =
                LayoutInflater.from(context).inflate(R.layout.layout_general_error, this, false)
                    .apply { id = View.generateViewId() }
                    .also(::addView)

            findViewById<TranslationTextView>(R.id.generalErrorText).apply {
                setTranslationKey(generalErrorTranslationKey)
            }

            findViewById<Button>(R.id.generalRetryButton).apply {
                setOnClickListener {
                    showLoading()
                    retryListener()
                }
            }
        } else {
            errorView =
                LayoutInflater.from(context).inflate(R.layout.layout_network_error, this, false)
                    .apply { id = View.generateViewId() }
                    .also(::addView)

            findViewById<Button>(R.id.networkRetryButton).apply {
                setOnClickListener {
                    showLoading()
                    // Still offline: the loader stays up for LOADING_MIN_MILLIS, so the network
                    // error is rebuilt 500 ms after the tap.
                    if (!this@ContentStateView2.context.isNetworkAvailable()) {
                        this@ContentStateView2.postDelayed({
                            // check if still attached to window
                            if (this@ContentStateView2.isAttachedToWindow) {
                                showError(retryListener)
                            }
                        }, LOADING_MIN_MILLIS)
                    } else {
                        // Back online: the caller's retry runs while the loader is showing.
                        retryListener()
                    }
                }
            }
        }
    }
}
