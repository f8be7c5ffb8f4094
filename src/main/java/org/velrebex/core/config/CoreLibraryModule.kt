/*
 * Hilt wiring for core singletons: two bindings map interfaces to their implementations, and a
 * nested object provides a Gson instance with custom deserializers, a Stripe client, an experiment
 * override and three RefreshingCache instances, each backed by one API call. No provider here
 * carries a scope annotation, so Dagger builds a fresh object for each injection request instead
 * of sharing one.
 */
package org.velrebex.core.config

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.stripe.android.Stripe
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.ZonedDateTime
import org.velrebex.core.api.HomeCardsApi
import org.velrebex.core.api.PaymentMethodApi
import org.velrebex.core.api.PopupApi
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.campaigns.CampaignType
import org.velrebex.core.api.models.homepages.HomeCard
import org.velrebex.core.api.models.homepages.HomeCardsResponse
import org.velrebex.core.api.models.impact.StoryContent
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.api.models.responses.Owner
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.api.models.responses.SubscriptionStatus
import org.velrebex.core.api.models.responses.Visibility
import org.velrebex.core.api.models.streams.PopupsResponse
import org.velrebex.core.api.models.transactionhistory.TransactionHistoryData
import org.velrebex.core.experiment.DefaultExperimentOverride
import org.velrebex.core.experiment.ExperimentsOverride
import org.velrebex.core.misc.util.InternalErrorCodes
import org.velrebex.core.misc.util.JsonTransformer
import org.velrebex.core.misc.util.json.BeneficiaryStoryDeserializer
import org.velrebex.core.misc.util.json.CampaignTypeDeserializer
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.misc.util.json.HomeCardDeserializer
import org.velrebex.core.misc.util.json.ImageUrlDeserializer
import org.velrebex.core.misc.util.json.InternalErrorDeserializer
import org.velrebex.core.misc.util.json.OwnerDeserializer
import org.velrebex.core.misc.util.json.PaymentMethodStatusDeserializer
import org.velrebex.core.misc.util.json.SubscriptionResultDeserializer
import org.velrebex.core.misc.util.json.SubscriptionStatusDeserializer
import org.velrebex.core.misc.util.json.TransactionResultDeserializer
import org.velrebex.core.misc.util.json.TransactionTypeDeserializer
import org.velrebex.core.misc.util.json.UpdatesDeserializer
import org.velrebex.core.misc.util.json.VisibilityDeserializer
import org.velrebex.core.misc.util.json.ZonedDateTimeDeserializer
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.SubscriptionResult
import org.velrebex.core.payments.TransactionResult
import org.velrebex.core.share.clipboard.ISTMClipBoardManager
import org.velrebex.core.share.clipboard.STMClipboardManager

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreLibraryModule {

    /**
     * Any request for JsonTransformer receives a GsonJsonTransformer, which Dagger must be able to
     * build elsewhere in the graph.
     */
    @Binds
    abstract fun bindJsonTransformer(transformer: GsonJsonTransformer): JsonTransformer

    /**
     * Code asking for ISTMClipBoardManager gets STMClipboardManager, so swapping the
     * implementation only needs this line changed.
     */
    @Binds
    abstract fun bindClipBoardManager(clipboardManager: STMClipboardManager):
        ISTMClipBoardManager

    /**
     * Declared as an object so its provider functions need no module instance; it is installed in
     * the same singleton component as the outer module.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    object CacheModule {

        @Provides
        fun provideGson(): Gson {
            // Each registerTypeAdapter call covers only that exact class, not its subclasses, so a
            // new subtype needs its own entry. TransactionHistoryData goes through
            // TransactionTypeDeserializer, so every element of the "data" list in
            // TransactionHistoryResponse is parsed by it. Types not listed fall back to Gson's
            // reflective handling.
            return GsonBuilder()
                .registerTypeAdapter(Owner::class.java, OwnerDeserializer)
                .registerTypeAdapter(Visibility::class.java, VisibilityDeserializer)
                .registerTypeAdapter(StoryContent::class.java, BeneficiaryStoryDeserializer)
                .registerTypeAdapter(Update::class.java, UpdatesDeserializer)
                .registerTypeAdapter(
                    PaymentMethodStatus::class.java,
                    PaymentMethodStatusDeserializer
                )
                .registerTypeAdapter(TransactionResult::class.java, TransactionResultDeserializer)
                .registerTypeAdapter(SubscriptionResult::class.java, SubscriptionResultDeserializer)
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeDeserializer)
                .registerTypeAdapter(
                    SubscriptionStatus::class.java,
                    SubscriptionStatusDeserializer
                )
                .registerTypeAdapter(InternalErrorCodes::class.java, InternalErrorDeserializer)
                .registerTypeAdapter(CampaignType::class.java, CampaignTypeDeserializer)
                .registerTypeAdapter(HomeCard::class.java, HomeCardDeserializer)
                .registerTypeAdapter(ImageUrl::class.java, ImageUrlDeserializer)
                .registerTypeAdapter(TransactionHistoryData::class.java, TransactionTypeDeserializer)
                .create()
        }

        @Provides
        fun providePaymentMethodCache(paymentsApi: PaymentMethodApi): RefreshingCache<List<StoredPaymentMethod>> {
            // The string names the cache, and the lambda fetches stored payment methods from
            // PaymentMethodApi; the two caches below follow the same pattern with their own name
            // and API call.
            return RefreshingCache("payments") {
                paymentsApi.getStoredPaymentMethods()
            }
        }

        /**
         * Every request resolves to the single DefaultExperimentOverride object, so all callers
         * share it.
         */
        @Provides
        fun provideExperimentsOverride(application: Application):
            ExperimentsOverride =
            DefaultExperimentOverride

        @Provides
        fun provideStripe(application: Application): Stripe {
            // Builds a new Stripe client on each injection from the application context and the
            // key string below.
            return Stripe(
                application,
                "STRIPE_PUBLISHABLE_KEY_PLACEHOLDER"
            )
        }

        @Provides
        fun provideHomeCardCache(homeCardsApi: HomeCardsApi): RefreshingCache<HomeCardsResponse> {
            return RefreshingCache("homecards") {
                homeCardsApi.getHomeCards()
            }
        }

        @Provides
        fun providePopupCache(popupApi: PopupApi): RefreshingCache<PopupsResponse> {
            // Popup data comes through its own cache named "popup", kept apart from the home card
            // cache.
            return RefreshingCache("popup") {
                popupApi.getPopups()
            }
        }
    }
}
