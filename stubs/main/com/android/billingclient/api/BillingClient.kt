// Stand-in for Google Play Billing (no store here), written from the app's calls. It connects,
// lists every product asked for at one price (a subscription with the base plans "monthly",
// "quarterly" and "yearly"), and answers every purchase as cancelled by the user. Only a test's own
// call to BillingClient.approveNextPurchase() makes the next purchase answer as paid.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

data class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) =
        post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }

    fun endConnection() {}

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val list = params.productList.map { ProductDetails(it.productId, it.productType) }
        post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), QueryProductDetailsResult(list)) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val paid = approved.getAndSet(false)
        val purchase = Purchase(
            "GPA.standin-" + UUID.randomUUID(), UUID.randomUUID().toString(),
            params.productDetailsParamsList.map { it.productDetails.productId },
            AccountIdentifiers(params.obfuscatedAccountId, params.obfuscatedProfileId)
        )
        if (paid) owned.add(purchase.purchaseToken)
        post {
            if (paid) listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
            else listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    internal fun consume(token: String) =
        BillingResult(if (owned.remove(token)) BillingResponseCode.OK else ITEM_NOT_OWNED)

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        private const val ITEM_NOT_OWNED = 8
        private val approved = AtomicBoolean()
        private val owned: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** For tests only: the next launchBillingFlow answers as paid, with one purchase. */
        @JvmStatic
        fun approveNextPurchase() = approved.set(true)
    }
}

class PendingPurchasesParams {
    class Builder {
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list.toList() }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

data class QueryProductDetailsResult(val productDetailsList: List<ProductDetails>)

data class ProductDetails(val productId: String, val productType: String) {
    val oneTimePurchaseOfferDetails =
        if (productType == BillingClient.ProductType.INAPP) OneTimePurchaseOfferDetails() else null
    val subscriptionOfferDetails = if (productType != BillingClient.ProductType.SUBS) null
    else listOf("monthly", "quarterly", "yearly").map { SubscriptionOfferDetails(it, "$productId:$it") }

    class OneTimePurchaseOfferDetails {
        val formattedPrice = PRICE
        val priceCurrencyCode = CURRENCY
    }

    data class SubscriptionOfferDetails(val basePlanId: String, val offerToken: String) {
        val pricingPhases = PricingPhases()
    }

    class PricingPhases {
        val pricingPhaseList = listOf(PricingPhase())
    }

    class PricingPhase {
        val formattedPrice = PRICE
        val priceCurrencyCode = CURRENCY
    }

    private companion object {
        const val PRICE = "$0.99"
        const val CURRENCY = "USD"
    }
}

class BillingFlowParams(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val obfuscatedAccountId: String?,
    val obfuscatedProfileId: String?
) {
    class ProductDetailsParams(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { this.token = token }
            fun build() = ProductDetailsParams(details!!, token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<ProductDetailsParams>()
        private var account: String? = null
        private var profile: String? = null
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list.toList() }
        fun setObfuscatedAccountId(id: String) = apply { account = id }
        fun setObfuscatedProfileId(id: String) = apply { profile = id }
        fun build() = BillingFlowParams(list, account, profile)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

data class AccountIdentifiers(val obfuscatedAccountId: String?, val obfuscatedProfileId: String?)

data class Purchase(
    val orderId: String?,
    val purchaseToken: String,
    val products: List<String>,
    val accountIdentifiers: AccountIdentifiers?
)

class ConsumeParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/** billing-ktx's suspend form of consumeAsync. */
suspend fun BillingClient.consumePurchase(params: ConsumeParams) =
    ConsumeResult(consume(params.purchaseToken), params.purchaseToken)
