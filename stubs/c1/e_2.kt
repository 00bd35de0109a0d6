// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (Compose ui) under its
// shrunk name c1.e_2.
package c1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface e_2 : g_2, ContentDrawScope
