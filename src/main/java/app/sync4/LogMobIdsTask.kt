/*
 * Logs the given mob ids at error level, then asks the view model to load those mobs.
 */
package app.sync4

import android.util.Log
import app.sync4.MainViewModel

internal class LogMobIdsTask(
    private val viewModel: MainViewModel,
    private val mobList: List<String>
) {
    suspend operator fun invoke(){
        Log.e("------------------MobIds", mobList.toString())

        viewModel.loadMobs(mobList)
    }
}
