package org.velrebex.android.view.impact.reel.delegates

import android.animation.Animator
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.databinding.DelegateReelTimeBinding
import org.velrebex.android.view.impact.reel.ReelUiItem

private const val MAX_FRAME = 260

// Plays the animation forward, then in reverse between the item's min frame and MAX_FRAME,
// and shows the time text once the reversed run ends
fun reelTimeDelegate(): AdapterDelegate<List<ReelUiItem>> =
    adapterDelegateViewBinding<ReelUiItem.DonationTime, ReelUiItem, DelegateReelTimeBinding>(
        viewBinding = { layoutInflater, root -> DelegateReelTimeBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Each bind attaches a new listener in place of an earlier bind's, removed once the reversed run ends.
            binding.timeLottieView.removeAllAnimatorListeners()
            binding.timeLottieView.addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // nop
                    }

                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        with(binding.timeLottieView) {
                            // isReverse tells the forward run's end from the reversed run's end.
                            if (isReverse) {
                                // Detaching here stops the cycle, so a later playAnimation on this
                                // view does not start another reversal.
                                removeAllAnimatorListeners()
                                binding.timeText.visibility = View.VISIBLE
                            } else {
                                reverseAnimationSpeed()
                                // With speed reversed it plays from MAX_FRAME down to the min
                                // frame, e.g. minFrame 120 runs 260 to 120.
                                setMinAndMaxFrame(item.timeMostUsersDonate.minFrame, MAX_FRAME)
                                playAnimation()
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // nop
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // nop
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // nop
                    }
                }
            )

            binding.timeLottieView.playAnimation()
            binding.timeText.setTranslationKey(item.timeMostUsersDonate.translationId)
        }
    }
