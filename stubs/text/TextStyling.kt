// Stand-in for u1.a0_2 (Compose ui, see that class) under the name text.TextStyling the code gives it.
package text

typealias TextStyling = u1.a0_2
