/*
 * Three-argument composable lambda with two modes picked by kind. Kind 0 treats state as a Boolean
 * holder and draws a bold "Accept" text whose colour resource follows that Boolean. Any other kind
 * treats state as a MainViewModel and builds a column holding a padded row, with "TODAY" and a
 * nested row carrying the sync status. The status reads isSyncing, isRefreshing, hideSyncProgress
 * and lastSyncTime from the view model. While a sync is shown it reads "Syncing…"; otherwise it
 * reads "Last Sync: " plus a time taken from lastSyncTime or from a stored value fetched under a
 * hashed key.
 */
package com.application.dairy.diary.login.presentation

import com.fonterra.dairydiary.beta1.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import app.util3.AppUtils
import app.sync4.MainViewModel

/**
 * state must match kind: a holder whose value is a Boolean for kind 0, or a MainViewModel for any
 * other kind; a mismatch throws ClassCastException at the cast.
 */
class SyncFooterContent(
    val state: Any?,
    val kind: Int,
) : Lambda<Any?>(3), oq.f_2 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = cq.n_2.a
        val modifierCompanion = v0.i_2.d
        // Starts as white_background and is switched to disable only on kind 0's false path; the
        // other kind passes its resource ids directly.
        var textColorRes = R.color.white_background
        when (kind) {
            0 -> {
                val composer = composerArg as k0.i_2
                val changed = (changedArg as Number).toInt()
                // X() runs and the lambda returns early only when the masked change flags equal 16
                // and D() returns true; otherwise the whole body is emitted.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return unit
                    }
                }
                val localTypography = g0.d9_2.a
                val composerImpl = composer as k0.w_2
                val typography = (composerImpl.k(localTypography) as g0.c9_2).g
                val bold = z1.o_2.n
                // Example: a value of true keeps white_background, and false selects
                // R.color.disable; the two branches also pass different keys to d0, and both are
                // followed by the single s(false).
                if ((state as k0.a1_2<*>).value as Boolean) {
                    composerImpl.d0(-1278048762)
                } else {
                    composerImpl.d0(-1278048712)
                    textColorRes = R.color.disable
                }
                val btnTextColor = bm.f_2.p(textColorRes, composer)
                composerImpl.s(false)
                // Weight (z1.o_2.n) and style (field g of the object read through g0.d9_2.a) are
                // fixed, so the colour is the only part that varies with state.
                g0.a9_2.b(
                    "Accept",
                    eg.a_2.i0(
                        ij.a_2.T(e0.g1_2.X(modifierCompanion, false, AcceptTermsTextSemantics), "AcceptTag"),
                        0.0f,
                        4f,
                        1
                    ),
                    btnTextColor,
                    0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography, composer, 196614, 0, 65496
                )
                return unit
            }

            else -> {
                val composer = composerArg as k0.i_2
                val changed = (changedArg as Number).toInt()
                // Same masked-flag early return as kind 0.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return unit
                    }
                }
                // The root modifier combines the modifier companion with the white_background
                // resource before z.a1_2.h wraps it.
                val rootModifier = z.a1_2.h(
                    com.bumptech.glide.d_2.s(
                        modifierCompanion,
                        bm.f_2.p(R.color.white_background, composer),
                        com.bumptech.glide.d_2.a
                    )
                )
                val viewModel = state as MainViewModel
                val composerImpl = composer as k0.w_2
                composerImpl.d0(-483455358)
                val columnPolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composer)
                composerImpl.d0(-1323940314)
                val localDensity = androidx.compose.ui.platform.c1_2.e
                val density = composerImpl.k(localDensity) as g2.b_2
                val localLayoutDirection = androidx.compose.ui.platform.c1_2.k
                val layoutDirection = composerImpl.k(localLayoutDirection) as g2.j_2
                val localViewConfiguration = androidx.compose.ui.platform.c1_2.p
                val viewConfiguration =
                    composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val columnMaterializer = androidx.compose.ui.layout.a_2.k(rootModifier)
                // Read once and reused for all three nested layouts below; when it is false,
                // e_2.P() is called and a NullPointerException is thrown, so no node is started.
                val hasApplier = composerImpl.a is k0.c_2
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                // Each layout starts in the same order: g0(), then l(nodeFactory) if L is true or
                // s0() if not, then x is set to false, then four e0 calls pair the measure policy,
                // density, layout direction and view configuration with their setters, and finally
                // r() and the materializer run.
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                val setMeasurePolicy = p1.g_2.e
                com.bumptech.glide.e_2.e0(composer, columnPolicy, setMeasurePolicy)
                val setDensity = p1.g_2.d
                com.bumptech.glide.e_2.e0(composer, density, setDensity)
                val setLayoutDirection = p1.g_2.f
                com.bumptech.glide.e_2.e0(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = p1.g_2.g
                com.bumptech.glide.e_2.e0(composer, viewConfiguration, setViewConfiguration)
                composerImpl.r()
                columnMaterializer.invoke(k0.y1_2(composer), composer, 0)
                composerImpl.d0(2058660585)
                // sidePadding fills both the first and the third value, so the two sides stay
                // equal at 16, with 24 passed between them.
                val fullWidth = z.a1_2.g(modifierCompanion, 1.0f)
                val sidePadding = 16f
                val rowModifier = eg.a_2.j0(fullWidth, sidePadding, 24f, sidePadding, 12)
                val rowArrangement = z.k_2.g
                composerImpl.d0(693286680)
                val rowPolicy = z.w0_2.a(rowArrangement, wh.a_2.F, composer)
                composerImpl.d0(-1323940314)
                val rowDensity = composerImpl.k(localDensity) as g2.b_2
                val rowLayoutDirection = composerImpl.k(localLayoutDirection) as g2.j_2
                val rowViewConfiguration =
                    composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.e0(composer, rowPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, rowDensity, setDensity)
                com.bumptech.glide.e_2.e0(composer, rowLayoutDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composer, rowViewConfiguration, setViewConfiguration)
                composerImpl.r()
                rowMaterializer.invoke(k0.y1_2(composer), composer, 0)
                composerImpl.d0(2058660585)
                // "TODAY" uses style field i, the grey_dark_text resource and the weight z1.o_2.g.
                val todayStyle = (composerImpl.k(g0.d9_2.a) as g0.c9_2).i
                val semiBold = z1.o_2.g
                g0.a9_2.b(
                    "TODAY", null, bm.f_2.p(R.color.grey_dark_text, composer), 0L, null, semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, todayStyle, composer, 196614, 0, 65498
                )
                // Unlike the outer row, the inner row uses the bare modifier companion; it holds
                // the optional pm.d_2.I call and the sync label.
                val innerAlignment = wh.a_2.G
                val innerArrangement = z.k_2.a
                composerImpl.d0(693286680)
                val innerRowPolicy = z.w0_2.a(innerArrangement, innerAlignment, composer)
                composerImpl.d0(-1323940314)
                val innerDensity = composerImpl.k(localDensity) as g2.b_2
                val innerLayoutDirection = composerImpl.k(localLayoutDirection) as g2.j_2
                val innerViewConfiguration =
                    composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val innerMaterializer = androidx.compose.ui.layout.a_2.k(modifierCompanion)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.e0(composer, innerRowPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, innerDensity, setDensity)
                com.bumptech.glide.e_2.e0(composer, innerLayoutDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composer, innerViewConfiguration, setViewConfiguration)
                composerImpl.r()
                innerMaterializer.invoke(k0.y1_2(composer), composer, 0)
                composerImpl.d0(2058660585)
                // isIdle is true only when neither isSyncing nor isRefreshing holds; for example,
                // isSyncing false with isRefreshing true gives false.
                val isIdle = !(viewModel.isSyncing.value as Boolean) && !(viewModel.isRefreshing.value as Boolean)
                val lastSyncState = viewModel.lastSyncTime
                val lastSyncValue = lastSyncState.value
                val hideProgressState = viewModel.hideSyncProgress
                val emptyText = ""
                val lastSyncText: String
                // The view model's time is used only when lastSyncTime is non-null and
                // hideSyncProgress is false; any other case falls through to the stored-value
                // branch.
                if (lastSyncValue != null && !(hideProgressState.value as Boolean)) {
                    lastSyncText = try {
                        // The value is read again here, and if it is null by now, the current time
                        // is formatted instead.
                        var date = lastSyncState.value as Date?
                        if (date == null) {
                            date = Date()
                        }
                        val locale = Locale.ENGLISH
                        // Uses English month names and a 12-hour clock; for example, 5 March at
                        // 14:07 in the chosen zone gives "05 Mar 02:07 PM".
                        val format: DateFormat = SimpleDateFormat("dd MMM hh:mm a", locale)
                        try {
                            // Any exception while setting the zone is swallowed, so formatting
                            // goes ahead with the format's default zone.
                            format.timeZone = TimeZone.getTimeZone(AppUtils.timeZoneId)
                        } catch (_: Exception) {
                        }
                        format.format(date)
                    } catch (_: Exception) {
                        ""
                    }
                } else {
                    // Whatever fails in this branch, from hashing to date parsing, is caught by
                    // the outer catch, and the suffix becomes empty.
                    lastSyncText = try {
                        // Hex-encoded SHA-256 digest used as the key for the stored sync time
                        val hash: String = try {
                            // digest stays null when SHA-256 is unavailable; the stack trace is
                            // printed and hash becomes empty.
                            var digest: MessageDigest? = null
                            try {
                                digest = MessageDigest.getInstance("SHA-256")
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                            }
                            digest?.reset()
                            if (digest != null) {
                                val bytes = "".toByteArray(xq.a_2.a)
                                val hashBytes: ByteArray? = digest.digest(bytes)
                                if (hashBytes != null) {
                                    // Each byte gives two hex characters, so a 32-byte SHA-256
                                    // result yields 64 characters; masking with 0xff keeps
                                    // negative bytes at two digits, so byte -1 gives "ff" and byte
                                    // 10 gives "0a".
                                    val builder = StringBuilder(hashBytes.size * 2)
                                    for (byte in hashBytes) {
                                        val hex = String.format("%02x", byte.toInt() and 0xff)
                                        builder.append(hex)
                                    }
                                    builder.toString()
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        } catch (_: Exception) {
                            ""
                        }
                        // The hash is wrapped in DataSyncedLegacyPref and passed with bm.f_2.v()
                        // to mj.a_2.K; a null result turns into the empty string.
                        val stored = mj.a_2.K(app.dairy.support.DataSyncedLegacyPref(hash), bm.f_2.v())
                        val storedText = stored ?: ""
                        // The Date(String) constructor parses the stored text itself; text it
                        // cannot parse throws IllegalArgumentException, which the outer catch
                        // turns into an empty suffix.
                        val date = Date(storedText)
                        val locale = Locale.ENGLISH
                        // Uses the same pattern, locale and zone handling as the view-model
                        // branch, so both sources print in the same form.
                        val format: DateFormat = SimpleDateFormat("dd MMM hh:mm a", locale)
                        try {
                            format.timeZone = TimeZone.getTimeZone(AppUtils.timeZoneId)
                        } catch (_: Exception) {
                        }
                        format.format(date)
                    } catch (_: Exception) {
                        ""
                    }
                }
                composerImpl.d0(1671539175)
                // pm.d_2.I is called under exactly the same condition as showSyncing below.
                if (!isIdle && !(hideProgressState.value as Boolean)) {
                    pm.d_2.I(composer, 0)
                }
                composerImpl.s(false)
                composerImpl.d0(1671539475)
                val syncLabelBuilder = u1.c_2()
                // Example: isSyncing true with hideSyncProgress false gives "Syncing…" and an
                // empty suffix. hideSyncProgress true gives "Last Sync: " even during a sync, and
                // its text comes from the stored value, because hiding also sends the earlier
                // check to the stored branch.
                val showSyncing = !isIdle && !(hideProgressState.value as Boolean)
                syncLabelBuilder.b(if (showSyncing) "Syncing\u2026" else "Last Sync: ")
                val labelColor = bm.f_2.p(R.color.grey_dark_text, composer)
                // The index returned by f is handed to d in the finally block, so d runs even if
                // the suffix call throws.
                val styleIndex = syncLabelBuilder.f(
                    u1.u_2(
                        labelColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        16382
                    )
                )
                // The time text is attached only when no sync is shown; while syncing, the suffix
                // is emptyText.
                val suffix = if (!showSyncing) lastSyncText else emptyText
                try {
                    syncLabelBuilder.b(suffix)
                } finally {
                    syncLabelBuilder.d(styleIndex)
                }
                val syncLabel = syncLabelBuilder.g()
                composerImpl.s(false)
                val labelStyle = (composerImpl.k(g0.d9_2.a) as g0.c9_2).h
                // The built label goes to g0.a9_2.c with the grey_dark_faint_text resource and
                // style field h; f2.l_2(6) is the only other argument set.
                g0.a9_2.c(
                    syncLabel, null, bm.f_2.p(R.color.grey_dark_faint_text, composer), 0L, null, null, null, 0L,
                    null, f2.l_2(6), 0L, 0, false, 0, 0, null, null, labelStyle, composer, 0, 0, 130554
                )
                // These three identical calls match the three nested layouts started above; keep
                // the count in step if a layout is added or removed.
                u.i_2.u(composerImpl, false, true, false, false)
                u.i_2.u(composerImpl, false, true, false, false)
                u.i_2.u(composerImpl, false, true, false, false)
                return unit
            }
        }
    }
}
