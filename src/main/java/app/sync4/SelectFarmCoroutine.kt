/*
 * Chooses which farm in the view model's list is selected, then marks selection done. When farms
 * are loaded and a pending farm id is waiting, the index moves to that farm and the pending id is
 * cleared. Otherwise, on first selection, the user id is hashed with SHA-256 and used to look up a
 * farm id saved in preferences. The matching farm is selected, or else the first one.
 */
package app.sync4

import app.util.AppContextProvider
import app.keys.Key
import prefs.PreferencesProvider
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.text.Charsets.UTF_8

internal suspend fun selectFarmCoroutine(mainViewModel: MainViewModel) {
    val individuals = mainViewModel.individuals
    val selectedIndex = mainViewModel.selectedIndex
    // When the list is empty nothing happens. When farms exist but no id is pending, the
    // preference path runs. The pending path runs only when both are present.
    if (individuals.value.isEmpty() || mainViewModel.pendingFarmAspireId.isNullOrEmpty()) {
        if (individuals.value.isEmpty()) {
        } else {
            var encryptedAccountKey = mainViewModel.userAccount?.userId?: ""

            var md: MessageDigest?=null
            try {
                //CHECKSTYLE:OFF MagicNumber    this is hashing algorithm
                try {
                    md = MessageDigest.getInstance("SHA-256")
                } catch (ex: NoSuchAlgorithmException) {
                    ex.printStackTrace()
                }
                //CHECKSTYLE:ON MagicNumber

                md?.reset()
                var encryptedAccountKeyBytes: ByteArray? = encryptedAccountKey.toByteArray(UTF_8)
                // If SHA-256 is unavailable, md is null and the digest stays null, so the raw user
                // id is used as the key.
                encryptedAccountKeyBytes = md?.digest(encryptedAccountKeyBytes)
                if (encryptedAccountKeyBytes != null) {
                    // the stored preference is keyed by the hashed account key
                    encryptedAccountKey = bytesToString(encryptedAccountKeyBytes)
                }
            } catch (e: Exception) {
            }

            // Only a first selection, with the index still negative, consults preferences; an
            // index that is already set is kept.
            if (selectedIndex.value < 0 && !mainViewModel.userAccount?.userId.isNullOrEmpty()) {
                // get value from user preference
                val aspireIdForFirstInitialisation = Key(encryptedAccountKey)?.let {
                    PreferencesProvider.findFarmAspireId(
                        it, AppContextProvider.context()
                    )
                }

                if (!aspireIdForFirstInitialisation.isNullOrEmpty() && !mainViewModel.userAccount?.userId.isNullOrEmpty()) {
                    // A saved id that matches no farmId falls back to index 0. For example, a
                    // saved id absent from three farms gives 0.
                    selectedIndex.value = individuals.value?.indexOfFirst {
                        it.farmId == aspireIdForFirstInitialisation
                    }?.takeIf {
                        it > -1  // Ensure the index exists
                    } ?: 0  // If not found, set a default index (e.g., 0)
                } else {
                    selectedIndex.value = 0
                }
            }
            mainViewModel.isFarmSelectionDone.value = true
        }
    }else{
        if (individuals.value.isNotEmpty() && !mainViewModel.pendingFarmAspireId.isNullOrEmpty()) {
            // Matched against farmAspireId, while the preference path compares farmId.
            val index: Int =  individuals.value.map { it.farmAspireId }
                .indexOf(mainViewModel.pendingFarmAspireId)
            // No match leaves selectedIndex unchanged. The pending id is cleared either way.
            if (index > -1) {
                selectedIndex.value = index
            }
            mainViewModel.pendingFarmAspireId=null
        }
    }
}
