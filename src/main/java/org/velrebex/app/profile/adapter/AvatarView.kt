/*
 * Shows a round user photo with a smaller badge image on a bottom corner. Each constructor
 * inflates the same layout and picks the photo and badge by child index, so the layout's child
 * order must stay fixed: a backdrop at index 0, the photo at 1 and the badge at 2.
 */
package org.velrebex.app.profile.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import org.velrebex.app.R
import org.velrebex.app.utils.loadIllustrations
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.misc.util.ImageManipulation
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.image.ImageFormat

open class AvatarView : FrameLayout {

  private lateinit var userImageView: ImageView
  private lateinit var badgeImageView: ImageView

  constructor(context: Context) : super(context) {
    View.inflate(getContext(), R.layout.avatar_view, this)
    userImageView = getChildAt(1) as ImageView
    badgeImageView = getChildAt(2) as ImageView
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    View.inflate(getContext(), R.layout.avatar_view, this)
    userImageView = getChildAt(1) as ImageView
    badgeImageView = getChildAt(2) as ImageView
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    View.inflate(getContext(), R.layout.avatar_view, this)
    userImageView = getChildAt(1) as ImageView
    badgeImageView = getChildAt(2) as ImageView
  }

  fun setUserImageUrl(url: ImageUrl) {
    userImageView.loadIllustrations(url, ImageFormat.JPEG, ImageManipulation.CIRCLE)
  }

  fun setBadgeImageUrl(url: String) {
    badgeImageView.loadIllustrations(url, ImageFormat.JPEG, ImageManipulation.ROUND_CORNERS)
  }

  fun getBadgeImageUrl(): String {
    return ""
  }

  /**
   * Places every child by hand instead of using FrameLayout's gravity rules. The first child fills
   * the whole view, the photo is inset, and the badge is a square in a bottom corner.
   */
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val width = r - l
    val height = b - t

    getChildAt(0).layout(0, 0, width, height)
    // The inset is one twentieth of each side. For a 200x200 view the margin is 10, so the photo
    // covers 10 to 190 on both axes.
    val userMarginX = width / 20
    val userMarginY = height / 20
    userImageView.layout(userMarginX, userMarginY, width - userMarginX, height - userMarginY)

    // The badge side is width / 3.5, truncated, which gives 57 for a width of 200. It uses the
    // width for both dimensions and sits flush with the bottom edge: on the left in right-to-left
    // layouts, otherwise on the right.
    val badgeSize = (width / 3.5).toInt()
    if (ViewUtils.isRTL(this)) {
      badgeImageView.layout(0, height - badgeSize, badgeSize, height)
    } else {
      badgeImageView.layout(width - badgeSize, height - badgeSize, width, height)
    }

  }
}
