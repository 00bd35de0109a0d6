package app.dairy.support2

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.widget.o3_2
import androidx.appcompat.widget.q3
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.i0_2
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.presentation.DrugOption
import com.application.dairy.diary.dornera.presentation.TreatmentHeader
import com.application.dairy.diary.login.presentation.OnFarmInstallContent
import com.fonterra.dairydiary.beta1.R
import dialogs.DiscardChangesDialog
import dialogs.ImportStatusDialog
import dialogs.NoInternetDialog
import drugstep.DrugStepState
import app.diary.forms.g1_2
import app.diary.forms.r1_2
import app.diary.forms.x0_2
import app.diary.elrinex.ElrinexViewModel as FertiliserViewModel
import fertiliserform.FertiliserFormState
import g0.d9_2
import g0.g5_2
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import app.sync4.MainViewModel
import app.dornera.ui.DorneRaViewModel
import diagnostics.flow.OsamViewModel
import utils.PermissionRequiredDialog
import utils.hasRequiredPermission
import wholeherd.WholeHerdTreatmentViewModel
import app.ui.compose.z0_2
import z2.h_2

/**
 * This is the inverse of toAgeStageKey. Any unknown value maps to "".
 */
fun toAgeGroupLabel(animalage: String) = when (animalage) {
    "Up to Weaning" -> "Calf"
    "Weaned - 12 Months" -> "Rising 1 Year"
    "12 - 24 Months" -> "Rising 2 Year"
    "24 Months +" -> "Milker"
    else -> ""
}

/**
 * This is the inverse of toAgeGroupLabel, so a round trip returns the original. Any unknown label
 * maps to "".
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
    // The mask isolates the night bits. UI_MODE_NIGHT_UNDEFINED and NO both read as not dark.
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
const val addDrugDetailRoute = "nav_add_drug_detail?nav_arg_index={nav_arg_index}"

/**
 * A resource id is looked up through v2.k_2 first. No value, an id of 0 or a null lookup all fall
 * back to the TypedArray's own list.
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
 * Same fallback order as getColorStateList, using m5.s_2's R, N and G.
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
        // Index 0 below is the only attribute requested. The TypedArray must be recycled after
        // use.
        val themeAttributes = context.theme.obtainStyledAttributes(intArrayOf(value.data))
        val dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defaultValue)
        themeAttributes.recycle()
        return dimensionPixelSize
    }
    return attributes.getDimensionPixelSize(index, defaultValue)
}

/**
 * A resource id goes through g1_2.P first. An id of 0 or a null result falls back to
 * TypedArray.getDrawable.
 */
fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = g1_2.P(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attributes.getDrawable(index)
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
    // The bound is inclusive: a scale of exactly 1.3 counts as large.
    return context.resources.configuration.fontScale >= 1.3f
}

/**
 * When every element passes r1_2.s, the modifier is returned unchanged and no group is opened.
 */
fun Composer.resolveComposedModifiers(modifier: Modifier): Modifier {
    if (modifier.all(r1_2.s)) {
        return modifier
    }
    // The fixed key must stay paired with endReplaceableGroup on every path.
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier>(Modifier, z0_2(this, 7))
    endReplaceableGroup()
    return result
}

fun toDebugString(value: Any?): String {
    return when (value) {
        null -> "null"
        is Intent -> "$value extras = ${toDebugString(value.extras)}"
        is Bundle -> value.keySet().map { key -> "$key = " + toDebugString(value.get(key)) }.joinToString(" ", "{ ", " }")
        else -> value.toString()
    }
}
fun openOnFarmApp(context: Context, mainViewModel: MainViewModel) {
    // This throws IndexOutOfBoundsException if positionValue is outside userFarmList.
    val farmId = mainViewModel.userFarmList.value[mainViewModel.positionValue.value].farmId
    val url = "https://onfarm.com?farmID=$farmId"
    val appPackageName =
        MainApplication.appContext
            .getString(R.string.legacy_onFarm_appid)
    val uri: Uri = Uri.parse(url)
    val onFarmIntent = Intent(Intent.ACTION_VIEW, uri)
    // Restricting the view intent to this package keeps the URL from opening in any other handler.
    onFarmIntent.setPackage(appPackageName)
    // If the package has no activity for the URL, its launcher intent is used instead. If that is
    // null too, nothing is started.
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
        // API 33 and later takes the PackageInfoFlags overload, and older levels take the int
        // flags. On Android 11 and later a package hidden by package-visibility rules also throws
        // NameNotFoundException, so it reads as not installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = PackageManager.PackageInfoFlags.of(0)
            context.packageManager.getPackageInfo(packageName, flags)
        } else {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        }
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

