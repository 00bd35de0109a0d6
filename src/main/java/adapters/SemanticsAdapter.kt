/*
 * Works on a layout node or a semantics scope, depending on kind. Kinds 0 to 3 call a LayoutNode
 * index lookup with the stored index. Every other kind passes the scope, a label and the index to
 * EnumNameMapper.dispatchWithCode and returns Unit.
 */
package adapters

import app.constants.EnumNameMapper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class SemanticsAdapter(private val index: Int, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> (p1 as LayoutNode).childIndex(index)
		1 -> (p1 as LayoutNode).rowIndex(index)
		2 -> (p1 as LayoutNode).columnIndex(index)
		3 -> (p1 as LayoutNode).itemIndex(index)
		else -> {
			val scope = p1 as SemanticsPropertyReceiver
			EnumNameMapper.dispatchWithCode(scope, "\$this\$semantics", label(), index, scope)
			Unit
		}
	}

	/**
	 * Only kinds 4 and up reach this. Kind 4 and any kind above 27 both get "Pass button ", and
	 * several kinds share the same label.
	 */
	private fun label(): String = when (kind) {
		5 -> "back icon "
		6 -> "Previous "
		7 -> "Close "
		8 -> "last updated label "
		9 -> "info icon"
		10 -> "last updated  label "
		11 -> "info icon"
		12 -> "collapsed Vat "
		13 -> "First Milking Label "
		14 -> "Next Milking Label "
		15 -> "Vat No. 1 selection segmented button "
		16 -> "last updated label "
		17 -> "MHC comment "
		18 -> "MHC comment "
		19 -> "MHC next button "
		20 -> "MHC done button "
		21 -> "last updated label "
		22 -> "last updated label "
		23 -> "info icon"
		24 -> "image "
		25 -> "button fail "
		26 -> "Fail "
		27 -> "button pass "
		else -> "Pass button "
	}
}
