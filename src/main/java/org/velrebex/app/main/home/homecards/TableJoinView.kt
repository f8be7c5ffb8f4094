/*
 * Renders the table-join home card: its title, a translated member-count label, a tinted table
 * logo and a header image, with the join button calling back. It does not implement
 * SelectableView, so selection has no effect on it. Every constructor inflates the binding into
 * this layout before setData can use it.
 */
package org.velrebex.app.main.home.homecards

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import java.text.NumberFormat
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutHomecardTableJoinBinding
import org.velrebex.app.ui.SlidingOverlayLayout
import org.velrebex.app.utils.load
import org.velrebex.app.utils.loadResource
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.image.ImageFormat

class TableJoinView : SlidingOverlayLayout {

    private val binding: LayoutHomecardTableJoinBinding

    constructor(context: Context) : super(context) {
        binding = LayoutHomecardTableJoinBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutHomecardTableJoinBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = LayoutHomecardTableJoinBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    fun setData(uiModel: HomeCardUiModel.TableJoin, buttonClick: () -> Unit) {

        binding.tableJoinTextView.text = uiModel.title
        // The translated text holds a {numberOfTableMembers} placeholder, which is replaced by the
        // count formatted for the default locale; 1234 becomes "1,234" in English. If the
        // placeholder is missing, replace leaves the text unchanged.
        binding.tableMembers.text = getTranslation(context, R.string.homecard_footerlabel_tablemembers)
            .replace(
                "{numberOfTableMembers}",
                NumberFormat.getInstance().format(uiModel.numberOfMembers)
            )

        binding.tableCardImageView.loadResource(
            imageResource = ImageResource.TABLE_LOGO_PURPLE,
            format = ImageFormat.PNG
        )
        // SRC_ATOP paints color_surface only over the logo's opaque pixels, so the logo keeps its
        // shape but takes that colour.
        binding.tableCardImageView.setColorFilter(
            ContextCompat.getColor(context, R.color.color_surface), PorterDuff.Mode.SRC_ATOP
        )
        binding.headerImageView.load(uiModel.imageUrl, ImageFormat.JPEG)
        // The plain listener has no debouncing, unlike the zakat card's, and a later setData call
        // replaces it.
        binding.tableJoinButton.setOnClickListener { buttonClick() }
    }
}
