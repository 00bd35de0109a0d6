// Stand-in for f2.l_2 (Compose ui, see that class) under the name textalign.TextAlignValue the code gives it.
package textalign

typealias TextAlignValue = f2.l_2
