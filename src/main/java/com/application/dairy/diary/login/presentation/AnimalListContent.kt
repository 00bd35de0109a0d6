/*
 * Builds the lazy list of treatments in a fixed order: a header, the filtered "First" group, a
 * second header, the filtered "Second" group, then a footer. filterGroup filters each group
 * against the search query, and AnimalItemsContent draws its rows, with variant 0 for the first
 * group and 1 for the second. Both groups share the count, view model, navigator and
 * expandedState.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.syvano.DorneRa
import app.sync3.AllTreatmentModel
import app.parsing.RecordPair
import app.sync4.DiaryViewModel

class AnimalListContent(
  private val query: String,
  private val groups: Map<String, List<AllTreatmentModel>>,
  private val count: Int,
  private val useAlternateFields: Boolean,
  private val uiState: DiaryViewModel,
  private val navigator: NavHostController,
  private val expandedState: MutableState<Boolean?>,
  private val flags: Int,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // The two header calls differ only in the second argument to g0.u7_2: 4 here, and 5 before the
    // second group.
    scope.item(content = com.bumptech.glide.d_2.z(g0.u7_2(count, 4), 462254288, true))
    // The !! throws NullPointerException when the map has no "First" key, and the same holds for
    // "Second" below.
    val firstList = filterGroup(groups["First"]!!, query, useAlternateFields)
    // Rows here get variant 0 and the second group gets 1, so only first-group rows pass true to
    // AppUtils.SwipeableTreatmentRow.
    scope.items(
        firstList.size,
        null,
        ItemContentType(firstList, 0),
        com.bumptech.glide.d_2.z(
            AnimalItemsContent(firstList, uiState, count, navigator, useAlternateFields, expandedState, flags, 0),
            -1091073711,
            true,
        ),
    )
    scope.item(content = com.bumptech.glide.d_2.z(g0.u7_2(count, 5), -383958727, true))
    val secondList = filterGroup(groups["Second"]!!, query, useAlternateFields)
    scope.items(
        secondList.size,
        null,
        ItemContentType(secondList, 1),
        com.bumptech.glide.d_2.z(
            AnimalItemsContent(secondList, uiState, count, navigator, useAlternateFields, expandedState, flags, 1),
            -1091073711,
            true,
        ),
    )
    // The footer is the shared AnimalListFooter.content, added after both groups.
    scope.item(content = AnimalListFooter.content)
  }

  // Matches the query against the preferred id (or the birth id when it is missing),
  // or against the alternate id when alternate fields are in use.
  private fun filterGroup(
    source: List<AllTreatmentModel>,
    query: String,
    useAlternateFields: Boolean,
  ): List<AllTreatmentModel> {
    // An empty query does no matching at all and returns dq.p_2.r1(source) directly.
    if (query.isEmpty()) {
      return dq.p_2.r1(source)
    }
    val result = ArrayList<AllTreatmentModel>()
    for (item in dq.p_2.r1(source)) {
      val matches: Boolean
      if (!useAlternateFields) {
        // Each item is judged by its records through dq.p_2.X0. The casts to cq.g_2, RecordPair
        // and DorneRa throw ClassCastException if a record holds another type.
        val record = (dq.p_2.X0(item.records) as cq.g_2).d as RecordPair
        val preferredId = (record.data as DorneRa).preferredId
        // Example: with preferredId null or "" and birthId "A12", the query is tested against
        // "A12". A null birthId or alternateId is tested as "".
        val hasAnimal = !(preferredId == null || preferredId.isEmpty())
        if (hasAnimal) {
          val field = (((dq.p_2.X0(item.records) as cq.g_2).d as RecordPair).data as DorneRa).preferredId ?: ""
          matches = xq.m_2.O0(field, query, true)
        } else {
          val field = (((dq.p_2.X0(item.records) as cq.g_2).d as RecordPair).data as DorneRa).birthId ?: ""
          matches = xq.m_2.O0(field, query, true)
        }
      } else {
        val field = (((dq.p_2.X0(item.records) as cq.g_2).d as RecordPair).data as DorneRa).alternateId ?: ""
        matches = xq.m_2.O0(field, query, true)
      }
      if (matches) {
        result.add(item)
      }
    }
    return result
  }
}
