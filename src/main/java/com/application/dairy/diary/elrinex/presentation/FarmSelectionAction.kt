/*
 * Performs one of several click actions on the shared DiaryViewModel, picked by type. The
 * dependency state holds whatever that action needs: a list for its size or items, a Boolean to
 * flip, or the last click time. Types 0, 1, 5 and 6 step selectedIndex or pageIndex backward or
 * forward with wrap-around. Types 2 and 7 toggle visibility of all farms, 3 and 4 toggle a farm's
 * checked state, and 8 raises a flag once a farm is chosen. Every other type debounces clicks and
 * steps farmIndex, saving the new farm id under a key built from a SHA-256 hash of the user id.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import app.helpers.AppHelpers
import selection.announceIndex
import app.sync4.DiaryViewModel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class FarmSelectionAction(private val dependency: MutableState<Any>, private val viewModel: DiaryViewModel, private val type: Int) : () -> Unit {

    /**
     * Secondary constructor taking viewModel first; it only reorders the arguments.
     */
    constructor(viewModel: DiaryViewModel, dependency: MutableState<Any>, type: Int) : this(dependency, viewModel, type)

    override fun invoke() {
        when (type) {
            0 -> {
                // Steps back with wrap-around: with 3 entries, index 2 becomes 1 and index 0
                // becomes 2. A negative index is left alone and nothing is announced.
                if (viewModel.selectedIndex.value >= 1) {
                    viewModel.selectedIndex.value -= 1
                    announceIndex(viewModel.selectedIndex.value)
                } else if (viewModel.selectedIndex.value == 0) {
                    viewModel.selectedIndex.value = (dependency.value as List<String>).size - 1
                    announceIndex(viewModel.selectedIndex.value)
                }
            }

            1 -> {
                // Steps forward with wrap-around: with 3 entries, index 0 becomes 1 and index 2
                // becomes 0.
                if (viewModel.selectedIndex.value >= 0 && viewModel.selectedIndex.value != (dependency.value as List<String>).size - 1) {
                    viewModel.selectedIndex.value += 1
                    announceIndex(viewModel.selectedIndex.value)
                } else if (viewModel.selectedIndex.value == (dependency.value as List<String>).size - 1) {
                    viewModel.selectedIndex.value = 0
                    announceIndex(viewModel.selectedIndex.value)
                }
            }

            2, 7 -> {
                // all returns true on an empty list, so with no farms this branch only flips the
                // Boolean.
                val isAllInvisible = viewModel.visibleFarms.value.all { it.visible == 0 }

                // If every farm is hidden, all are shown; otherwise all are hidden, so a mix of
                // states ends fully hidden.
                viewModel.visibleFarms.value.forEach {
                    it.visible = if (isAllInvisible) 1 else 0
                }

                // dependency must hold a Boolean here, and it is negated on every click.
                dependency.value = !(dependency.value as Boolean)
            }

            3, 4 -> {
                // The new checked value is written first and then passed to setFarmChecked
                // together with the farm string at itemIndex, which must lie within the list.
                viewModel.checkedState.value = !viewModel.checkedState.value

                viewModel.setFarmChecked((dependency.value as List<String>)[viewModel.itemIndex.value], viewModel.checkedState.value)
            }

            5 -> {
                // Same backward wrap as type 0 but on pageIndex, with the new value passed to
                // e_2.f0 instead of announceIndex.
                if (viewModel.pageIndex.value >= 1) {
                    viewModel.pageIndex.value -= 1
                    com.bumptech.glide.e_2.f0(viewModel.pageIndex.value)
                } else if (viewModel.pageIndex.value == 0) {
                    viewModel.pageIndex.value = (dependency.value as List<String>).size - 1
                    com.bumptech.glide.e_2.f0(viewModel.pageIndex.value)
                }
            }

            6 -> {
                // Forward wrap on pageIndex, mirroring type 1.
                if (viewModel.pageIndex.value >= 0 && viewModel.pageIndex.value != (dependency.value as List<String>).size - 1) {
                    viewModel.pageIndex.value += 1
                    com.bumptech.glide.e_2.f0(viewModel.pageIndex.value)
                } else if (viewModel.pageIndex.value == (dependency.value as List<String>).size - 1) {
                    viewModel.pageIndex.value = 0
                    com.bumptech.glide.e_2.f0(viewModel.pageIndex.value)
                }
            }

            8 -> {
                // Only ever sets dependency to true, and only once farmIndex is 0 or more.
                if (viewModel.farmIndex.value > -1) {
                    dependency.value = true
                }
            }

            else -> {
                // Returns the SHA-256 digest of the input's UTF-8 bytes as 64 lowercase hex
                // characters. If no SHA-256 provider exists, md stays null and the input comes
                // back unchanged.
                fun hash(input: String): String {
                    var result = input
                    try {
                        val md = try {
                            MessageDigest.getInstance("SHA-256")
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                            null
                        }
                        md?.reset()
                        if (md != null) {
                            val digest: ByteArray? = md.digest(input.toByteArray(Charsets.UTF_8))
                            if (digest != null) {
                                val hex = StringBuilder(digest.size * 2)
                                for (b in digest) {
                                    // Masking with 0xff turns a signed byte such as -1 into 255,
                                    // so it prints as ff, and %02x pads 10 to 0a.
                                    hex.append(String.format("%02x", b.toInt() and 0xff))
                                }
                                result = hex.toString()
                            }
                        }
                    } catch (e: Exception) {
                        // On failure the unhashed input is used.
                    }
                    return result
                }

                // In this branch dependency must hold a Number with the previous accepted click
                // time in milliseconds.
                val lastClickTimestamp = System.currentTimeMillis()

                // Ignores clicks within 250 ms of the previous one.
                if (lastClickTimestamp - (dependency.value as Number).toLong() >= 250) {
                    // With a previous click at 1000, a click at 1200 is ignored (200 < 250), while
                    // one at 1250 runs and becomes the new reference.
                    dependency.value = lastClickTimestamp

                    // With no account or no user id the user is empty: the farm index still moves,
                    // but nothing is saved.
                    val user = viewModel.userAccount?.userId ?: ""
                    val hashed = hash(user)

                    // Set on every accepted click, whether or not farmIndex changes.
                    viewModel.enabled.value = true

                    // Type 9 steps backward, and every other type reaching here steps forward. A
                    // negative farmIndex matches neither inner case and stays unchanged.
                    if (type == 9) {
                        if (viewModel.farmIndex.value >= 1) {
                            viewModel.farmIndex.value -= 1

                            if (user.isNotEmpty()) {
                                // The key is the hashed user id followed by last_selected_farm_id,
                                // so each user keeps one saved farm. A null farmId is saved as an
                                // empty string.
                                AppHelpers.putString(
                                    MainApplication.sharedState.context,
                                    "${hashed}last_selected_farm_id",
                                    viewModel.farmList.value[viewModel.farmIndex.value].farmId ?: ""
                                )
                            }

                            v.j_2.h("", 0L, 6, viewModel.textInput)
                        } else if (viewModel.farmIndex.value == 0) {
                            // At index 0 the backward step wraps to the last farm; with 4 farms it
                            // becomes 3.
                            viewModel.farmIndex.value = viewModel.farmList.value.size - 1

                            if (user.isNotEmpty()) {
                                AppHelpers.putString(
                                    MainApplication.sharedState.context,
                                    "${hashed}last_selected_farm_id",
                                    viewModel.farmList.value[viewModel.farmIndex.value].farmId ?: ""
                                )
                            }

                            v.j_2.h("", 0L, 6, viewModel.textInput)
                        }
                    } else {
                        // Forward step: with 4 farms, index 1 becomes 2 and index 3 wraps to 0.
                        if (viewModel.farmIndex.value >= 0 && viewModel.farmIndex.value != viewModel.farmList.value.size - 1) {
                            viewModel.farmIndex.value += 1

                            if (user.isNotEmpty()) {
                                AppHelpers.putString(
                                    MainApplication.sharedState.context,
                                    "${hashed}last_selected_farm_id",
                                    viewModel.farmList.value[viewModel.farmIndex.value].farmId ?: ""
                                )
                            }

                            v.j_2.h("", 0L, 6, viewModel.textInput)
                        } else if (viewModel.farmIndex.value == viewModel.farmList.value.size - 1) {
                            viewModel.farmIndex.value = 0

                            if (user.isNotEmpty()) {
                                AppHelpers.putString(
                                    MainApplication.sharedState.context,
                                    "${hashed}last_selected_farm_id",
                                    viewModel.farmList.value[viewModel.farmIndex.value].farmId ?: ""
                                )
                            }

                            v.j_2.h("", 0L, 6, viewModel.textInput)
                        }
                    }
                }
            }
        }
    }
}
