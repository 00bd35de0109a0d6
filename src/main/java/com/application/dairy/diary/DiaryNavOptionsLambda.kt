/*
 * Gives one callable type to many one-argument callbacks, where the fixed caseIndex of each shared
 * companion instance selects the branch that invoke runs. Most indices treat the argument as a
 * NavOptionsBuilder and, through configureNavigate, turn on single-top launch and often pop back
 * to a tab route. Other indices treat it as a PopUpToBuilder and mark the pop inclusive through
 * configurePopUpTo. A navigate branch hands popUpTo a sibling companion instance, so one navigate
 * call runs two instances in turn. caseIndex is a val and no other field exists, so each instance
 * behaves the same on every call.
 */
package com.application.dairy.diary

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import kotlin.jvm.internal.Lambda

/**
 * Shared callbacks selected by [caseIndex]: the SDK init-status callback and the
 * navigate / popUpTo option builders used by the diary navigation.
 */
class DiaryNavOptionsLambda(
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument is cast according to the branch. A builder of the wrong kind for this
     * caseIndex, or null where a builder is expected, therefore throws at the cast and not later.
     * Handled branches return Unit, except indices 1 to 4, which return null.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // This is the only branch that expects the SDK initialization status. Any other
                // argument type throws here, and the branch returns Unit whatever the status is.
                val initStatus = value as InitializationStatus
                initStatus.status.toString()
                return Unit
            }

            // Indices 1 through 4 never cast or read the argument, so any value, even null, is
            // accepted and null comes back. The companion's instance field refers to index 1.
            1 -> {
                return null
            }

            2 -> {
                return null
            }

            3 -> {
                return null
            }

            4 -> {
                return null
            }

            5 -> {
                // Index 5 only turns on single-top launch and never pops. Indices 10, 15, 18 and
                // 25 reach configureNavigate branches that do the same.
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            6 -> {
                // Index 6 is the popUpTo partner of navigate index 7. The popUpTo call applies it
                // to the PopUpToBuilder it creates, so the target destination is removed along
                // with everything above it.
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            7 -> {
                // For example, when variant7 is invoked on a NavOptionsBuilder, it sets
                // launchSingleTop and then calls popUpTo with SupportTab's route and variant6.
                // variant6 reaches branch 6, which sets inclusive to true, so the stack is cleared
                // down to and including SupportTab.
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            8 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            9 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            10 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            11 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            12 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            13 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            14 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            15 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            16 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            17 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            18 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            19 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            20 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            21 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            22 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            23 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            24 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            25 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            26 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            27 -> {
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }

            28 -> {
                configurePopUpTo(value as PopUpToBuilder)
                return Unit
            }

            else -> {
                // Index 29, and any index not listed above, lands here. configureNavigate then
                // falls to its own else branch and pops to SupportTab with variant28.
                configureNavigate(value as NavOptionsBuilder)
                return Unit
            }
        }
    }

    // The popUpTo builders are the shared instances of this class that set inclusive.
    @Suppress("UNCHECKED_CAST")
    fun configureNavigate(it: NavOptionsBuilder) {
        // This method branches on this instance's own caseIndex, not on the builder. Each popping
        // branch n passes variant n-1, and that instance's invoke routes to configurePopUpTo.
        // Giving a case a new number means its partner's number must change with it, or the pop
        // falls into the wrong branch and may fail its cast.
        when (caseIndex) {
            5 -> {
                it.launchSingleTop = true
            }

            7 -> {
                it.launchSingleTop = true
                // Here variant6 serves as a PopUpToBuilder receiver function. The cast only
                // retypes the reference, and the real check happens in invoke's cast on the
                // builder.
                it.popUpTo(SupportTab.INSTANCE.route, variant6 as PopUpToBuilder.() -> Unit)
            }

            9 -> {
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant8 as PopUpToBuilder.() -> Unit)
            }

            10 -> {
                it.launchSingleTop = true
            }

            12 -> {
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant11 as PopUpToBuilder.() -> Unit)
            }

            14 -> {
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant13 as PopUpToBuilder.() -> Unit)
            }

            15 -> {
                it.launchSingleTop = true
            }

            17 -> {
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant16 as PopUpToBuilder.() -> Unit)
            }

            18 -> {
                it.launchSingleTop = true
            }

            20 -> {
                it.launchSingleTop = true
                // This is the only branch that pops back to MyFarmTab. Every other branch that
                // pops targets SupportTab.
                it.popUpTo(MyFarmTab.route, variant19 as PopUpToBuilder.() -> Unit)
            }

            22 -> {
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant21 as PopUpToBuilder.() -> Unit)
            }

            24 -> {
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant23 as PopUpToBuilder.() -> Unit)
            }

            25 -> {
                it.launchSingleTop = true
            }

            27 -> {
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant26 as PopUpToBuilder.() -> Unit)
            }

            else -> {
                // This branch also runs when the method is called directly on an instance whose
                // index has no navigate meaning here, such as 0, 1 or 6. Such a call still pops to
                // SupportTab inclusively.
                it.launchSingleTop = true
                it.popUpTo(SupportTab.INSTANCE.route, variant28 as PopUpToBuilder.() -> Unit)
            }
        }
    }

    /**
     * This method ignores caseIndex. Every popUpTo index ends here and only sets inclusive,
     * leaving the builder's other settings as they were.
     */
    fun configurePopUpTo(popUp: PopUpToBuilder) {
        popUp.inclusive = true
    }

    companion object {
        /**
         * These fields are built when the companion initializes, and each holds its own fixed
         * index. configureNavigate reads siblings such as variant6 and variant28 from here, so
         * removing or reindexing a field changes what its navigate partner does.
         */
        @JvmField
        val variant0: DiaryNavOptionsLambda = DiaryNavOptionsLambda(0)

        @JvmField
        val variant1: DiaryNavOptionsLambda = DiaryNavOptionsLambda(1)

        @JvmField
        val variant2: DiaryNavOptionsLambda = DiaryNavOptionsLambda(2)

        @JvmField
        val variant3: DiaryNavOptionsLambda = DiaryNavOptionsLambda(3)

        @JvmField
        val variant4: DiaryNavOptionsLambda = DiaryNavOptionsLambda(4)

        @JvmField
        val variant5: DiaryNavOptionsLambda = DiaryNavOptionsLambda(5)

        @JvmField
        val variant6: DiaryNavOptionsLambda = DiaryNavOptionsLambda(6)

        @JvmField
        val variant7: DiaryNavOptionsLambda = DiaryNavOptionsLambda(7)

        @JvmField
        val variant8: DiaryNavOptionsLambda = DiaryNavOptionsLambda(8)

        @JvmField
        val variant9: DiaryNavOptionsLambda = DiaryNavOptionsLambda(9)

        @JvmField
        val variant10: DiaryNavOptionsLambda = DiaryNavOptionsLambda(10)

        @JvmField
        val variant11: DiaryNavOptionsLambda = DiaryNavOptionsLambda(11)

        @JvmField
        val variant12: DiaryNavOptionsLambda = DiaryNavOptionsLambda(12)

        @JvmField
        val variant13: DiaryNavOptionsLambda = DiaryNavOptionsLambda(13)

        @JvmField
        val variant14: DiaryNavOptionsLambda = DiaryNavOptionsLambda(14)

        @JvmField
        val variant15: DiaryNavOptionsLambda = DiaryNavOptionsLambda(15)

        @JvmField
        val variant16: DiaryNavOptionsLambda = DiaryNavOptionsLambda(16)

        @JvmField
        val variant17: DiaryNavOptionsLambda = DiaryNavOptionsLambda(17)

        @JvmField
        val variant18: DiaryNavOptionsLambda = DiaryNavOptionsLambda(18)

        @JvmField
        val variant19: DiaryNavOptionsLambda = DiaryNavOptionsLambda(19)

        @JvmField
        val variant20: DiaryNavOptionsLambda = DiaryNavOptionsLambda(20)

        @JvmField
        val variant21: DiaryNavOptionsLambda = DiaryNavOptionsLambda(21)

        @JvmField
        val variant22: DiaryNavOptionsLambda = DiaryNavOptionsLambda(22)

        @JvmField
        val variant23: DiaryNavOptionsLambda = DiaryNavOptionsLambda(23)

        @JvmField
        val variant24: DiaryNavOptionsLambda = DiaryNavOptionsLambda(24)

        @JvmField
        val variant25: DiaryNavOptionsLambda = DiaryNavOptionsLambda(25)

        @JvmField
        val variant26: DiaryNavOptionsLambda = DiaryNavOptionsLambda(26)

        @JvmField
        val variant27: DiaryNavOptionsLambda = DiaryNavOptionsLambda(27)

        @JvmField
        val variant28: DiaryNavOptionsLambda = DiaryNavOptionsLambda(28)

        /**
         * Index 29 has no branch of its own in invoke or in configureNavigate. It gets the default
         * navigate behaviour by passing through both else branches.
         */
        @JvmField
        val variant29: DiaryNavOptionsLambda = DiaryNavOptionsLambda(29)

        /** A list's item content type (lambdas.SwitchLambda branch 20): kind 1, null for every item, as Compose's default. */
        @JvmField
        val instance: DiaryNavOptionsLambda = variant1
    }
}
