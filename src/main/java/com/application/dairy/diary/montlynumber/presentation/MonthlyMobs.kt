package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.runtime.mutableStateListOf
import app.fdr.MixedAgedMobs

/**
 * The mobs of the monthly numbers' animal categories while they are edited, one list a type
 * (TYPE_MIXED_AGED: the milking herd, TYPE_HEIFERS: 2 year heifers, TYPE_CALVES: calves and rising
 * 1 year heifers, TYPE_BREEDING_BULLS), each with the set of every mob it held (so a mob taken off
 * the list still names the stored entry it had) and the index of the mob being edited (-1: a new
 * one is added). The screens read the lists under several names.
 */
class MonthlyMobs {
    @JvmField val cows: MutableList<MixedAgedMobs> = mutableStateListOf()
    @JvmField val r2Heifers: MutableList<MixedAgedMobs> = mutableStateListOf()
    @JvmField val r1Heifers: MutableList<MixedAgedMobs> = mutableStateListOf()
    @JvmField val bulls: MutableList<MixedAgedMobs> = mutableStateListOf()

    @JvmField val cowSet: HashSet<MixedAgedMobs> = HashSet()
    @JvmField val r2HeiferSet: HashSet<MixedAgedMobs> = HashSet()
    @JvmField val r1HeiferSet: HashSet<MixedAgedMobs> = HashSet()
    @JvmField val bullSet: HashSet<MixedAgedMobs> = HashSet()

    @JvmField var mixedAgedIndex: Int = -1
    @JvmField var heifersIndex: Int = -1
    @JvmField var calvesIndex: Int = -1
    @JvmField var bullsIndex: Int = -1

    /** The form's three number texts, its selected row, text and indexes (-1: none), as the edit screens' effects copy them in. */
    @JvmField var firstNumberText: String = ""
    @JvmField var secondNumberText: String = ""
    @JvmField var thirdNumberText: String = ""
    @JvmField var selectedText: String = ""
    @JvmField var selectedRow: Int = -1
    @JvmField var selectedIndex: Int = -1
    @JvmField var selectionIndex: Int = -1
    @JvmField var secondaryIndex: Int = -1

    val mixedAged: MutableList<MixedAgedMobs> get() = cows
    val heifers: MutableList<MixedAgedMobs> get() = r2Heifers
    val calves: MutableList<MixedAgedMobs> get() = r1Heifers
    val breedingBulls: MutableList<MixedAgedMobs> get() = bulls
    val mixedAgedSet: HashSet<MixedAgedMobs> get() = cowSet
    val heifersSet: HashSet<MixedAgedMobs> get() = r2HeiferSet
    val calvesSet: HashSet<MixedAgedMobs> get() = r1HeiferSet
    val bullsSet: HashSet<MixedAgedMobs> get() = bullSet

    /** The list of a type (an unknown type: an empty, unkept one). */
    fun mobsOf(type: String): MutableList<MixedAgedMobs> = when (type) {
        "TYPE_MIXED_AGED" -> cows
        "TYPE_HEIFERS" -> r2Heifers
        "TYPE_CALVES" -> r1Heifers
        "TYPE_BREEDING_BULLS" -> bulls
        else -> ArrayList()
    }

    private fun setOf(type: String): HashSet<MixedAgedMobs> = when (type) {
        "TYPE_MIXED_AGED" -> cowSet
        "TYPE_HEIFERS" -> r2HeiferSet
        "TYPE_CALVES" -> r1HeiferSet
        "TYPE_BREEDING_BULLS" -> bullSet
        else -> HashSet()
    }

    /** The index of the mob being edited in a type's list, or -1. */
    fun editedIndex(type: String): Int = when (type) {
        "TYPE_MIXED_AGED" -> mixedAgedIndex
        "TYPE_HEIFERS" -> heifersIndex
        "TYPE_CALVES" -> calvesIndex
        "TYPE_BREEDING_BULLS" -> bullsIndex
        else -> -1
    }

    /** Starts editing the mob at index of a type's list (-1: adding a new one). */
    fun edit(type: String, index: Int) {
        when (type) {
            "TYPE_MIXED_AGED" -> mixedAgedIndex = index
            "TYPE_HEIFERS" -> heifersIndex = index
            "TYPE_CALVES" -> calvesIndex = index
            "TYPE_BREEDING_BULLS" -> bullsIndex = index
        }
    }

    /** Puts the mob into its type's list: in place of the one being edited, else at the end. */
    fun addEntry(entry: MixedAgedMobs, type: String) {
        val list = mobsOf(type)
        val index = editedIndex(type)
        if (index in list.indices) list[index] = entry else list.add(entry)
        setOf(type).add(entry)
        edit(type, -1)
    }

    /** Adds a stored mob read for the month, unless the list already holds one with its id. */
    fun addReplacement(entry: MixedAgedMobs, type: String) {
        val list = mobsOf(type)
        if (list.none { it.id == entry.id }) list.add(entry)
        setOf(type).add(entry)
    }

    /** Forgets every mob, for a month read afresh. */
    fun clear() {
        for (type in listOf("TYPE_MIXED_AGED", "TYPE_HEIFERS", "TYPE_CALVES", "TYPE_BREEDING_BULLS")) {
            mobsOf(type).clear()
            setOf(type).clear()
            edit(type, -1)
        }
    }

    // The names login.presentation.TreatmentDoseAction (kind 2: the picked mob taken off) uses
    val mixedAgedAnimals: MutableList<MixedAgedMobs> get() = cows
    val removedMixedAged: HashSet<MixedAgedMobs> get() = cowSet
    val removedHeifers: HashSet<MixedAgedMobs> get() = r2HeiferSet
    val removedCalves: HashSet<MixedAgedMobs> get() = r1HeiferSet
    val removedBreedingBulls: HashSet<MixedAgedMobs> get() = bullSet
    var mixedAgedSelectedIndex: Int get() = mixedAgedIndex; set(value) { mixedAgedIndex = value }
    var heifersSelectedIndex: Int get() = heifersIndex; set(value) { heifersIndex = value }
    var calvesSelectedIndex: Int get() = calvesIndex; set(value) { calvesIndex = value }
    var breedingBullsSelectedIndex: Int get() = bullsIndex; set(value) { bullsIndex = value }
}
