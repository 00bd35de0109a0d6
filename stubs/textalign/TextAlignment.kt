// Stand-in for f2.l_2 (Compose ui, see that class) under the name textalign.TextAlignment the code gives it.
package textalign

typealias TextAlignment = f2.l_2
