/*
 * Shows a fixed list of challenge cards in one of two wrapper layouts, a view-pager page or a list
 * row, chosen once when the adapter is built through one of the two factory functions. Every
 * holder wraps the same inner card binding, so bind hands the model and the adapter's callbacks to
 * the shared CardChallengeBinding.setData extension no matter which style is in use. The list
 * factory never passes share or give callbacks, so those actions stay as no-ops in list style.
 */
package org.velrebex.android.view.community2.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.profile.ProfileId as ProfileIdUiModel
import org.velrebex.android.view.databinding.CardChallengeBinding
import org.velrebex.android.view.databinding.ListCardChallengeBinding
import org.velrebex.android.view.databinding.ViewpagerCardChallengeBinding

/**
 * The constructor is private, so every instance comes from a factory below, and any callback a
 * factory does not supply stays an empty lambda.
 */
class ChallengeCardAdapter private constructor(
    private val style: Style = Style.ViewPager,
    private val cardModels: List<ChallengeCardUiModel>,
    private val shareListener: (String) -> Unit = {},
    private val profileClick: (ProfileIdUiModel) -> Unit = {},
    private val challengeClick: (ChallengeCardUiModel) -> Unit = {},
    private val giveClick: (challengeId: String, campaignId: String) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<ChallengeCardAdapter.ViewHolder>() {

    // Style only selects the outer wrapper layout; the card content inside is bound the same way
    // for both.
    private enum class Style {
        List, ViewPager
    }

    // root is the outer wrapper view that RecyclerView measures and recycles, while binding points
    // to the card nested inside it, so the two are different views.
    inner class ViewHolder(
        val root: View,
        val binding: CardChallengeBinding,
    ) : RecyclerView.ViewHolder(root) {
        /**
         * Declared inner so bind can read the adapter's callback fields without copying them into
         * each holder.
         */
        fun bind(model: ChallengeCardUiModel) {
            binding.setData(
                model = model,
                shareListener = shareListener,
                profileClick = profileClick,
                challengeClick = challengeClick,
                giveClick = giveClick,
            )
        }
    }

    companion object {
        fun createViewPagerAdapter(
            cardModels: List<ChallengeCardUiModel>,
            shareListener: (String) -> Unit = {},
            profileClick: (ProfileIdUiModel) -> Unit,
            challengeClick: (ChallengeCardUiModel) -> Unit,
            giveClick: (challengeId: String, campaignId: String) -> Unit,
        ): ChallengeCardAdapter {
            return ChallengeCardAdapter(
                style = Style.ViewPager,
                cardModels = cardModels,
                shareListener = shareListener,
                profileClick = profileClick,
                challengeClick = challengeClick,
                giveClick = giveClick,
            )
        }

        /**
         * Only challenge and profile clicks can be supplied here; shareListener and giveClick fall
         * back to the constructor's no-op defaults.
         */
        fun createListAdapter(
            cardModels: List<ChallengeCardUiModel>,
            challengeClick: (ChallengeCardUiModel) -> Unit = {},
            profileClick: (ProfileIdUiModel) -> Unit = {}
        ): ChallengeCardAdapter {
            return ChallengeCardAdapter(
                style = Style.List,
                cardModels = cardModels,
                profileClick = profileClick,
                challengeClick = challengeClick
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // style is fixed for the adapter's lifetime, so viewType is ignored and every holder gets
        // the same layout.
        return when (style) {
            Style.ViewPager -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding = ViewpagerCardChallengeBinding.inflate(inflater, parent, false)
                ViewHolder(root = binding.root, binding = binding.cardChallenge)
            }
            Style.List -> {
                val binding = ListCardChallengeBinding.inflate(inflater, parent, false)
                ViewHolder(root = binding.root, binding = binding.cardChallenge)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position runs from 0 to getItemCount() - 1, so it indexes cardModels directly.
        holder.bind(cardModels[position])
    }

    override fun getItemCount(): Int {
        return cardModels.size
    }
}
