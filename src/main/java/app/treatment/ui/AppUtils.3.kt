package app.treatment.ui

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TextField
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.components.selectionDropdown
import app.header.HeaderMode
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import app.landapplication.form.CustomProductState
import app.ui.ScreenState
import app.sync4.MainViewModel
import com.fonterra.dairydiary.beta1.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream

abstract class AppUtils {

    companion object {

        @JvmField
        var currentFilter: String? = null

        @JvmField
        val SELECT_AREA_ROUTE: String

        @JvmField
        var itemList: List<*>? = null

        // Reads byteCount bytes as an unsigned little-endian number.
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(stream: InputStream, byteCount: Int): Long {
            val bytes = readByteArray(stream, byteCount)
            var result = 0L
            for (i in 0 until byteCount) {
                // Masking with 0xff stops sign extension of negative bytes. For example, bytes
                // 0x34 then 0x12 give 0x1234 = 4660, and byte 0xFF adds 255 rather than -1. Only
                // up to 8 bytes fit in a Long: a shift of 64 wraps to 0, so a ninth byte would
                // overlap the first.
                result += (bytes[i].toLong() and 0xffL) shl (i * 8)
            }
            return result
        }

        @JvmStatic
        fun getIntValue(state: MutableState<Int?>): Int? {
            return state.value
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianShort(stream: InputStream): Int {
            // Two unsigned bytes give a value from 0 to 65535, so the conversion to Int never
            // loses bits. For example, 0xFF, 0xFF gives 65535.
            return readLittleEndianLong(stream, 2).toInt()
        }

        @OptIn(ExperimentalPagerApi::class)
        @JvmStatic
        @Composable
        fun showDorneRaScreen(
            mainViewModel: MainViewModel,
            atList: List<Animal>,
            navController: NavHostController,
            animal: Boolean
        ) {
            // The order sets the page indexes used below: 0 treating, 1 withhold, 2 returned or
            // completed.
            val treatmentFilters = listOf("Treating", "Withhold", if (animal) "Returned" else "Completed")
            val scope = rememberCoroutineScope()
            // Reopens the tab last selected on this screen.
            val initialPage = when (mainViewModel.selectedTabs.value[if (animal) "wht" else "at"]) {
                "atWithhold", "whtWithhold" -> 1
                "atCompleted", "whtCompleted" -> 2
                else -> 0
            }
            // This restores the selection from the saved tab names. Any unknown or missing name
            // opens page 0.
            val pagerState = rememberPagerState(initialPage = initialPage)
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.background(Color.White),
                backgroundColor = colorResource(R.color.white),
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
                }
            ) {
                // Each tab's index is also its pager page, so selection follows
                // pagerState.currentPage.
                treatmentFilters.forEachIndexed { index, filter ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                        text = {
                            Text(
                                text = filter,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    )
                }
            }
            // The page count comes from treatmentFilters, so tabs and pages always line up by
            // index.
            HorizontalPager(
                count = treatmentFilters.size,
                modifier = Modifier.background(colorResource(R.color.white_background)),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->

                val animalList = remember(atList, page) {
                    // Keyed on atList and page, so the filter reruns only when the list or the
                    // page changes.
                    atList.filter {
                        // A null treatmentStatus stays null and never equals "treating". Both
                        // values are lowercased so the matches ignore case.
                        val status = it.treatmentStatus?.lowercase()
                        val scheduled = it.treatmentScheduledStatus.lowercase()
                        // Page 0 filters on treatmentStatus and the other pages on
                        // treatmentScheduledStatus. On page 2, animal mode matches "return" and
                        // the other mode matches "completed".
                        when (page) {
                            0 -> status == "treating"
                            1 -> scheduled == "withhold"
                            else -> (if(animal && page == 2) scheduled == "return"
                            else scheduled == "completed")
                        }
                    }
                }
                // An empty filtered list shows a centred placeholder instead of an empty list.
                if (animalList.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .horizontalPadding(13)
                    ) {
                        items(animalList) {
                            ListItem(
                                headlineContent = {
                                    if (it.name.isEmpty()) {
                                        // A name that is empty shows the id alone, with no
                                        // trailing separator.
                                        Text(it.id)
                                    } else {
                                        Text(
                                            "${it.id} - ${it.name}",
                                            maxLines = 2,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                },
                                trailingContent = {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        modifier = Modifier.fillMaxHeight()
                                    ) {
                                        // The tag column shows only when the feature flag is on
                                        // and the tag is not blank after trimming.
                                        if (SystemInfo.IS_COW_TAG_ENABLED && it.cowTag.trim() != "") {
                                            Column(
                                                verticalArrangement = Arrangement.Center,
                                                horizontalAlignment = Alignment.End
                                            ) {
                                                Text(
                                                    fontSize = 9.sp,
                                                    text = "Cow Tag",
                                                    fontWeight = FontWeight.SemiBold,
                                                    color = Color.Black200
                                                )

                                                Text(
                                                    fontSize = 11.sp,
                                                    text = it.cowTag,
                                                    fontWeight = FontWeight.SemiBold,
                                                    color = Color.DeepBluePalatte,
                                                )

                                            }
                                        }
                                        Icon(
                                            painter = painterResource(R.drawable.forward_arrow),
                                            contentDescription = "Forward arrow",
                                            tint = Color.Unspecified,
                                            modifier = Modifier.size(15.dp)
                                        )
                                    }
                                },
                                modifier = Modifier.clickable {
                                    // The route carries the animal id, which the target screen
                                    // uses to load that animal.
                                    Utils.run(navController, true, "dorneRa/${it.id}")
                                }
                            )
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text("No animal found")
                    }
                }
            }
        }

        @JvmStatic
        fun resolveThemeAttribute(attributeResId: Int, context: Context): TypedValue? {
            val typedValue = TypedValue()
            // With resolveRefs set to true, references are followed to the final value. A false
            // result means the theme does not define the attribute, and null is returned.
            val resolved = context.theme.resolveAttribute(attributeResId, typedValue, true)
            return if (resolved) typedValue else null
        }

        @JvmStatic
        @Composable
        fun showMainScreen(navController: NavHostController, viewModel: MainViewModel, state: ScreenState) {
            val context = LocalContext.current
            // The dialog stays shown while this flag is true. Its dismiss callback clears the
            // flag.
            val showSettings = remember { mutableStateOf(false) }
            if (showSettings.value) {
                showSettingsDialog(navController) { showSettings.value = false }
            }
            // The text survives recomposition but not a configuration change, because remember
            // does not save state.
            val searchText = remember { mutableStateOf(TextFieldValue("")) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.white_background))
            ) {
                val scope = rememberCoroutineScope()
                LazyColumn {
                    item {
                        TextField(
                            value = searchText.value,
                            onValueChange = { searchText.value = it }
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun resolveThemeBoolean(context: Context, resId: Int, defaultValue: Boolean): Boolean {
            val typedValue = resolveThemeAttribute(resId, context)
            // Only a value of boolean type counts. A missing attribute, or one of any other type,
            // yields defaultValue. Any nonzero data reads as true.
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                typedValue.data != 0
            } else {
                defaultValue
            }
        }

        @JvmStatic
        @Composable
        fun showAddCustomProductScreen(navController: NavHostController, viewModel: LandApplicationViewModel) {
            // Remembered, so values typed into the form persist across recompositions of this
            // screen.
            val formState = remember { CustomProductState() }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.white_background))
            ) {
                val focusManager = LocalFocusManager.current
                val cancelText = stringResource(R.string.cancel)
                c0_2.g(HeaderMode.CANCEL, false, null, "Add Custom Product", cancelText, navController, true)
                Column(
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                ) {
                    kotlin.jvm.internal.k_2.c(
                        Modifier.padding(bottom = 16.dp),
                        "Product".uppercase(),
                        "Enter Product Name",
                        0,
                        false,
                        null,
                        formState.productName
                    )
                    selectionDropdown(
                        Modifier.padding(bottom = 16.dp),
                        "Type".uppercase(),
                        formState.productTypes,
                        0,
                        false,
                        0,
                        0,
                        { formState.selectedType.value = it },
                        null,
                        false,
                        null,
                        focusManager
                    )
                    // Grazed products are recorded without a unit of measure.
                    if (formState.selectedType.value !== "Grazed") {
                        selectionDropdown(
                            Modifier.padding(bottom = 33.dp),
                            "unit of measure".uppercase(),
                            formState.units,
                            0,
                            false,
                            0,
                            0,
                            { formState.selectedUnit.value = it },
                            null,
                            false,
                            null,
                            focusManager
                        )
                    }
                    // This mirrors the dropdown rule above. A name that is not blank is always
                    // required, and a unit is required unless the type is "Grazed".
                    val saveEnabled = formState.productName.value.text.isNotBlank()
                            && (formState.selectedType.value == "Grazed" || formState.selectedUnit.value.isNotBlank())
                    c0_2.m(
                        Modifier.padding(top = 33.dp),
                        "Save",
                        {
                            // The product is saved before leaving, so the previous screen is shown
                            // only after the save call.
                            viewModel.saveCustomProduct(formState)
                            navController.popBackStack()
                        },
                        saveEnabled
                    )
                }
            }
        }

        @JvmStatic
        fun resolveThemeAttributeOrThrow(context: Context, attributeResId: Int, featureName: String): TypedValue {
            // When the attribute is missing, this throws IllegalArgumentException with a message
            // naming the feature and the attribute's resource name.
            return requireNotNull(resolveThemeAttribute(attributeResId, context)) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    featureName, context.resources.getResourceName(attributeResId)
                )
            }
        }

        @JvmField
        val ADD_PRODUCT_ROUTE: String
    }
}
