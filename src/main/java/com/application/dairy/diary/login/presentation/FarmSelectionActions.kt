/*
 * Click handler whose mode picks what it changes in the shared DiaryViewModel. Modes 0, 1 and 3
 * store the index as the selected farm, animal or tab, pass it to a recording call and clear
 * selectedState. Modes 2 and 4 flip the visibility flag of the clicked farm and toggle
 * selectedState. Any other mode stores the farm position, saves that farm's id under a key built
 * from the hashed account id, then opens the farm sheet with an empty text field.
 */
package com.application.dairy.diary.login.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.application.dairy.diary.MainApplication
import app.crash.ComposeHelper
import prefs.PreferencesProvider
import selection.trackFarmSelected
import app.sync4.DiaryViewModel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class FarmSelectionActions(
   private val farmState: DiaryViewModel,
   private val index: Int,
   private val selectedState: MutableState<Boolean>,
   private val mode: Int,
): () -> Unit {
    override fun invoke() {
        when(mode) {
            0 ->  {
                farmState.selectedFarmIndex.value = index
                trackFarmSelected(index)
                selectedState.value = false
            }
            1 ->  {
                farmState.selectedAnimalIndex.value = index
                ComposeHelper.recordIndex(farmState.selectedAnimalIndex.value)
                selectedState.value = false
            }
            2,4 ->  {
                // ArrayList copies only the list, so the farm objects are shared and the flip
                // below changes the originals as well as the copy.
                val updatedFarms = ArrayList(farmState.farms.value)
                // On an empty list nothing is flipped, but selectedState still toggles; otherwise
                // index must be a valid position or the lookup throws.
                if (updatedFarms.isNotEmpty()) {
                    // 0 becomes 1, and any other value, such as 1 or 2, becomes 0.
                    if (updatedFarms[index].isVisible == 0) {
                        updatedFarms[index].isVisible = 1
                    } else {
                        updatedFarms[index].isVisible = 0
                    }
                    val newFarmList = ArrayList(updatedFarms)
                    farmState.farms.value = newFarmList
                }
                // This branch toggles instead of clearing, so two clicks in a row leave
                // selectedState as it was.
                selectedState.value = !selectedState.value
            }
            3 ->  {
                farmState.selectedTabIndex.value = index
                com.bumptech.glide.e_2.f0(farmState.selectedTabIndex.value)
                selectedState.value = false

            }
            else -> {
                farmState.selectedFarmPosition.value = index
                // Remember the selected farm per account, keyed by a SHA-256 hash of the account id
                val accountId = farmState.userAccount?.userId
                // A null account id is replaced by the empty string so the hash step always has
                // input.
                var farmSourceId = accountId ?: ""
                try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    digest.reset()
                    val hash = digest.digest(farmSourceId.toByteArray())
                    // Each byte is masked to 0..255 and written as two lowercase hex digits, so
                    // the 32-byte SHA-256 digest becomes a 64-character key prefix. If hashing
                    // throws, farmSourceId keeps the raw account id.
                    farmSourceId = hash.joinToString("") { "%02x".format(it.toInt() and 0xff) }
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {

                }

                // The id is saved only for a known account, so the hash of the empty-string
                // fallback is never used as a key.
                if (!accountId.isNullOrEmpty()) {
                    val contact: Context = MainApplication.sharedState.currentContext()
                    // selectedFarmPosition, set just above, must be a valid index into
                    // farmRecords; a null farmId is saved as an empty string.
                    PreferencesProvider.putString(
                        contact,
                        farmSourceId + "last_selected_farm_id",
                        farmState.farmRecords.value[farmState.selectedFarmPosition.value].farmId ?: ""
                    )
                }
                selectedState.value = false
                // The sheet opens with its text field cleared, so earlier input is not shown.
                farmState.showFarmSheet.value = true
                farmState.textFieldState.value = TextFieldValue("")
            }

        }
    }
}