var hasPendingMigration: Boolean = false

var isDefaultEnabled: Boolean = true

@Composable
fun WholeHerdTreatmentScreen(
    navController: NavHostController,
    viewModel: WholeHerdTreatmentViewModel,
    index: Int
) {
    // This is captured once, so later selection changes do not rebuild drugState.
    val initialProduct = remember { viewModel.currentTreatment().selectedDrug?.productName ?: "" }
    val showDiscardDialog = remember { mutableStateOf(false) }
    if (showDiscardDialog.value) {
        DiscardChangesDialog(
            onDismissRequest = { showDiscardDialog.value = false },
            onConfirm = {
                showDiscardDialog.value = false
                navController.popBackStack()
            }
        )
    }

    val drugState = remember { DrugStepState(initialProduct) }
    val fieldModifier = Modifier.padding(top = 12.dp, bottom = 12.dp)
    // Unit keys this so the drug step loads once per entry into composition. It is launched before
    // the update effects below.
    LaunchedEffect(Unit) {
        viewModel.loadDrugStep(index, drugState)
    }
    // Keyed effects also run at first composition. Each later change to description, meat days or
    // drugSelection pushes the state back to the view model.
    LaunchedEffect(drugState.description.value) {
        viewModel.updateDrugStep(drugState)
    }
    LaunchedEffect(drugState.meatWithholdingDays.value) {
        viewModel.updateDrugStep(drugState)
    }
    LaunchedEffect(viewModel.drugSelection.value) {
        viewModel.updateDrugStep(drugState)
    }

    Column(
        modifier = Modifier
            .background(colorResource(R.color.white_background))
            .fillMaxSize()
    ) {
        c0_2.c(
            modifier = Modifier,
            showBackIcon = false,
            title = stringResource(R.string.addtreatment),
            actionText = stringResource(R.string.cancel),
            navController = navController,
            actionEnabled = viewModel.isEditing.value,
            onActionClick = { showDiscardDialog.value = true }
        )
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxSize()
        ) {
            val product = drugState.product
            k_2.g(
                fieldModifier,
                stringResource(R.string.product),
                product.value,
                stringResource(R.string.select_product)
            ) {
                navController.navigate(productSelectionRoute)
            }
            if (product.value.equals("other", ignoreCase = true)) {
                k_2.c(
                    Modifier.padding(top = 20.dp),
                    "DESCRIPTION",
                    "",
                    30,
                    false,
                    drugState.descriptionError,
                    drugState.description,
                    x0_2.a(0, 7, 7)
                )
            }
            if (!product.value.equals("other", ignoreCase = true)) {
                Column(modifier = Modifier.padding(start = 4.dp, top = 32.dp, end = 4.dp, bottom = 16.dp)) {
                    val lastTreatment = drugState.lastTreatment
                    // This needs both a chosen product and a true first value. The second value is
                    // the text shown under the button.
                    val canPopulate = !product.value.isBlank() && lastTreatment.value.first
                    c0_2.m(
                        text = stringResource(R.string.populate_with_last_treatment),
                        onClick = { viewModel.populateWithLastTreatment(drugState) },
                        enabled = canPopulate,
                        textStyle = d9_2.a.current.g
                    )
                    Text(
                        text = lastTreatment.value.second,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .semantics { },
                        color = colorResource(R.color.grey_dark_faint_text),
                        fontSize = 13.sp,
                        lineHeight = 18.sp
                    )
                }
            }
            k_2.g(
                fieldModifier,
                stringResource(R.string.dose).uppercase(),
                drugState.dose.value.replace("Tube(s)", "tube", false),
                stringResource(R.string.dose)
            ) {
                navController.navigate(doseSelectionRoute)
            }
            k_2.g(
                fieldModifier,
                stringResource(R.string.method).uppercase(),
                drugState.method.value,
                stringResource(R.string.method)
            ) {
                navController.navigate(methodSelectionRoute)
            }
            k_2.g(
                fieldModifier,
                stringResource(R.string.milk_with_holding).uppercase(),
                drugState.milkWithholding.value,
                stringResource(R.string.milk_with_holding)
            ) {
                navController.navigate(milkWithHoldingSelectionRoute)
            }
            k_2.c(
                fieldModifier,
                stringResource(R.string.meat_with_holding_days).uppercase(),
                stringResource(R.string.meat_with_holding_days),
                2,
                value = drugState.meatWithholdingDays,
                keyboardOptions = x0_2.a(8, 7, 3)
            )
            // Continue needs every listed field non-blank. The description is required only when
            // product is exactly "Other".
            val isContinueEnabled = if (product.value == "Other") {
                arrayOf(
                    product.value,
                    drugState.dose.value,
                    drugState.method.value,
                    drugState.milkWithholding.value,
                    drugState.meatWithholdingDays.value.text,
                    drugState.description.value.text
                ).none { it.isBlank() }
            } else {
                arrayOf(
                    product.value,
                    drugState.dose.value,
                    drugState.method.value,
                    drugState.milkWithholding.value,
                    drugState.meatWithholdingDays.value.text
                ).none { it.isBlank() }
            }
            c0_2.m(
                Modifier.padding(top = 44.dp, bottom = 24.dp),
                stringResource(R.string.continue_cta),
                {
                    // The step is saved before popping, so the previous screen sees the update.
                    viewModel.saveDrugStep(index, drugState)
                    navController.popBackStack()
                },
                isContinueEnabled
            )
            // Remove appears only for a non-negative index with more than one drug, so this button
            // never leaves a treatment without drugs.
            if (index >= 0 && viewModel.currentTreatment().drugs.size > 1) {
                c0_2.l(
                    Modifier.padding(top = 24.dp, bottom = 16.dp),
                    "Remove Drug",
                    {
                        viewModel.removeDrug(index)
                        navController.popBackStack()
                    },
                    backgroundColor = colorResource(R.color.white_background),
                    borderColor = colorResource(R.color.remove_border),
                    textColor = colorResource(R.color.remove_border)
                )
            }
        }
    }
}

