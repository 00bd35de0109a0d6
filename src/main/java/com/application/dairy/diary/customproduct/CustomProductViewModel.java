/*
 * Holds the state of the custom product screen and checks a product's name against existing
 * products before it is saved. checkDuplicate first searches the products list. With the "Feed
 * Product" filter type it matches on name plus unit; with any other type it matches on name plus
 * effluentType. If that finds nothing, it searches the customProducts records by name alone.
 * addProduct hands the save to a SaveProductCoroutine in the view model's scope. Compose states
 * hold the lists, filter type, name and selected category, and plain fields hold the repository
 * objects that the activity assigns.
 */
package com.application.dairy.diary.customproduct;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import app.melvomex.AgriculturalProduct;
import app.chat.AbstractPrefsHelper;
import app.constants.EnumNameMapper;
import io.UserAccountRepo;
import app.parsing.RecordPair;
import app.sync2.AgriculturalProductSync;
import kotlin.text.StringsKt;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomProductViewModel extends ViewModel {
    public GetDataFromLocalDB localDb;
    public UserAccountRepo repository;
    /**
     * volatile, so a value assigned by the activity is visible to other threads that read it.
     */
    public volatile AgriculturalProductSync productSource;
    /**
     * Cleared by checkDuplicate whenever no duplicate is found.
     */
    public AgriculturalProduct pendingProduct = null;
    /**
     * Set to the product under check at the start of every checkDuplicate call, whether or not a
     * match turns up.
     */
    public AgriculturalProduct currentProduct = null;
    public final ParcelableSnapshotMutableState<List<AgriculturalProduct>> products = EnumNameMapper.createEmptyListState();
    /**
     * Starts empty, and checkDuplicate then takes the effluentType branch because the value is not
     * "Feed Product".
     */
    public final ParcelableSnapshotMutableState<String> filterType = com.bumptech.glide.e_2.X("");
    public final ParcelableSnapshotMutableState<String> productName = com.bumptech.glide.e_2.X("");
    public final ParcelableSnapshotMutableState<AgriculturalProduct> selectedCategory = com.bumptech.glide.e_2.X(null);
    public boolean isBusy = false;
    public String externalId = null;
    public final ParcelableSnapshotMutableState<List<RecordPair>> customProducts = EnumNameMapper.createEmptyListState();

    /**
     * Exactly one of the two callbacks runs. stateSetterAction runs when a matching active product
     * with another GUID exists. Otherwise pendingProduct is cleared and productLaunchLambda runs.
     */
    public final void checkDuplicate(AgriculturalProduct agriculturalProduct, Function0<Unit> stateSetterAction, Function0<Unit> productLaunchLambda) {
        AgriculturalProduct agriculturalProduct2;
        Object obj;
        Object obj2;
        this.currentProduct = agriculturalProduct;
        String nameValue = agriculturalProduct.name;
        String externalGuid = agriculturalProduct.externalGuid;
        boolean zAreEqual = vl.x_2.g(this.filterType.getValue(), "Feed Product");
        ParcelableSnapshotMutableState mutableState2 = this.products;
        if (zAreEqual) {
            Iterator it = ((Iterable) mutableState2.getValue()).iterator();
            while (true) {
                if (it.hasNext()) {
                    obj2 = it.next();
                    AgriculturalProduct agriculturalProduct3 = (AgriculturalProduct) obj2;
                    // A match needs all four conditions: the same name ignoring case, units
                    // compared through vl.x_2.g, active exactly "true" (case-sensitive), and a
                    // different externalGuid so the product being edited never matches itself. For
                    // example, editing "Hay" with GUID A while an active "hay" with GUID B and the
                    // same unit exists finds a duplicate.
                    if (StringsKt.equals(agriculturalProduct3.name, nameValue, true) && vl.x_2.g(agriculturalProduct3.unit, agriculturalProduct.unit) && StringsKt.equals(agriculturalProduct3.active, "true", false) && !StringsKt.equals(agriculturalProduct3.externalGuid, externalGuid, false)) {
                        break;
                    }
                } else {
                    obj2 = null;
                    break;
                }
            }
            agriculturalProduct2 = (AgriculturalProduct) obj2;
        } else {
            Iterator it2 = ((Iterable) mutableState2.getValue()).iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj = it2.next();
                    AgriculturalProduct agriculturalProduct4 = (AgriculturalProduct) obj;
                    // This is the same test as the feed branch, with effluentType in place of
                    // unit.
                    if (StringsKt.equals(agriculturalProduct4.name, nameValue, true) && vl.x_2.g(agriculturalProduct4.effluentType, agriculturalProduct.effluentType) && StringsKt.equals(agriculturalProduct4.active, "true", false) && !StringsKt.equals(agriculturalProduct4.externalGuid, externalGuid, false)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            agriculturalProduct2 = (AgriculturalProduct) obj;
        }
        // The customProducts records are searched only when the products list gave no match.
        if (agriculturalProduct2 == null) {
            Iterable iterable = (Iterable) this.customProducts.getValue();
            Iterator it3 = iterable.iterator();
            while (true) {
                if (it3.hasNext()) {
                    Object next = it3.next();
                    RecordPair recordPair = (RecordPair) next;
                    // Unit and effluentType are ignored here. Records whose type is exactly
                    // "Custom" are skipped, so only an active, non-custom product with the same
                    // name and another GUID counts.
                    if (StringsKt.equals(((AgriculturalProduct) recordPair.record).name, nameValue, true) && StringsKt.equals(((AgriculturalProduct) recordPair.record).active, "true", false) && !StringsKt.equals(((AgriculturalProduct) recordPair.record).externalGuid, externalGuid, false) && !StringsKt.equals(((AgriculturalProduct) recordPair.record).type, "Custom", false)) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            RecordPair recordPair2 = (RecordPair) obj;
            // A pair whose record is null counts as no match.
            if ((recordPair2 != null ? (AgriculturalProduct) recordPair2.record : null) != null) {
                stateSetterAction.invoke();
                return;
            } else {
                this.pendingProduct = null;
                productLaunchLambda.invoke();
                return;
            }
        }
        stateSetterAction.invoke();
    }

    /**
     * The given dispatcher goes into the SaveProductCoroutine itself. The vl.x_2.x call receives
     * null in that position.
     */
    public final void addProduct(AgriculturalProduct agriculturalProduct, CoroutineDispatcher coroutineDispatcher, Function0<Unit> finishActivityAction) {
        vl.x_2.x(AbstractPrefsHelper.getViewModelScope(this), null, 0, new SaveProductCoroutine(this, coroutineDispatcher, agriculturalProduct, finishActivityAction, null), 3);
    }

    // The names the Kotlin code reads these by.
    public final GetDataFromLocalDB getGetDataFromLocalDB() { return localDb; }
    public final AgriculturalProductSync getAgriProductsRepo() { return productSource; }
    public final UserAccountRepo getUserAccountRepo() { return repository; }
    /** The farm's products of the chosen type, to check a new name against (records, as checkDuplicate reads them). */
    public final ParcelableSnapshotMutableState<List<RecordPair>> getSmartStoreAgriProducts() { return customProducts; }
    /** The farm's custom products (as getCustomProductsFromSmartStore writes them). */
    public final ParcelableSnapshotMutableState<List<AgriculturalProduct>> getSmartStoreCustomProducts() { return products; }
}
