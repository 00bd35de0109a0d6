// Stand-in for a lambda group of androidx.compose.material's TabRowDefaults (Compose material) under the
// made-up name app.util.IndicatorOffsetFactory: kind 7 is the composed factory of Modifier.tabIndicatorOffset
// (the indicator spans the row, sits at the bottom start and moves to the tab's left edge with its width;
// the move is an animation, which jumps to its target here).
package app.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class IndicatorOffsetFactory(private val tabPosition: TabPosition, private val kind: Int) :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = tabPosition.left)
            .width(tabPosition.width)
}
