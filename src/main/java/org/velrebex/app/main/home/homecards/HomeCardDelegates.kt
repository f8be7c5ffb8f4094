/*
 * Builds the adapter delegates that let a RecyclerView adapter render a mixed
 * List<HomeCardUiModel>, with one delegate for each card subtype. Each delegate inflates its own
 * view binding and claims an item by checking its subtype with `is`. In bind, it passes the item
 * and callbacks to the card view's setData. Some clicks start activities directly, using the
 * captured Activity or the item view's context. Others are handed back to the caller through
 * lambdas, so the hosting screen decides what they do.
 */
package org.velrebex.app.main.home.homecards

import android.app.Activity
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.databinding.CampaignHomeCardBinding
import org.velrebex.app.databinding.GiftHomecardBinding
import org.velrebex.app.databinding.OverviewHomecardBinding
import org.velrebex.app.databinding.TableJoinHomecardBinding
import org.velrebex.app.databinding.ZakatHomecardBinding
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.giftgiving.onboarding.GiftOnboardingActivity
import org.velrebex.app.giftgiving.picker.GiftGivingActivity
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.ui.DebouncingOnClickListener

/**
 * Two destinations are wired here: a tap on the card itself opens gift onboarding through the
 * captured activity, while the callback given to setData opens the gift picker through the item
 * view's context.
 */
fun giftAdapterDelegate(activity: Activity): AdapterDelegate<List<HomeCardUiModel>> =
    adapterDelegateViewBinding<HomeCardUiModel.Gift, @JvmSuppressWildcards HomeCardUiModel, GiftHomecardBinding>(
        viewBinding = { layoutInflater, root -> GiftHomecardBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is HomeCardUiModel.Gift },
    ) {
        // bind runs again each time a recycled holder gets a new item, so these listeners are
        // re-set on every bind and act on the current item.
        bind {
            binding.homeCardGiftView.setOnClickListener {
                GiftOnboardingActivity.start(activity)
            }

            binding.homeCardGiftView.setData(item) {
                GiftGivingActivity.start(context)
            }
        }
    }

fun zakatAdapterDelegate(clickListener: () -> Unit): AdapterDelegate<List<HomeCardUiModel>> =
    adapterDelegateViewBinding<HomeCardUiModel.Zakat, @JvmSuppressWildcards HomeCardUiModel, ZakatHomecardBinding>(
        viewBinding = { layoutInflater, root -> ZakatHomecardBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is HomeCardUiModel.Zakat },
    ) {
        bind {
            binding.homeCardZakatView.setData(item, clickListener)
        }
    }

/**
 * The card-wide click and the callback passed into setData are two separate caller lambdas, so the
 * host screen can treat the whole card and its inner action differently.
 */
fun tableJoinAdapterDelegate(subCTAClickListener: () -> Unit, subCardListener: () -> Unit): AdapterDelegate<List<HomeCardUiModel>> =
    adapterDelegateViewBinding<HomeCardUiModel.TableJoin, @JvmSuppressWildcards HomeCardUiModel, TableJoinHomecardBinding>(
        viewBinding = { layoutInflater, root -> TableJoinHomecardBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is HomeCardUiModel.TableJoin },
    ) {
        bind {
            binding.homeCardTableJoinView.setData(item, subCTAClickListener)

            binding.homeCardTableJoinView.setOnClickListener {
                subCardListener.invoke()
            }
        }
    }

fun campaignAdapterDelegate(activity: Activity, shareClick: (SocialShare) -> Unit): AdapterDelegate<List<HomeCardUiModel>> =
    adapterDelegateViewBinding<HomeCardUiModel.Campaign, @JvmSuppressWildcards HomeCardUiModel, CampaignHomeCardBinding>(
        viewBinding = { layoutInflater, root -> CampaignHomeCardBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is HomeCardUiModel.Campaign },
    ) {
        bind {
            // item is read when the click happens, not when the listener is created, so the
            // campaignId used is the one most recently bound to this holder.
            binding.homeCardCampaignView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    CampaignActivity.start(context, item.campaignId)
                }
            })
            // The donation type chosen inside the card is forwarded unchanged to the donation
            // selection screen, which is started from the captured activity.
            binding.homeCardCampaignView.setData(item) { donationType ->
                DonationSelectionActivity.start(activity, donationType)
            }

            binding.homeCardCampaignView.setShareListener {
                // The share data comes from the bound item, and the caller's shareClick decides
                // how it is shared.
                shareClick(item.socialShare)
            }
        }
    }

fun overviewAdapterDelegate(clickListener: (SocialShare) -> Unit): AdapterDelegate<List<HomeCardUiModel>> =
    adapterDelegateViewBinding<HomeCardUiModel.OverView, @JvmSuppressWildcards HomeCardUiModel, OverviewHomecardBinding>(
        viewBinding = { layoutInflater, root -> OverviewHomecardBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is HomeCardUiModel.OverView },
    ) {
        bind {
            binding.overviewView.setOnClickListener {
                ContentStarter.startOverView(context)
            }

            // clickListener is passed through to the card and receives a SocialShare, while a tap
            // on the whole card opens the overview content instead.
            binding.overviewView.setData(item, clickListener)
        }
    }
