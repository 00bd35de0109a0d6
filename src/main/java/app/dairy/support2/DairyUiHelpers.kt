/*
 * Gathers independent UI helpers: two-way mappings between age-stage keys and display labels,
 * navigation route and result-key constants, color and dimension lookups from styled attributes,
 * debug formatting of intents and bundles, external-app launching, hex conversion, zip copying and
 * scrollbar arithmetic. Each function takes its input as arguments, except the external-app
 * launcher, which reads the selected farm from MainViewModel, and two top-level mutable flags
 * shared by the whole process. The JvmName and JvmMultifileClass annotations expose these
 * functions to Java as static methods of one DairyUiHelpers facade, which other files may also
 * contribute to.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.o3_2
import androidx.appcompat.widget.q3
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.recyclerview.widget.i0_2
import com.application.dairy.diary.MainApplication
import com.fonterra.dairydiary.beta1.R
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.k_2
import app.sync4.MainViewModel
import z2.h_2

/**
 * Inverse of toAgeStageKey, so "24 Months +" becomes "Milker" and back again; any text outside the
 * four known keys, including different capitalisation, maps to an empty string.
 */
fun toAgeGroupLabel(animalage: String) = when (animalage) {
    "Up to Weaning" -> "Calf"
    "Weaned - 12 Months" -> "Rising 1 Year"
    "12 - 24 Months" -> "Rising 2 Year"
    "24 Months +" -> "Milker"
    else -> ""
}

/**
 * Exact-match lookup; a label not in the four known cases yields an empty string, so callers must
 * treat "" as not found.
 */
fun toAgeStageKey(animalage: String) = when (animalage) {
    "Calf" -> "Up to Weaning"
    "Rising 1 Year" -> "Weaned - 12 Months"
    "Rising 2 Year" -> "12 - 24 Months"
    "Milker" -> "24 Months +"
    else -> ""
}

@Composable
@ReadOnlyComposable
fun isDarkTheme(): Boolean {
    val conf = LocalConfiguration.current
    // Masking keeps only the night bits of uiMode, so other mode bits such as the device type do
    // not affect the comparison.
    val uiMode = conf.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return uiMode == Configuration.UI_MODE_NIGHT_YES
}

// Navigation routes and result keys
const val finishActivityKey = "FinishActivity"
const val saveActivityKey = "SaveActivity"
const val goToMainActivityKey = "GoToMainActivity"
const val selectMobKey = "SelectMob"
const val wholeReasonKey = "WholeReason"
const val stepReasonKey = "StepReason"
const val combinedMilkWithHoldingRoute = "nav_combined_milk_with_holding"
const val addCowRoute="Addcow?nav_arg_index={nav_arg_index}\""
const val productSelectionRoute = "nav_product_selection"
const val doseSelectionRoute = "nav_dose_selection"
const val methodSelectionRoute = "nav_method_selection"
const val milkWithHoldingSelectionRoute = "nav_milk_with_holding_selection"
/**
 * The braced nav_arg_index segment is a route placeholder, so callers substitute a concrete index
 * before navigating to this route.
 */
const val addDrugDetailRoute = "nav_add_drug_detail?nav_arg_index={nav_arg_index}"

/**
 * A non-zero resource id is resolved through v2.k_2 first; the TypedArray's own getColorStateList
 * is the fallback when the index has no value, the id is 0 or that call returns null.
 */
fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val colorStateList = v2.k_2.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Same fallback order as getColorStateList, but it reads the attribute set through m5.s_2's R, N
 * and G members.
 */
fun getTintColorStateList(context: Context, attributes: m5.s_2, index: Int): ColorStateList? {
    if (attributes.R(index)) {
        val resourceId = attributes.N(index, 0)
        if (resourceId != 0) {
            val colorStateList = v2.k_2.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return attributes.G(index)
}

fun getDimensionPixelSize(context: Context, attributes: TypedArray, index: Int, defaultValue: Int): Int {
    val value = TypedValue()
    // A theme attribute reference is resolved against the context theme
    if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        // Only the referenced attribute is requested, so the dimension is read at index 0, and
        // defaultValue applies when the theme does not define it.
        val themeAttributes = context.theme.obtainStyledAttributes(intArrayOf(value.data))
        val dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defaultValue)
        // Recycled before returning so the pooled array is released on this path as well.
        themeAttributes.recycle()
        return dimensionPixelSize
    }
    return attributes.getDimensionPixelSize(index, defaultValue)
}


fun Resources.selectionStateDescription(isSelected: Boolean): String {
    val description = if (isSelected) {
        getString(com.instabug.library.R.string.ib_selected)
    } else {
        getString(com.instabug.library.R.string.ib_unselected)
    }
    return description
}

fun intentToString(intent: Intent?): String = toDebugString(intent)

