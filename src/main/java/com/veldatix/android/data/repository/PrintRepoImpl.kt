/*
 * Serves print data by combining a local PrintDao, a remote PrintApi and one in-memory PrintCart.
 * Single lookups wrap DAO reads in Single.fromCallable, so each query runs only when subscribed.
 * List lookups for types, history and districts hand a DAO reader, a DAO writer and an API fetch
 * to Store helpers. The cart is assigned only in updatePrintItems, so that must run before
 * addPrintItem, updatePrintCart, calculateBuyExtraPrint or checkoutPrint. Those four dereference
 * it with `!!` and throw NullPointerException otherwise.
 */
package com.veldatix.android.data.repository

import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PrintCity2
import app.model.PrintCountry2
import app.model.PrintDistrict2
import app.model.PrintOrderEntity
import app.model.PrintProvinceEntity
import app.model.PrintRecipientEntity
import app.model.PrintTypeEntity
import app.printcart.PrintCart
import app.printcart.PrintCartPhotoEntity
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.data.local.dao.PrintDao
import com.veldatix.android.data.remote.api.PrintApi
import com.veldatix.android.data.repository.util.Store
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PrintRepoImpl(private val printDao: PrintDao, private val printApi: PrintApi) :
    PrintRepository {

    override fun syncPrints(): Completable {
        // Writes the response's three lists into the DAO before completing and then drops the
        // value, so callers read the results back through the DAO getters. On API failure nothing
        // is saved and the error reaches the subscriber.
        return printApi.getPrintInfo()
            .doOnSuccess {
                printDao.savePrintCategories(it.photographers)
                printDao.savePrintItems(it.moments)
                printDao.savePrintOptions(it.suggestions)
            }
            .ignoreElement()
    }

    override fun getPrintTypes(): Observable<List<PrintTypeEntity>> {
        return Store.getWithOptionalNetwork(printDao::getPrintTypes,
            printDao::savePrintTypes,
            printApi::getPrintTypes)
    }

    override fun refreshPrints(): Completable {
        // The clear runs synchronously on every subscription, on whichever thread subscribes.
        return Completable.create {
            printDao.clearPrints()
            it.onComplete()
        }
    }

    override fun getPrintOption(fillId: Int): Single<PrintRecipientEntity> {
        return Single.fromCallable {
            return@fromCallable printDao.getPrintItem(fillId)
        }
    }

    override fun getPrintSizes(fillId: Int): Single<List<PrintCity2>> {
        return Single.fromCallable {
            return@fromCallable printDao.getPrintOptions(fillId)
        }
    }

    override fun getPrintCategories(): Single<List<PrintCountry2>> {
        return Single.fromCallable {
            return@fromCallable printDao.getPrintCategories()
        }
    }

    override fun getPrintProducts(fillId: Int): Single<List<PrintProvinceEntity>> {
        return Single.fromCallable {
            return@fromCallable printDao.getPrintItems(fillId)
        }
    }

    override fun getPrintProduct(fillId: Int): Single<PrintTypeEntity> {
        return Single.fromCallable {
            // A missing row becomes an empty PrintTypeEntity, because RxJava 2 fromCallable would
            // turn a null return into a NullPointerException error.
            return@fromCallable printDao.getPrintType(fillId) ?: PrintTypeEntity()
        }
    }

    override fun checkoutPrint(
        fromLocker: Boolean
    ): Single<PaymentCheckoutEntity> {
        // Sends the current cart contents as they stand at call time.
        return printApi.createPrintOrder(printCart!!, fromLocker)
    }

    override fun getPrintFrames(): Single<List<PrintOrderEntity>> {
        return Store.getFromNetworkThenLocalIfError(printDao::getPrintHistory,
            printDao::savePrintHistory,
            printApi::getPrintHistory)
    }

    override fun getPrintByCode(orderCode: String): Single<PrintOrderEntity> {
        return Single.fromCallable {
            return@fromCallable printDao.getPrintHistoryItem(orderCode)
        }
    }

    override fun getPrintDistricts(cityId: Int): Single<List<PrintDistrict2>> {
        // The lambdas capture cityId, so Store reads, saves and fetches only this city's
        // districts.
        return Store.getFromNetworkThenLocalIfError({
            printDao.getPrintDistricts(cityId)
        }, {
            printDao.savePrintDistricts(cityId, it)
        }, {
            printApi.getPrintDistricts(cityId)
        })
    }

    /**
     * The one cart shared by every cart method, kept only in memory for the life of this
     * repository instance.
     */
    private var printCart: PrintCart? = null

    override fun getPrintCart(): PrintCart? = printCart

    override fun calculateBuyExtraPrint(fromLocker: Boolean): Single<CalculateOrderEntity> {
        // Downstream operators and the subscriber receive the result on the io scheduler.
        return printApi.calculatePrintOrder(printCart!!, fromLocker)
            .observeOn(Schedulers.io())
    }

    override fun addPrintItem(
        printRecipientEntity: PrintRecipientEntity,
        printPackageId: Int,
        local: Boolean
    ): Completable {
        return Completable.create {
            // Options are applied to the cart on every call; the item gets the user id and is
            // stored only when local is true.
            printCart!!.printOptions = printRecipientEntity
            if (local) {
                printRecipientEntity.userId = printPackageId
                printDao.savePrintItem(printRecipientEntity, printPackageId)
            }
            it.onComplete()
        }
    }

    override fun addPrintToCart(printType: PrintTypeEntity): Completable {
        return Completable.create {
            if (printCart == null) {
                it.onError(SEException())
            }
            printCart?.cartOptions = printType
            // reset every photo in the cart to a quantity of one
            printCart?.items?.mapValues { (_, photo) ->
                photo.quantity = 1
                photo
            }?.let { items -> printCart?.items = items }
            it.onComplete()
        }
    }

    override fun updatePrintCart(photos: List<PrintCartPhotoEntity>): Completable {
        return Completable.create {
            printCart!!.replaceItems(photos)
            it.onComplete()
        }
    }

    override fun updatePrintItems(photos: Map<Int, PrintCartPhotoEntity>): Completable {
        return Completable.create {
            // Replaces the whole cart, so options and cartOptions set earlier are dropped along
            // with the old items.
            printCart = PrintCart().apply {
                items = photos
            }
            it.onComplete()
        }
    }
}
