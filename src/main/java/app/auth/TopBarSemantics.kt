package app.auth

/**
 * Single shared instance always passing the fixed text "Top Bar".
 */
object TopBarSemantics : Function1<s1.s_2, Unit>{
    override fun invoke(p1: s1.s_2) {
        s1.q_2.c(p1, "Top Bar")
    }

}
