/*
 * Shows an achievement image with share text in a dialog, snapshots the laid-out view to a bitmap
 * once the image loads, and passes it to ShareManager. Arguments must come from newInstance;
 * onCreateView stores the binding before onViewCreated runs setupView. If the image cannot be
 * resolved or loaded, an empty fragment result is posted under SHARE_IMAGE_ERROR_LISTENER and the
 * dialog dismisses itself. Hosts observe that result through setShareImageErrorListener.
 */
package org.velrebex.app.achievement

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.velrebex.android.image.Image
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.ImageResult
import org.velrebex.android.view.achievement.ShareableImage
import org.velrebex.android.view.achievement.setData
import org.velrebex.android.view.databinding.LayoutShareAchievementBinding
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.sharing.ShareManager

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class ShareAchievementDialogFragment : Hilt_ShareAchievementDialogFragment() {
    companion object {
        /**
         * This result key is public so hosts can listen for it; its bundle is always empty, so
         * only its arrival carries meaning.
         */
        const val SHARE_IMAGE_ERROR_LISTENER = "shareImageErrorListener"
        private const val ACHIEVEMENT_IMAGE_KEY = "achievementImage"
        private const val SHARE_TEXT_KEY = "shareText"

        /**
         * setupView throws IllegalStateException when either argument is missing, so this is the
         * supported way to create the fragment.
         */
        fun newInstance(image: ShareableImage, shareText: String) =
            ShareAchievementDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ACHIEVEMENT_IMAGE_KEY, image)
                    putString(SHARE_TEXT_KEY, shareText)
                }
            }
    }

    private var binding: LayoutShareAchievementBinding? = null
    /**
     * Accessing this before onCreateView assigns binding throws NullPointerException.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var shareManager: ShareManager

    private fun setupView() {
        val shareText = requireArguments().getString(SHARE_TEXT_KEY) ?: throw IllegalStateException(
            "Share text must be provided. Use  ShareAchievementDialogFragment.newInstance()",
        )

        // From API 33 the typed getParcelable is used, and the deprecated untyped one below that;
        // a null or non-ShareableImage value throws.
        val achievementImage: ShareableImage =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(ACHIEVEMENT_IMAGE_KEY, ShareableImage::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(ACHIEVEMENT_IMAGE_KEY)
            }) as? ShareableImage ?: throw IllegalStateException(
                "Image must be provided. Use ShareAchievementDialogFragment.newInstance()",
            )

        // Resolution can throw; for example, an ordinal of 5 with three ImageResource entries
        // fails with IndexOutOfBoundsException.
        val image = try {
            when (achievementImage) {
                is ShareableImage.Url -> Image.Url(achievementImage.imageUrl)
                is ShareableImage.Resource-> Image.Resource(
                    ImageResource.entries[achievementImage.imageResourceOrdinal],
                )
            }
        } catch (e: Exception) {
            STMLog.error("Failed to get Image from ShareableImage", e)
            setFragmentResult(SHARE_IMAGE_ERROR_LISTENER, bundleOf())
            dismiss()
            // Returning here stops setupView so setData is never reached after dismissal.
            return
        }

        // The callback gets the image load outcome and handles both ImageResult values.
        setData(requireBinding, image, shareText) { result ->
            when (result) {
                ImageResult.SUCCESS -> {
                    // Defer drawing until the view has been laid out
                    requireBinding.root.post {
                        // drawToBitmap needs a laid-out view, and it captures only shareView, not
                        // the whole root.
                        shareImage(requireBinding.shareView.drawToBitmap())
                    }
                }

                ImageResult.ERROR -> {
                    STMLog.error("Unable to load image")
                    // This uses the same error path as the conversion failure above: an empty
                    // result, then dismiss.
                    setFragmentResult(SHARE_IMAGE_ERROR_LISTENER, bundleOf())
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = LayoutShareAchievementBinding.inflate(inflater, container, false).also {
        // Storing binding here lets setupView in onViewCreated rely on requireBinding.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setShareImageErrorListener(errorListener: () -> Unit = {}) {
        // This listens on the same key that setFragmentResult uses above; with the default
        // argument the error is received but ignored.
        setFragmentResultListener(SHARE_IMAGE_ERROR_LISTENER) { _, _ ->
            errorListener()
        }
    }

    private fun shareImage(bitmap: Bitmap) {
        // The coroutine is tied to the view lifecycle; a share failure is logged and dismisses the
        // dialog but posts no error result.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                shareManager.shareImage(bitmap)
            } catch (e: Exception) {
                STMLog.error("Unable to share image", e)
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Make the dialog window background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
