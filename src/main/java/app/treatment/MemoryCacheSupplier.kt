/*
 * Returns a shared MemoryCache kept through a weak reference in TreatmentTimeline.listHolder,
 * mapped by ValueMapper alongside a second mapper.
 */
package app.treatment

import androidx.datastore.preferences.protobuf.h_2
import app.provider.CrashStorage
import app.welroza.ValueMapper
import bugreport.BugReportStore
import java.lang.ref.WeakReference
import memorycache.MemoryCache
import valuesource.ValueSource

object MemoryCacheSupplier : () -> Array<ValueSource?> {

    override fun invoke(): Array<ValueSource?> {
        // Unlike the other suppliers, the lookup itself happens inside the lock, so each call
        // synchronizes.
        val memory = synchronized(TreatmentTimeline::class.java) {
            val existing = TreatmentTimeline.listHolder?.get() as MemoryCache?
            existing ?: MemoryCache(CrashStorage(2), BugReportStore(3, null)).also {
                // Only a weak reference is kept, so a collected cache is rebuilt on a later call.
                val weak = WeakReference(it)
                TreatmentTimeline.listHolder = weak
            }
        }
        return arrayOf(ValueMapper(memory), ValueMapper(h_2(27)))
    }
}
