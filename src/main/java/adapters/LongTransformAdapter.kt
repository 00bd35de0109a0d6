/*
 * Adapts one transform to several argument kinds, picked by id. Packed offsets are rebuilt around
 * the transformed Int, as a PackedOffset for ids 0 and 1 or a PackedSize for ids 2 and 3. Ids 8
 * and 9 track map snapshots in MapSnapshotRegistry under its lock, and unlisted ids run the
 * transform only for its effect.
 */
package adapters

import app.diary.tabs.DiaryTab
import app.diary.tabs.DiaryTabWrapper
import app.json.JsonFields
import app.snapshot.map.MapSnapshotInput
import app.snapshot.map.MapSnapshotNode
import app.snapshot.map.MapSnapshotRegistry
import app.snapshot.map.MapSnapshotResult
import kotlinx.coroutines.c0_2
import kotlin.jvm.internal.Lambda
import ui.unit.PackedOffset
import ui.unit.PackedSize

class LongTransformAdapter(private val id: Int, private val transform: Function1<Any?, Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		return when (id) {
			0 -> {
				val shifted = shiftPacked((p1 as PackedOffset).value)
				PackedOffset(shifted)
			}

			1 -> {
				val shifted = shiftPacked((p1 as PackedOffset).value)
				PackedOffset(shifted)
			}

			2 -> {
				val clamped = clampToRange((p1 as PackedOffset).value)
				PackedSize(clamped)
			}

			3 -> {
				val clamped = clampToRange((p1 as PackedOffset).value)
				PackedSize(clamped)
			}

			// Dividing by 1L leaves the value unchanged, so the transform receives the plain Long.
			4 -> transform((p1 as Number).toLong() / 1L)
			7 -> DiaryTabWrapper(p1 as DiaryTab, transform)
			8 -> {
				val input = p1 as MapSnapshotInput
				val index = synchronized(MapSnapshotRegistry.lock) {
					// The postfix increment yields the value before increasing, so each node built
					// here gets a distinct index.
					MapSnapshotRegistry.counter++
				}
				MapSnapshotNode(index, input, transform)
			}

			9 -> {
				val input = p1 as MapSnapshotInput
				val result = transform(input) as MapSnapshotResult

				// The read of current and its reassignment share one lock, so concurrent results
				// are not lost.
				synchronized(MapSnapshotRegistry.lock) {
					MapSnapshotRegistry.current = MapSnapshotRegistry.current.add(result.id())
				}
				result
			}

			else -> {
				transform(p1)
				p1
			}
		}
	}

	fun clampToRange(packed: Long): Long = c0_2.p(0, (transform(PackedOffset(packed)) as Number).toInt())

	// Keeps the high 32 bits and replaces the rest with the transformed value
	fun shiftPacked(packed: Long): Long = JsonFields.replaceHigh((packed shr 32).toInt(), (transform(PackedOffset(packed)) as Number).toInt())
}
