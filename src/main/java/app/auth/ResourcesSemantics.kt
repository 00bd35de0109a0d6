package app.auth

object ResourcesSemantics : (s1.s_2) -> Unit {
    override fun invoke(p1: s1.s_2) {
        // The label is a fixed literal, so any lookup by this string must match it exactly.
        s1.q_2.c(
            p1,
            "Menu Bar Resources section"
        )
    }
}
