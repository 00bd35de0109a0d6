package app.auth

object MenuBarIconSemantics : (s1.s_2) -> Unit {
    override fun invoke(p1: s1.s_2) {
        // This fixed label differs from "TopBar menu icon", so keep the two strings distinct.
        s1.q_2.c(
            p1,
            "Menu Bar icon"
        )
    }
}
