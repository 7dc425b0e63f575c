/*
 * Wraps the Play Billing client in RxJava streams for two subscription SKUs, "yearly" and
 * "monthly". Each public flow starts with connectBilling, which completes at once when the client
 * is ready and otherwise starts a connection that fails with a billing exception on a non-zero
 * response code or a disconnect. getSubs fetches SKU details and mapToSubPlan turns them into
 * plans with a yearly discount. restoreSubs queries owned subscriptions and hands one to
 * userRepository for validation after a 300 ms delay, with results observed on the UI scheduler.
 */
package com.lornevel.app.domain.interactors

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.lornevel.app.domain.data.errors.BillingEmptyPurchaseException
import com.lornevel.app.domain.data.errors.BillingDisconnectedException
import com.lornevel.app.domain.data.errors.BillingResultNotOkException
import com.lornevel.app.domain.repositories.UserRepository
import com.lornevel.app.domain.system.SchedulerProvider
import com.lornevel.app.entities.MonthSubPlan
import com.lornevel.app.entities.SubPlan
import com.lornevel.app.entities.YearSubPlan
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class InAppInteractor(private val userRepository: UserRepository,
                      private val billingClient: BillingClient,
                      private val schedulers: SchedulerProvider) {

    private val yearSubId = "yearly"
    private val monthSubId = "monthly"

    private fun connectBilling(): Completable = Completable.create { emitter ->
        if (billingClient.isReady) {
            emitter.onComplete()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult?) {
                    // Code 0 is BillingClient's OK code; any other code, or a null result, becomes
                    // the exception message as text, e.g. code 3 gives "3" and null gives "null".
                    if (billingResult?.responseCode == 0) {
                        Timber.d("onBillingSetupFinished result ok")
                        emitter.onComplete()
                    } else {
                        Timber.d("onBillingSetupFinished result bad")
                        emitter.onError(BillingResultNotOkException(billingResult?.responseCode.toString()))
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected")
                    emitter.onError(BillingDisconnectedException())
                }
            })
        }
    }

    /**
     * queryPurchases runs synchronously on subscription, and a null purchasesList is passed on
     * unchanged for accessToPurchases to handle.
     */
    private fun getPurchase(): Single<Pair<BillingResult, List<Purchase>?>> =
            connectBilling()
                    .andThen(Single.fromCallable {
                        val purchasesResult: Purchase.PurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                        Pair(purchasesResult.billingResult, purchasesResult.purchasesList)
                    })

    fun accessToPurchases(billingResult: BillingResult?, list: List<Purchase>?): Completable {
        val waiting = Completable.timer(300, TimeUnit.MILLISECONDS, Schedulers.computation())
        // The validation stream is chosen when this method is called, not after the timer, so a
        // missing purchase throws from the call itself; inside restoreSubs's flatMapCompletable
        // that throw reaches subscribers as an error.
        val validation = if (billingResult?.responseCode == 0) {
            Timber.d(list.toString())
            // A monthly purchase wins over a yearly one, so if both are owned only the monthly
            // token is validated.
            val pur = list?.find { it.sku == monthSubId } ?: list?.find { it.sku == yearSubId }
            if (pur != null) {
                val sku = pur.sku
                val token = pur.purchaseToken
                userRepository.validSubscription(sku, token)
            } else {
                throw BillingEmptyPurchaseException.INSTANCE
            }
        } else {
            Completable.error(BillingResultNotOkException(billingResult?.responseCode.toString()))
        }
        return waiting
                .andThen(validation)
                .observeOn(schedulers.ui())
    }

    fun getSubs(): Single<List<SkuDetails>?> {
        return connectBilling()
                .andThen(Single.create { emitter ->
                    val subSkuList = listOf(yearSubId, monthSubId)
                    val params = SkuDetailsParams.newBuilder()
                            .setSkusList(ArrayList(subSkuList))
                            .setType(BillingClient.SkuType.SUBS)
                            .build()
                    // Only response code 0 emits a value.
                    billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == 0) {
                            Timber.d("sku result ${skuDetailsList?.size}")
                            emitter.onSuccess(skuDetailsList)
                        }
                    }
                })
    }


    fun mapToSubPlan(sluDetailsList: List<SkuDetails>): List<SubPlan> {
        // Details are processed from last to first
        val intermediate = sluDetailsList
                .asReversed()
                .mapNotNull {
                    val r = it.priceAmountMicros
                    when (it.sku) {
                        // The discount starts empty and is filled in below; SKUs other than the
                        // two ids are dropped by mapNotNull.
                        yearSubId -> YearSubPlan(it.sku, "", it.price, it.priceAmountMicros)
                        monthSubId -> MonthSubPlan(it.sku, "", it.price, it.priceAmountMicros)
                        else -> null
                    }
                }
        // The monthly price is scaled to a year so it can be compared with the yearly price.
        val monthPriceMicros = intermediate.firstOrNull { it is MonthSubPlan }?.priceMicros?.times(12)
        return intermediate.map {
            if (it is YearSubPlan && monthPriceMicros != null) {
                // E.g. monthly 1,000,000 micros gives 12,000,000; yearly 9,000,000 gives 100 - 75
                // = 25, stored as "25%". toInt truncates, so 24.9 gives "24%".
                val discount = 100 - 100 * (it.priceMicros.toDouble() / monthPriceMicros)
                it.copy(discount = "${discount.toInt()}%")
            } else it
        }
    }

    fun disconnect() {
        // After this the client is no longer ready, so the next connectBilling starts a new
        // connection.
        billingClient.endConnection()
        Timber.d("Billing account end connection")
    }

    /**
     * getPurchase runs connectBilling again, but that finishes at once because the client is
     * already ready.
     */
    fun restoreSubs(): Completable =
            connectBilling()
                    .andThen(getPurchase())
                    .flatMapCompletable { accessToPurchases(it.first, it.second) }
                    .observeOn(schedulers.ui())
}