fun isLargeFontScale(context: Context): Boolean {
    return context.resources.configuration.fontScale >= 1.3f
}


/**
 * Recursive: an Intent prints its own toString and then its extras, and a Bundle prints each key
 * as "key = value" wrapped in braces. For example, a bundle holding id=5 gives "{ id = 5 }", and
 * an intent with no extras ends with "extras = null".
 */
fun toDebugString(value: Any?): String {
    return when (value) {
        null -> "null"
        is Intent -> "$value extras = ${toDebugString(value.extras)}"
        is Bundle -> value.keySet().map { key -> "$key = " + toDebugString(value.get(key)) }.joinToString(" ", "{ ", " }")
        else -> value.toString()
    }
}
fun openOnFarmApp(context: Context, mainViewModel: MainViewModel) {
    // positionValue must be a valid index into the farm list, otherwise the lookup throws before
    // any intent is built.
    val farmId = mainViewModel.userFarmList.value[mainViewModel.positionValue.value].farmId
    val url = "https://onfarm.com?farmID=$farmId"
    val appPackageName =
        MainApplication.appContext
            .getString(R.string.legacy_onFarm_appid)
    val uri: Uri = Uri.parse(url)
    val onFarmIntent = Intent(Intent.ACTION_VIEW, uri)
    onFarmIntent.setPackage(appPackageName)
    // If no activity in the target package handles the link, the package's launcher intent is
    // started instead; when the package has no launcher intent either, nothing is started and the
    // call returns silently.
    if (onFarmIntent.resolveActivity(context.packageManager) == null) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(appPackageName)
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        }
    } else {
        context.startActivity(onFarmIntent, null)
    }
}
fun isAppInstalled(context: Context, packageName: String): Boolean {
    return try {
        // API 33 and later require the PackageInfoFlags overload; older versions use the int flag
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = PackageManager.PackageInfoFlags.of(0)
            context.packageManager.getPackageInfo(packageName, flags)
        } else {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        }
        // Reaching this line means getPackageInfo found the package; a missing package raises
        // NameNotFoundException, which the catch turns into false.
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

var hasPendingMigration: Boolean = false

var isDefaultEnabled: Boolean = true


/**
 * The comparison is case-sensitive, so "get" or "head" count as mutating and return true.
 */
fun isMutatingMethod(method: String): Boolean =
    method != "GET" && method != "HEAD"

/**
 * These three forwarders pass their arguments unchanged to z2.b_2 and return its result.
 */
fun tintDrawable(drawable: Drawable?, tint: Int) = z2.b_2.g(drawable, tint)

fun tintDrawableList(drawable: Drawable?, tint: ColorStateList?) = z2.b_2.h(drawable, tint)

fun tintDrawableMode(drawable: Drawable?, mode: PorterDuff.Mode?) = z2.b_2.i(drawable, mode)

fun setTooltipText(view: View, tooltipText: CharSequence?) {
    // From API 26 the call goes to o3_2.a and nothing below runs.
    if (Build.VERSION.SDK_INT >= 26) {
        o3_2.a(view, tooltipText)
        return
    }
    val currentTooltipHelper = q3.n
    if (currentTooltipHelper != null && currentTooltipHelper.d === view) {
        q3.b(null)
    }
    // Null or empty text removes the long-click and hover listeners and turns off long-click on
    // the view; any other text is passed to a new q3 instance.
    if (TextUtils.isEmpty(tooltipText)) {
        val currentTooltipHelper2 = q3.o
        if (currentTooltipHelper2 != null && currentTooltipHelper2.d === view) {
            currentTooltipHelper2.a()
        }
        view.setOnLongClickListener(null)
        view.isLongClickable = false
        view.setOnHoverListener(null)
        return
    }
    q3(view, tooltipText)
}


fun Drawable?.unwrapDrawable(): Drawable? {
    if (this is h_2) {
        // A wrapper drawable yields no unwrapped drawable here
        this as z2.i_2
        return null
    }
    return this
}

fun ByteArray.toHexString(): String {
    val result = StringBuilder(size * 2)
    forEach {
        // Masking with 0xff turns a negative byte into 0..255; for example, -1 becomes 255, which
        // gives "ff". The output is lowercase with exactly two characters per byte.
        val valueHex: Int = it.toInt() and 0xff
        result.append("0123456789abcdef"[valueHex / 16])
        result.append("0123456789abcdef"[valueHex % 16])
    }
    return result.toString()
}

/**
 * Inverse of toHexString. Character.digit accepts both cases, so "0A" and "0a" both give byte 10,
 * and an empty string gives an empty array.
 */
fun hexToBytes(hex: String): ByteArray {
    if (hex.length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }
    val result = ByteArray(hex.length / 2)
    for (i in result.indices) {
        val digit1 = Character.digit(hex[i * 2], 16)
        val digit2 = Character.digit(hex[i * 2 + 1], 16)
        if (digit1 == -1 || digit2 == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }
        // Two digits give at most 255, and toByte wraps values above 127 to negatives; for
        // example, "ff" becomes -1.
        result[i] = (digit1 * 16 + digit2).toByte()
    }
    return result
}

fun isAndroid11OrLater(): Boolean{
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}


/**
 * Copies raw bytes into whatever entry is currently open on stream, so the caller must put a
 * ZipEntry first and later close it; stream itself stays open.
 */
fun writeFileToZip(file: File, stream: ZipOutputStream) {
    val input: InputStream = FileInputStream(file)
    try {
        val buffer = ByteArray(2048)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) {
                return
            }
            stream.write(buffer, 0, read)
        }
    } finally {
        // The finally block closes the file even when the loop exits by return at end of file or a
        // read or write throws.
        input.close()
    }
}


