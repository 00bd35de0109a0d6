/*
 * Recomputes, in place, the rate and rateValue of the first element of every product across all
 * the shared land applications.
 */
package app.sync3

import app.melvomex.LandApplication
import kotlin.jvm.internal.Ref

class SyncTargetUpdater(
    private val syncTargets:Ref.ObjectRef<List<LandApplication>>
) {
    fun update() {
        syncTargets.element.forEach { landApp->
            landApp.apply {
                products.forEach { product->
                    product.first.apply {
                        // Unqualified names resolve on product.first before landApp.
                        rate = calculateAmount(product)
                        rateValue = areaCovered
                    }
                }
            }
        }
    }
}
