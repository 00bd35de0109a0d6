// Stand-in for f2.l_2 (Compose ui, see that class) under the name style.TextAlignment the code gives it.
package style

typealias TextAlignment = f2.l_2
