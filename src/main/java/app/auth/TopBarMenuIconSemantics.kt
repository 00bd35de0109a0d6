package app.auth

object TopBarMenuIconSemantics : (s1.s_2) -> Unit {
    override fun invoke(p1: s1.s_2) {
        // The label is a fixed literal, distinct from "Menu Bar icon", so keep both exact.
        s1.q_2.c(
            p1,
            "TopBar menu icon"
        )
    }
}
