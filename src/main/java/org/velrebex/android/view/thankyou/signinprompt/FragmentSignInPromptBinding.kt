/*
 * Sets up the sign-in prompt binding. It pads the content for the system bars, loads a WEBP
 * background, and passes button taps to caller callbacks, which default to doing nothing.
 */
package org.velrebex.android.view.thankyou.signinprompt

import dev.chrisbanes.insetter.applyInsetter
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.loadResource
import org.velrebex.android.view.databinding.FragmentSignInPromptBinding

fun FragmentSignInPromptBinding.setData(
		signInClick: () -> Unit = {},
		closeClick: () -> Unit = {}
) {
	contentLayout.applyInsetter {
		type(statusBars = true) {
			padding()
		}
		type(navigationBars = true) {
			padding()
		}
	}

	imageView.loadResource(ImageResource.THANKYOU_SIGNIN_BACKGROUND, ImageFormat.WEBP)

	// The sign-up and sign-in buttons both call the same signInClick callback.
	signUpCta.setOnClickListener { signInClick.invoke() }
	signInCta.setOnClickListener { signInClick.invoke() }
	closeView.setOnClickListener { closeClick.invoke() }
}
