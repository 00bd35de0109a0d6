// Stand-in for z1.o_2 (Compose ui, see that class) under the name fonts.FontWeightValue the code gives it.
package fonts

typealias FontWeightValue = z1.o_2
