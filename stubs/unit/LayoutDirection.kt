// Stand-in for g2.j_2 (Compose ui) under the name unit.LayoutDirection the code gives it.
package unit

typealias LayoutDirection = g2.j_2