@Composable
fun OnFarmLinkScreen(
    mainViewModel: MainViewModel,
    navHostController: NavHostController,
    state: g5_2
) {
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val appPackageName = MainApplication.appContext
        .getString(R.string.legacy_onFarm_appid)
    // This is re-checked on every recomposition, so returning after an install shows the installed
    // state.
    val isInstalled = isAppInstalled(context, appPackageName)
    Column(
        modifier = Modifier
            .height(screenHeightDp.dp)
            .background(colorResource(R.color.white_background))
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.white_background))
                .padding(12.dp)
        ) {
            val scope = rememberCoroutineScope()
            if (!isInstalled) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, bottom = 32.dp)
                ) {
                    Box {
                        Icon(
                            painter = painterResource(R.drawable.baseline_arrow_back24),
                            contentDescription = "back icon",
                            modifier = Modifier
                                .padding(top = 5.dp, bottom = 12.dp)
                                .clickable {
                                    scope.launch { navHostController.popBackStack() }
                                }
                                .semantics { },
                            tint = colorResource(R.color.blue_primary)
                        )
                        Text(
                            text = "INSTALL APP",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            color = colorResource(R.color.blue_primary),
                            fontWeight = z1.o_2.n,
                            textAlign = TextAlign.Center,
                            style = d9_2.a.current.i
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!isInstalled) {
                    Image(
                        painter = painterResource(R.drawable.onfarm),
                        contentDescription = "",
                        modifier = Modifier
                            .height((screenHeightDp / 4).dp)
                            .padding(bottom = 20.dp)
                    )
                    Text(
                        text = "ON FARM APP",
                        modifier = Modifier.padding(16.dp),
                        style = TextStyle(
                            color = colorResource(R.color.grey_dark_text),
                            fontSize = 20.sp,
                            fontWeight = z1.o_2(400),
                            fontFamily = z1.h_2.b,
                            lineHeight = 21.sp
                        )
                    )
                    if (showDialog.value) {
                        OnFarmDialog(
                            onDismissRequest = { showDialog.value = false },
                            context = context
                        )
                    }
                }
                Text(
                    text = if (isInstalled) "Great the On Farm app is installed"
                    else "On Farm Provides farmers with up-to-the-minute milk\nproduct data and quality information,allowing them to manage their dairy business on their device at anytime from anywhere.",
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    style = TextStyle(
                        color = colorResource(R.color.grey_dark_text),
                        fontSize = 14.sp,
                        fontWeight = z1.o_2(400),
                        fontFamily = z1.h_2.b,
                        lineHeight = 21.sp
                    )
                )
                c0_2.m(
                    Modifier.padding(top = 32.dp, bottom = 20.dp),
                    if (isInstalled) "Log me in" else "Get the On Farm app",
                    {
                        if (isInstalled) {
                            openOnFarmApp(context, mainViewModel)
                        } else {
                            showDialog.value = true
                        }
                    },
                    true
                )
            }
        }
    }
}

