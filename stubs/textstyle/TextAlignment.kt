// Stand-in for f2.l_2 (Compose ui, see that class) under the name textstyle.TextAlignment the code gives it.
package textstyle

typealias TextAlignment = f2.l_2
