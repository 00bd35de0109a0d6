/*
 * Composes one screen per instance, chosen by the integer kind given at construction. The Compose
 * runtime calls invoke with a receiver, a Composer and a change mask. Kinds 8 and 9 treat the
 * receiver as a lazy list item scope and go through renderItem, which can skip recomposition.
 * Every other kind treats it as a navigation back stack entry and goes through renderRoute. In
 * both paths the same navController and actions are handed to whichever screen is chosen.
 */
package navgraph

import android.os.Build

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import app.treatment.ui.FateOfAnimalScreen
import app.crash.ComposeHelper
import diary.DiaryScreens
import app.treatment.TreatmentTimeline
import app.helpers.AppHelpers
import app.util.AppContextProvider
import app.dairy.support2.MindaImportScreen
import app.sync4.MainViewModel
import app.chat.AbstractPrefsHelper
import com.application.dairy.diary.montlynumber.presentation.FeedPadScreen
import com.application.dairy.diary.montlynumber.presentation.HousingScreen
import com.application.dairy.diary.montlynumber.presentation.StandOffPadScreen
import com.application.dairy.diary.montlynumber.presentation.StructureScreen
import com.application.dairy.diary.montlynumber.presentation.AddMobScreen
import com.application.dairy.diary.montlynumber.presentation.BreedingBullsScreen
import com.application.dairy.diary.montlynumber.presentation.CalvesScreen
import com.application.dairy.diary.montlynumber.presentation.MilkingHerdScreen
import com.application.dairy.diary.montlynumber.presentation.TwoYearHeifersScreen
import app.sync4.DiaryViewModel

import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel

import i4.z_2

import kotlin.jvm.internal.Lambda

/**
 * Shared body for several navigation destinations and lazy list items;
 * [kind] selects which screen is rendered.
 */