@Composable
fun OnFarmDialog(
    onDismissRequest: () -> Unit,
    context: Context
) {
    // The empty lambda ignores back presses and outside taps. Only OnFarmInstallContent's own
    // callback closes the dialog.
    Dialog(onDismissRequest = { }) {
        OnFarmInstallContent(onDismissRequest, context)
    }
}


/**
 * The comparison is exact and case-sensitive, so "get" or any other method string counts as
 * mutating.
 */
fun isMutatingMethod(method: String): Boolean =
    method != "GET" && method != "HEAD"

fun tintDrawable(drawable: Drawable?, tint: Int) = z2.b_2.g(drawable, tint)

fun tintDrawableList(drawable: Drawable?, tint: ColorStateList?) = z2.b_2.h(drawable, tint)

fun tintDrawableMode(drawable: Drawable?, mode: PorterDuff.Mode?) = z2.b_2.i(drawable, mode)

fun setTooltipText(view: View, tooltipText: CharSequence?) {
    // API 26 and later hands off to o3_2.a and skips the q3 path entirely.
    if (Build.VERSION.SDK_INT >= 26) {
        o3_2.a(view, tooltipText)
        return
    }
    // Below API 26, if q3.n refers to this view through d, q3.b(null) is called first.
    val currentTooltipHelper = q3.n
    if (currentTooltipHelper != null && currentTooltipHelper.d === view) {
        q3.b(null)
    }
    // TextUtils.isEmpty is true for null and "". That path clears the long-click and hover
    // listeners and makes the view not long-clickable.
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
        // Kotlin bytes are signed, so the mask is needed. Without it, -1 would give a negative
        // index and throw. With it, -1 becomes 255, which prints as "ff".
        val valueHex: Int = it.toInt() and 0xff
        result.append("0123456789abcdef"[valueHex / 16])
        result.append("0123456789abcdef"[valueHex % 16])
    }
    return result.toString()
}

fun hexToBytes(hex: String): ByteArray {
    // Each byte needs two digits, so odd lengths are rejected before any parsing.
    if (hex.length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }
    val result = ByteArray(hex.length / 2)
    for (i in result.indices) {
        // Character.digit returns -1 for any non-hex char and accepts both cases. For example,
        // "1F" gives 1 × 16 + 15 = 31. An empty string gives an empty array.
        val digit1 = Character.digit(hex[i * 2], 16)
        val digit2 = Character.digit(hex[i * 2 + 1], 16)
        if (digit1 == -1 || digit2 == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }
        result[i] = (digit1 * 16 + digit2).toByte()
    }
    return result
}

fun isAndroid11OrLater(): Boolean{
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

fun getViewHierarchyImagesDirectory(context: Context?): File {
    val path = ij.d_2.C(context) + "/view-hierarchy-images/"
    val directory = File(path)
    // mkdir creates only the last level, so the parent must already exist. The File is returned
    // even if creation failed, and only success is logged.
    if (!directory.exists() && directory.mkdir()) {
        hb.a_2.Y0("IBG-BR", "Temp directory for view hierarchy images created successfully")
    }
    return directory
}

fun createDiagnosticsTables(database: SQLiteDatabase?) {
    if (database != null) {
        // One runCatching wraps every statement, so the first failing statement skips the rest. IF
        // NOT EXISTS makes repeat calls harmless, and a null database does nothing.
        runCatching {
            database.execSQL(xh.e_2.b)
            database.execSQL("CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ( trace_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,start_time INTEGER,started_on_bg INTEGER,ended_on_bg INTEGER,duration INTEGER default -1 )")
            database.execSQL("CREATE TABLE IF NOT EXISTS custom_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE )")
            database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)")
            database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )")
        }.exceptionOrNull()?.let { error ->
            l2.e_2.o(null, error, 0, error, "IBG-Core", error)
        }
    }
}