fun Modifier.composedModifier(
    inspectorInfo: (InspectorInfo) -> Unit = androidx.compose.ui.platform.f0_2.j,
    factory: @Composable Modifier.() -> Modifier
): Modifier {
    // then places the new element after the existing chain, so modifiers already on this one are
    // applied first.
    return this.then(v0.h_2(inspectorInfo, factory))
}

fun computeScrollExtent(
    state: androidx.recyclerview.widget.m1_2,
    orientation: i0_2,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.z0_2,
    smoothScrollbarEnabled: Boolean
): Int {
    // The extent is 0 unless layoutManager.w() and state.b() are non-zero and both boundary
    // children exist; the same guard opens computeScrollOffset and computeScrollRange.
    if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            // Item-count mode: if F gives 3 and 7 for the two children, the extent is |3 - 7| + 1
            // = 5.
            return Math.abs(
                androidx.recyclerview.widget.z0_2.F(startChild) - androidx.recyclerview.widget.z0_2.F(endChild)
            ) + 1
        }
        val extent = orientation.b(endChild) - orientation.e(startChild)
        // The pixel span from e(startChild) to b(endChild) is capped at orientation.l().
        return Math.min(orientation.l(), extent)
    }
    return 0
}

fun computeScrollOffset(
    state: androidx.recyclerview.widget.m1_2,
    orientation: i0_2,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.z0_2,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean
): Int {
    if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        val minPosition = Math.min(
            androidx.recyclerview.widget.z0_2.F(startChild),
            androidx.recyclerview.widget.z0_2.F(endChild)
        )
        val maxPosition = Math.max(
            androidx.recyclerview.widget.z0_2.F(startChild),
            androidx.recyclerview.widget.z0_2.F(endChild)
        )
        // With state.b() = 20 and F values 3 and 7, forward layout gives 3 items before, while
        // reverse layout gives 20 - 7 - 1 = 12; both are clamped at zero.
        val itemsBefore = if (reverseLayout) {
            Math.max(0, state.b() - maxPosition - 1)
        } else {
            Math.max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        val laidOutArea = Math.abs(orientation.b(endChild) - orientation.e(startChild))
        val itemRange = Math.abs(
            androidx.recyclerview.widget.z0_2.F(startChild) - androidx.recyclerview.widget.z0_2.F(endChild)
        ) + 1
        // Scales the item count to pixels by the average size of one child: a 500-pixel span over
        // 5 items gives 100 each, so 3 items before plus (k() - e(startChild)) = 40 rounds to 340.
        return Math.round(
            itemsBefore * (laidOutArea.toFloat() / itemRange) + (orientation.k() - orientation.e(startChild))
        )
    }
    return 0
}

fun computeScrollRange(
    state: androidx.recyclerview.widget.m1_2,
    orientation: i0_2,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.z0_2,
    smoothScrollbarEnabled: Boolean
): Int {
    if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            // Item-count mode reports the whole state.b() count as the range.
            return state.b()
        }
        val laidOutArea = orientation.b(endChild) - orientation.e(startChild)
        val laidOutRange = Math.abs(
            androidx.recyclerview.widget.z0_2.F(startChild) - androidx.recyclerview.widget.z0_2.F(endChild)
        ) + 1
        // Float division keeps fractional per-item sizes: 500 pixels over 5 items with state.b() =
        // 20 gives 2000, truncated toward zero.
        return (laidOutArea.toFloat() / laidOutRange * state.b()).toInt()
    }
    return 0
}


/**
 * Both previews have empty bodies, so the preview shows only the background enabled by
 * showBackground.
 */
@Preview(showBackground = true)
@Composable
fun PreviewStateless() {
}

@Preview(showBackground = true)
@Composable
fun PreviewStateful() {
}