class ElrinexScreenLambda(
    @JvmField val navController: z_2,
    @JvmField val actions: DiaryViewModel,
    @JvmField val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    /**
     * Only kinds 8 and 9 reach this method through invoke. Kind 8 shows the feed pad question and
     * any other kind, in practice 9, shows the housing question; both use the same StructureScreen
     * with different strings.
     */
    fun renderItem(it: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            8 -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x51) == 16) {
                    // Matching bits alone do not skip the group. It is skipped only when the
                    // composer also reports that it is skipping; otherwise the screen is composed
                    // again.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Passes "finishActivity" as the last argument, while kind 9 passes
                // "mn_stand_off_pad" in that place.
                StructureScreen(navController, actions, "Feed_Pads", "1. Feed Pad", "Did you use a feed pad this month?", "A hard surface area (i.e. concrete) that is normally sited adjacent to the farm dairy where stock can be held for a period of time (i.e. one to two hours), prior to, or after milking, and that is provided with supplementary feed.", "finishActivity")
                return
            }
            else -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                StructureScreen(navController, actions, "Housing", "3. Housing (Wintering Barn)", "Did you use housing this month?", "A barn or similar where cows are housed for longer periods.", "mn_stand_off_pad")
                return
            }
        }
    }

    /**
     * The entry parameter is never read: every argument comes from the object returned by
     * screen.e(), or by screen.h() for kind 10. Each lookup yields null when that object, its
     * bundle or the key is missing, and each branch decides how to handle that null.
     */
    fun renderRoute(it: NavBackStackEntry, composer: Composer) {
        val viewModel = actions
        val screen = navController
        when (kind) {
            0 -> {
                // A missing mob type becomes an empty string rather than null before it reaches
                // AddMobScreen.
                val arg = screen.e()?.arguments?.getString("arg_nav_mob_type")
                // Requires actions to be a MainViewModel, or this cast throws ClassCastException.
                // The same holds for kinds 12, 18, 19 and 20 and for the fallback branch.
                AddMobScreen(screen, viewModel as MainViewModel, arg ?: "")
                return
            }
            1 -> {
                FeedPadScreen(screen, viewModel)
                return
            }
            2 -> {
                StandOffPadScreen(navController, actions)
                return
            }
            3 -> {
                HousingScreen(screen, viewModel)
                return
            }
            4 -> {
                MilkingHerdScreen(screen, viewModel)
                return
            }
            5 -> {
                TwoYearHeifersScreen(screen, viewModel)
                return
            }
            6 -> {
                CalvesScreen(screen, viewModel)
                return
            }
            7 -> {
                BreedingBullsScreen(screen, viewModel)
                return
            }
            10 -> {
                val addpaddockmodel: ElrinexHistoryModel?
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the bundle is handed to a helper whose result is cast to the
                    // model. Below 33, the key-based getParcelable, deprecated from API 33, reads
                    // "elrinex_model" directly.
                    val bundle = screen.h()?.arguments
                    addpaddockmodel = if (bundle != null) androidx.activity.l_2.s(bundle) as ElrinexHistoryModel? else null
                } else {
                    val bundle = screen.h()?.arguments
                    addpaddockmodel = bundle?.getParcelable<ElrinexHistoryModel>("elrinex_model")
                }
                // With no elrinex model in the arguments, this destination composes nothing.
                if (addpaddockmodel != null) {
                    AppContextProvider.ElrinexHistoryScreen(584, composer, screen, viewModel, addpaddockmodel)
                }
                return
            }
            11 -> {
                // The notification argument may be null and is passed on unchanged.
                val notification = screen.e()?.arguments?.getString("LICORNOTIFICATION")
                TreatmentTimeline.FarmSelectionScreen(72, composer, screen, viewModel, notification)
                return
            }
            12 -> {
                // farm_Id stays nullable here and in kind 13; no empty-string default is applied.
                val farmId = screen.e()?.arguments?.getString("farm_Id")
                MindaImportScreen(screen, viewModel as MainViewModel, farmId)
                return
            }
            13 -> {
                val farmId = screen.e()?.arguments?.getString("farm_Id")
                AbstractPrefsHelper.FarmSettingsScreen(72, composer, screen, viewModel, farmId)
                return
            }
            14 -> {
                DiaryScreens.DiaryListScreen(screen, viewModel, composer, 72)
                return
            }
            15 -> {
                DiaryScreens.DiaryDetailScreen(screen, viewModel, composer, 72)
                return
            }
            16 -> {
                val animalId = screen.e()?.arguments?.getString("animalid")
                com.bumptech.glide.e_2.n(screen, viewModel, animalId, composer, 72)
                return
            }
            17 -> {
                val animalId = screen.e()?.arguments?.getString("animalid")
                com.bumptech.glide.c_2.e(screen, viewModel, animalId, composer, 72)
                return
            }
            18 -> {
                val animalId = screen.e()?.arguments?.getString("animalid")
                // With no animalid argument this destination composes nothing. Kinds 16, 17 and 21
                // and the fallback instead pass the null on.
                if (animalId != null) {
                    com.application.dairy.diary.dornera.presentation.dose.OtherOutComeComposable(screen, viewModel as MainViewModel, animalId)
                }
                return
            }
            19 -> {
                FateOfAnimalScreen(screen, viewModel as MainViewModel)
                return
            }
            20 -> {
                val ID = screen.e()?.arguments?.getString("animalid")
                // A missing IS_MENU_ENABLED defaults to "true". toBoolean then yields true only
                // for "true" in any letter case, so values such as "yes" or "1" yield false.
                val boolean_str = screen.e()?.arguments?.getString("IS_MENU_ENABLED") ?: "true"
                com.application.dairy.diary.dornera.presentation.dose.CompleteTreatmentComposable(navController, actions as MainViewModel, ID, boolean_str.toBoolean())
                return
            }
            21 -> {
                val animalId = screen.e()?.arguments?.getString("animalid")
                com.application.dairy.diary.login.presentation.ReturntoVatComposablej(screen, viewModel, animalId)
                return
            }
            22 -> {
                val guid = screen.e()?.arguments?.getString("LA_EXTERNAL_GUID__C")
                com.bumptech.glide.f_2.k(72, composer, screen, viewModel, guid ?: "")
                return
            }
            23 -> {
                // Kind 23 reads six arguments. All but record_category fall back to an empty
                // string, so only record_category can reach the screen as null.
                val recordId = screen.e()?.arguments?.getString("record_id")
                val recordCategory = screen.e()?.arguments?.getString("record_category")
                val externalId = screen.e()?.arguments?.getString("externalid")
                val sfId = screen.e()?.arguments?.getString("sfid")
                val paName = screen.e()?.arguments?.getString("paname")
                val invoiceDate = screen.e()?.arguments?.getString("invoicedate")
                com.bumptech.glide.c_2.o(
                    navController, actions,
                    recordId ?: "", recordCategory, externalId ?: "", sfId ?: "", paName ?: "", invoiceDate ?: "",
                    composer, 72, 0
                )
                return
            }
            else -> {
                // Fallback for every kind not matched above except 8 and 9, which invoke sends to
                // renderItem. For example, kind 24 or -1 lands here.
                val animalId = screen.e()?.arguments?.getString("animalid")
                com.application.dairy.diary.dornera.presentation.dose.GiveDoseComposable(screen, viewModel as MainViewModel, animalId)
                return
            }
        }
    }

    /**
     * The receiver must match kind: an item scope for 8 and 9 and a back stack entry otherwise, or
     * the cast throws ClassCastException. The change mask p2 is used only for list items.
     */
    override fun invoke(obj: Any?, p1: Composer, p2: Int) {
        // kinds 8 and 9 are lazy list items, all others are navigation destinations
        if (kind == 8 || kind == 9) {
            renderItem(obj as LazyItemScope, p1, p2)
        } else {
            renderRoute(obj as NavBackStackEntry, p1)
        }
    }
}
