// Stand-in for androidx.compose.ui.layout.Measurable (Compose ui) under its shrunk name n1.c0_2:
// c(constraints) measures with packed Constraints.
package n1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

interface c0_2 : Measurable {
    fun c(constraints: Long): t0_2 = measure(Constraints(constraints)) as t0_2
}
