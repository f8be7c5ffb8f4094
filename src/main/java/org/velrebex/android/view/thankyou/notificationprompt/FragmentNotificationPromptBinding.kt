/*
 * Sets up the notification-prompt screen binding. It pads the content for the system bars, loads a
 * WEBP background, and passes both button taps to caller callbacks, which default to doing
 * nothing.
 */
package org.velrebex.android.view.thankyou.notificationprompt

import dev.chrisbanes.insetter.applyInsetter
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.loadResource
import org.velrebex.android.view.databinding.FragmentNotificationPromptBinding

fun FragmentNotificationPromptBinding.setData(
  notifyMeClick: () -> Unit = {},
  closeClick: () -> Unit = {}
) {
  // Turns status-bar and navigation-bar insets into padding so the content stays clear of both
  // bars.
  contentLayout.applyInsetter {
    type(statusBars = true) {
      padding()
    }
    type(navigationBars = true) {
      padding()
    }
  }

  imageView.loadResource(ImageResource.THANKYOU_NOTIFICATION_BACKGROUND, ImageFormat.WEBP)

  notifyMetCta.setOnClickListener { notifyMeClick.invoke() }
  closeView.setOnClickListener { closeClick.invoke() }
}