fun addIfHasContent(item: he.a_2, list: ArrayList<he.a_2>) {
    val content = item.e
    // Null, "", "{}" and "[]" are skipped. Only items that are added get their name rewritten, for
    // example "device_info" to "DEVICE INFO".
    if (content != null && content.isNotEmpty() && content != "{}" && content != "[]") {
        item.d = item.d.uppercase(Locale.getDefault()).replace('_', ' ')
        list.add(item)
    }
}

fun writeFileToZip(file: File, stream: ZipOutputStream) {
    val input: InputStream = FileInputStream(file)
    try {
        // The file is copied in 2048-byte chunks until read returns -1. The caller must have an
        // entry open on the stream, and the stream itself stays open.
        val buffer = ByteArray(2048)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) {
                return
            }
            stream.write(buffer, 0, read)
        }
    } finally {
        // The input file is closed even when a read or write throws.
        input.close()
    }
}

fun dropAllTables(database: SQLiteDatabase?) {
    if (database != null) {
        // A failure partway leaves the tables already dropped gone. The error is reported, not
        // rethrown.
        runCatching {
            val cursor: Cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)
            try {
                // All names are read before any DROP, so no table is removed while the cursor over
                // sqlite_master is still being walked.
                val tableNames = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    tableNames.add(cursor.getString(0))
                }
                for (tableName in tableNames) {
                    // Internal SQLite tables are kept
                    if (!tableName.startsWith("sqlite_")) {
                        database.execSQL("DROP TABLE IF EXISTS $tableName")
                        hb.a_2.Y0("DBDestructiveMigration", "Dropped table $tableName")
                    }
                }
            } finally {
                cursor.close()
            }
        }.exceptionOrNull()?.let { error ->
            l2.e_2.o(null, error, 0, error, "IBG-Core", error)
        }
    }
}

fun runDestructiveMigration(database: SQLiteDatabase?) {
    // Order matters here: ij.d_2.w runs first, then every non-internal table is dropped, then only
    // the diagnostics tables are recreated. No other table is rebuilt here.
    val result = runCatching {
        ij.d_2.w("non_fatal_state")
        dropAllTables(database)
        createDiagnosticsTables(database)
    }
    // Both table helpers catch and report their own errors, so only a throw from ij.d_2.w reaches
    // this log.
    if (result.exceptionOrNull() != null) {
        hb.a_2.s0("IBG-Core", "Failed running destructive migration")
    }
}

fun Modifier.composedModifier(
    inspectorInfo: (InspectorInfo) -> Unit = androidx.compose.ui.platform.f0_2.j,
    factory: @Composable Modifier.() -> Modifier
): Modifier {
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
    // All three scroll helpers return 0 for an empty layout, an empty state, or a missing start or
    // end child.
    if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        // Without smooth scrolling the extent is the count of items between the two children,
        // inclusive. For example, F values of 3 and 7 give |3 - 7| + 1 = 5.
        if (!smoothScrollbarEnabled) {
            return Math.abs(
                androidx.recyclerview.widget.z0_2.F(startChild) - androidx.recyclerview.widget.z0_2.F(endChild)
            ) + 1
        }
        // With smooth scrolling the extent is a pixel span between the two children, never larger
        // than orientation.l().
        val extent = orientation.b(endChild) - orientation.e(startChild)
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
        // In reverse layout the items counted are those after the last visible one. For example,
        // state.b() = 20 and maxPosition = 12 give 20 - 12 - 1 = 7. max(0, …) keeps it from going
        // negative.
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
        // The offset is items before times the average item size, plus how far the first child
        // sits from orientation.k(). For example, 4 items before with 500 px over 5 items is 4 ×
        // 100 = 400, plus that remainder, rounded to the nearest int.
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
            // Without smooth scrolling the range is simply the item count state.b().
            return state.b()
        }
        val laidOutArea = orientation.b(endChild) - orientation.e(startChild)
        val laidOutRange = Math.abs(
            androidx.recyclerview.widget.z0_2.F(startChild) - androidx.recyclerview.widget.z0_2.F(endChild)
        ) + 1
        // The average item size is scaled to the whole list. For example, 500 px over 5 items with
        // state.b() = 20 gives 100 × 20 = 2000. toInt truncates toward zero.
        return (laidOutArea.toFloat() / laidOutRange * state.b()).toInt()
    }
    return 0
}

