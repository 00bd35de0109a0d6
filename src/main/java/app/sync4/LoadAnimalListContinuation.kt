package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Loads the list of the given type for the selected record. A cached list of that type
 * that belongs to the same record is shown first, while the fresh one is read.
 */
internal suspend fun DiaryViewModel.loadAnimalList(type: Int) {
    // Holding the lock for the whole load keeps concurrent calls from interleaving their cache
    // display and fresh read.
    loadMutex.withLock {
        // Any type outside 1 to 4 falls back to the type-one cache.
        val cache = when (type) {
            1 -> typeOneCache
            2 -> typeTwoCache
            3 -> typeThreeCache
            4 -> typeFourCache
            else -> typeOneCache
        }
        if (cache.value.first.isNotEmpty() &&
            cache.value.first == recordItems.value[selectedRecordIndex.value].id &&
            cache.value.second.isNotEmpty()
        ) {
            withContext(Dispatchers.Main) { applyCachedList(cache) }
        }
        // The selected index must point into recordItems here; no bounds check is made.
        val id = recordItems.value[selectedRecordIndex.value].id
        getDataFromLocalDB.getLaListOG(
            resultState = laListState,
            id = id,
            type = type,
            filterList = filterListsById.value[id] ?: ArrayList()
        )
        withContext(Dispatchers.Main) { showLaList(type, id) }
    }
}
