/*
 * Shows a dialog that lays out an achievement image and share text, captures that view as a bitmap
 * and hands it to ShareManager. The image and text come from the arguments Bundle that newInstance
 * builds. onViewCreated binds them to the layout along with a random background color. When the
 * image loads, the capture is posted so it runs after layout. When loading fails, an empty
 * fragment result under SHARE_IMAGE_ERROR_LISTENER is set and the dialog is dismissed; a host that
 * registered through setShareImageErrorListener receives that result.
 */
package org.velrebex.app.newachievement

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.velrebex.android.image.ImageResult
import org.velrebex.android.view.databinding.LayoutShareAchievementBinding
import org.velrebex.android.view.newachievement.BACKGROUND_COLORS
import org.velrebex.android.view.newachievement.setData
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.sharing.ShareManager
import org.velrebex.app.utils.captureView

@AndroidEntryPoint(DialogFragment::class)
class ShareAchievementDialogFragment : Hilt_ShareAchievementDialogFragment() {

    /**
     * Assigned in onCreateView; requireBinding throws NullPointerException if it is read before
     * then.
     */
    private var binding: LayoutShareAchievementBinding? = null
    private val requireBinding get() = binding!!
    @Inject lateinit var shareManager: ShareManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutShareAchievementBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Both arguments are required, and error throws IllegalStateException when the fragment
        // was built without newInstance.
        val shareText = requireArguments().getString(shareTextKey) ?: error("Share text must be provided. Use  ShareAchievementDialogFragment.newInstance()")
        val image = requireArguments().getString(achievementImage) ?: error("Image Url must be provided. Use  ShareAchievementDialogFragment.newInstance()")
        requireBinding.setData(
            image,
            shareText,
            BACKGROUND_COLORS.random()
        ) {
                                    // Receives the image load outcome, and any result other than
                                    // SUCCESS or ERROR is ignored.
                                    when (it) {
                                        ImageResult.SUCCESS ->
                                            // Capture the share view once it has been laid out
                                            requireBinding.root.post {
                                                // No capture or share happens if the dialog or its
                                                // window is null.
                                                dialog?.window?.let { window ->
                                                    captureView(window, requireBinding.shareView) { bitmap ->
                                                        shareImage(bitmap)
                                                    }
                                                }
                                            }
                                        ImageResult.ERROR -> {
                                            STMLog.error("Unable to load image")
                                            // The empty bundle only signals the failure, and the
                                            // listener ignores its contents.
                                            setFragmentResult(SHARE_IMAGE_ERROR_LISTENER, bundleOf())
                                            dismiss()
                                        }
                                        else -> {}
                                    }
                                }
    }

    /**
     * Registers under the same key that setupView uses on load failure, with the listener tied to
     * this fragment's lifecycle; the default callback does nothing.
     */
    fun setShareImageErrorListener(errorListener: () -> Unit = {}) =
        setFragmentResultListener(SHARE_IMAGE_ERROR_LISTENER) { _, _ ->
            errorListener.invoke()
        }

    private fun shareImage(bitmap: Bitmap) {
        // Runs in the view lifecycle scope, so the share is cancelled if the view is destroyed. On
        // failure the error is logged and the dialog is dismissed, while on success the dialog
        // stays open.
        viewLifecycleOwner.lifecycleScope.launch {
            try { shareManager.shareImage(bitmap) } catch (e: Exception) {
                STMLog.error("Unable to share image", e)
                this@ShareAchievementDialogFragment.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the dialog window's background to transparent, and this is done again on every
        // resume.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val SHARE_IMAGE_ERROR_LISTENER = "shareImageErrorListener"

        /**
         * Bundle keys written by newInstance and read back in setupView.
         */
        private const val achievementImage = "achievementImage"
        private const val shareTextKey = "shareText"
        /**
         * Constructs dialog with the image and text for sharing
         */
        fun newInstance(image: String, shareText: String) =
            ShareAchievementDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(achievementImage, image)
                    putString(shareTextKey, shareText)
                }
            }
    }
}