@Composable
fun FertiliserFormScreen(navController: NavHostController, viewModel: FertiliserViewModel){
    // The form state survives recomposition but not leaving the screen.
    val form = remember { FertiliserFormState() }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.white_background))
    ) {
        c0_2.g(
            h7.g_2.t,
            title = "Add Custom Product",
            actionText = stringResource(R.string.cancel),
            navController = navController,
            actionEnabled = true
        )
        Column(Modifier.padding(start = 12.dp, end = 12.dp)) {
            val focusManager = LocalFocusManager.current
            k_2.c(
                Modifier.padding(bottom = 12.dp),
                "Product".uppercase(),
                "Enter Product Name",
                value = form.productName
            )
            i1.c_2.d(
                Modifier.padding(bottom = 12.dp),
                "Type".uppercase(),
                form.types,
                0,
                onSelected = { type -> form.type.value = type },
                focusManager = focusManager
            )
            // Nutrient fields appear only for Solid. Their values stay in form when the type
            // changes.
            if (form.type.value == "Solid") {
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Nitrogen (N) %",
                    "Enter Nitrogen (N) %",
                    2,
                    1,
                    value = form.nitrogen,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Phosphorus (P) %",
                    "Enter Phosphorus (P) %",
                    2,
                    1,
                    2,
                    value = form.phosphorus,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Potassium (K) %",
                    "Enter Potassium (K) %",
                    2,
                    1,
                    2,
                    value = form.potassium,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Sulphur (S) %",
                    "Enter Sulphur (S) %",
                    2,
                    1,
                    2,
                    value = form.sulphur,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "calcium (Ca) %",
                    "Enter Calcium (Ca) %",
                    2,
                    1,
                    2,
                    value = form.calcium,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "magnesium (Mg) %",
                    "Enter Magnesium (Mg) %",
                    2,
                    1,
                    2,
                    value = form.magnesium,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
            }
            c0_2.m(
                Modifier.padding(top = 33.dp),
                "Save",
                {
                    viewModel.addCustomProduct(form)
                    navController.popBackStack()
                },
                !form.productName.value.text.isBlank()
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewStateless() {
}

@Preview(showBackground = true)
@Composable
fun PreviewStateful() {
}

@Composable
fun FateOfAnimalScreen(navController: NavHostController, osamViewModel: OsamViewModel){
    val lifeCycleOwner = LocalLifecycleOwner.current
    val items = listOf("Recovered", "Dried Off", "Sold", "Pet Food", "Culled", "Collected Dead", "Buried on Farm", "Other")
    val itemSelected = remember { mutableStateOf(osamViewModel.outcome.value) }
    val showAgeSelector = remember { mutableStateOf(false) }
    val ageGroupItems = listOf("Calf", "Rising 1 Year", "Rising 2 Year", "Milker")
    // Labels that toAgeGroupLabel does not know become "", which leaves no age selected.
    val ageGroup = remember { mutableStateOf(toAgeGroupLabel(osamViewModel.animalAge.value)) }
    val otherTextEntered = remember { mutableStateOf(TextFieldValue(osamViewModel.outcomeDescription.value)) }
    DisposableEffect(lifeCycleOwner) {
        onDispose { }
    }
    val calendar = Calendar.getInstance()
    // An empty date keeps the calendar at now.
    if (osamViewModel.outcomeDate.value.isNotEmpty()) {
        val isoDate = osamViewModel.outcomeDate.value
        val dateMillis: Long = try {
            SimpleDateFormat("yyyy-MM-dd").parse(isoDate)?.time ?: -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
        // An unparseable date leaves -1, which sets the calendar one millisecond before the epoch
        // instead of keeping now.
        calendar.timeInMillis = dateMillis
    }

    val selectedDate = remember { mutableStateOf(m5.f_2.m(calendar)) }
    val mYear = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val mMonth = remember { mutableStateOf(calendar.get(Calendar.MONTH)) }
    val mDay = remember { mutableStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    val datePickerDialog = DatePickerDialog(
        LocalContext.current,
        R.style.Dialogs,
        { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            mYear.value = year
            mMonth.value = month
            mDay.value = dayOfMonth
            selectedDate.value =
                (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()) + "/" +
                    (if (month + 1 < 10) "0" + (month + 1) else (month + 1).toString()) + "/" + year
        },
        mYear.value,
        mMonth.value,
        mDay.value
    )
    val onDateClick = { datePickerDialog.show() }
    Column(
        modifier = Modifier
            .background(colorResource(R.color.white_background))
            .padding(16.dp)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, end = 12.dp, bottom = 24.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = "Cancel",
                    modifier = Modifier
                        .clickable { navController.popBackStack() }
                        .semantics { },
                    color = colorResource(R.color.blue_primary),
                    style = d9_2.a.current.i
                )
            }
            Text(
                text = "Fate of Animal",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 6.dp)
                    .semantics { },
                color = colorResource(R.color.heading),
                fontWeight = z1.o_2.n,
                textAlign = TextAlign.Start,
                style = d9_2.a.current.e
            )
        }
        i1.c_2.e(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(colorResource(R.color.white)),
            label = "OUTCOME",
            items = items,
            selectedIndex = items.indexOf(itemSelected.value),
            maxHeight = 36,
            onSelect = { index -> itemSelected.value = items[index] }
        )
        // This is recomputed on every composition. Age is selectable only for Pet Food, Culled,
        // Collected Dead, Buried on Farm and Other.
        showAgeSelector.value = itemSelected.value == "Pet Food" || itemSelected.value == "Culled" ||
            itemSelected.value == "Collected Dead" || itemSelected.value == "Buried on Farm" ||
            itemSelected.value == "Other"
        if (itemSelected.value == "Other") {
            val focusRequester = remember { FocusRequester() }
            // This runs each time the Other branch enters composition, so focus moves to the
            // description whenever Other is chosen.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }
            k_2.e(
                Modifier
                    .padding(bottom = 15.dp)
                    .focusRequester(focusRequester),
                "OUTCOME DESCRIPTION",
                maxLength = 25,
                singleLine = false,
                value = otherTextEntered,
                keyboardOptions = x0_2.a(1, 7, 3),
                minLines = 0
            )
        } else {
            // Choosing any outcome but Other clears the description, so it is never saved for
            // those outcomes.
            otherTextEntered.value = TextFieldValue("")
        }
        val inputDateStr = selectedDate.value
        var isToday = false
        try {
            val zone = gs.r_2.p(TimeZone.getDefault().id)
            // The picked dd/MM/yyyy date is compared with today in the default zone. A parse
            // failure leaves isToday false without error.
            isToday = gs.g_2.H(inputDateStr, `is`.b_2.c("dd/MM/yyyy")) == gs.g_2.D(zone)
        } catch (e: Exception) {
        }
        k_2.f(
            Modifier.padding(bottom = 8.dp),
            "OUTCOME DATE",
            if (isToday) selectedDate.value + "  (Today)" else selectedDate.value,
            "DD/MM/YYYY",
            onDateClick
        )
        i1.c_2.f(
            Modifier
                .padding(top = 6.dp, bottom = 12.dp)
                .background(colorResource(R.color.white)),
            "AGE OF ANIMAL",
            ageGroupItems,
            ageGroupItems.indexOf(ageGroup.value),
            maxHeight = 36,
            enabled = showAgeSelector.value,
            onSelect = { index -> ageGroup.value = ageGroupItems[index] }
        )
        // Other needs a description and an age. Every outcome except Dried Off, Sold and Recovered
        // needs an age. Those three need only a non-blank outcome.
        val isSaveEnabled = if (itemSelected.value == "Other") {
            otherTextEntered.value.text.isNotEmpty() && !ageGroup.value.isBlank()
        } else if (itemSelected.value != "Dried Off" && itemSelected.value != "Sold" && itemSelected.value != "Recovered") {
            !ageGroup.value.isBlank()
        } else {
            !itemSelected.value.isBlank()
        }
        c0_2.m(
            Modifier.padding(top = 40.dp),
            "Save",
            {
                // ageGroup keeps its last value even while the selector is disabled and is saved
                // either way. toAgeStageKey turns the label back into the stored key.
                osamViewModel.saveOutcome(
                    itemSelected.value,
                    selectedDate.value,
                    toAgeStageKey(ageGroup.value),
                    otherTextEntered.value.text
                )
                navController.popBackStack()
            },
            isSaveEnabled
        )
    }
}

@Composable
fun SelectTreatmentScreen(
    navController: NavHostController,
    vm: DorneRaViewModel,
    title: String="Select Treatment",
) {
    val showNoProductErrorMessage = remember { mutableStateOf(false) }
    val isSearchActive = remember { mutableStateOf(false) }
    val isSearchFocused = remember { mutableStateOf(false) }
    // The selection is recorded before popping back.
    val onDrugSelected = { drugName: String ->
        vm.selectDrug(drugName)
        navController.popBackStack()
    }
    var drugNames: List<String> = remember { emptyList() }
    val filters = vm.treatmentDrugs
    if (filters.size > 0) {
        drugNames = filters.map { it.name }
    }
    val displayNames = remember { mutableStateOf<List<String>>(emptyList()) }
    if (filters.size > 0) {
        displayNames.value = displayNames.value + drugNames.toSet()
    }
    LaunchedEffect(Unit) {
        vm.loadTreatmentDrugs()
    }
    var drugOptions: List<DrugOption> = remember { emptyList() }
    val lifeCycleOwner = LocalLifecycleOwner.current
    if (vm.animalId.value.isEmpty() && vm.mobId.value.isEmpty()) {
        DisposableEffect(lifeCycleOwner) {
            onDispose { }
        }
    } else {
        DisposableEffect(lifeCycleOwner) {
            onDispose { }
        }
    }
    LaunchedEffect(vm.recentlyUsed) {
        vm.syncRecentlyUsed(displayNames)
    }
    if (filters.size > 0) {
        for (drug in filters) {
            drugOptions = filters.map { DrugOption(it.name, it.details) }
        }
    }
    if (filters.size > 0) {
        displayNames.value = displayNames.value + drugOptions.map { it.name }.toSet()
    }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(colorResource(R.color.white_background))
    ) {
        val searchText = remember { mutableStateOf(TextFieldValue("")) }
        AnimatedVisibility(visible = !isSearchFocused.value) {
            // The header hides while the search field has focus.
            TreatmentHeader(title, navController)
        }
        val selectedDrug = vm.selectedDrug
        if (filters.size > 0) {
            // The currently selected drug is left out of the names passed to the available list.
            drugNames = filters.filter { it.name != selectedDrug.value }.map { it.name }
        }
        val showAll = remember { mutableStateOf(false) }
        val isRecentEmpty = remember { mutableStateOf(vm.recentlyUsed.value.isEmpty()) }
        k_2.h(
            value = searchText,
            showAll = showAll,
            onFocusChanged = { focused -> isSearchFocused.value = focused },
            noResults = showNoProductErrorMessage,
            isSearching = isSearchActive,
            isRecentEmpty = isRecentEmpty
        )
        // The no-results message shows only while a search is active.
        if (showNoProductErrorMessage.value && isSearchActive.value) {
            Text(
                text = "Sorry, we can\u2019t find this drug.",
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                color = colorResource(R.color.black),
                fontWeight = z1.o_2.l,
                textAlign = TextAlign.Center,
                style = d9_2.a.current.i
            )
        } else {
            val availableDrugs = vm.availableDrugs
            val groupedDrugs = availableDrugs.value
            // Drugs already listed as recently used are left out of the grouped list
            availableDrugs.value = if (groupedDrugs != null) {
                groupedDrugs
                    .mapValues { entry -> entry.value.filter { !displayNames.value.contains(it) }.toList() }
                    .filter { it.value.isNotEmpty() }
            } else {
                emptyMap()
            }
            Divider(
                modifier = Modifier.padding(top = 12.dp),
                color = colorResource(R.color.hint_color)
            )
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .semantics { }
            ) {
                // Matching is case-insensitive substring matching. An empty search matches every
                // recent drug.
                val recentMatches = displayNames.value.filter {
                    it.contains(searchText.value.text, ignoreCase = true)
                }
                g1_2.e(
                    title = "RECENTLY USED",
                    drugs = recentMatches,
                    onDrugSelected = onDrugSelected,
                    selectedDrug = selectedDrug,
                    loadingState = vm.isDrugListLoading,
                    isEmpty = displayNames.value.isEmpty(),
                    showHeader = true,
                    noResults = showNoProductErrorMessage,
                    selectedDrugName = vm.selectedDrugName
                )
                g1_2.a(
                    "AVAILABLE DRUGS",
                    availableDrugs,
                    onDrugSelected,
                    searchText.value.text,
                    selectedDrug,
                    vm.selectedDrugName,
                    vm.drugCategories,
                    vm.isDrugListLoading,
                    showAll.value,
                    drugNames,
                    isSearchActive
                )
            }
        }
    }
}
