package app.auth

object FarmSourceSemantics2 : (s1.s_2) -> Unit {
    override fun invoke(p1: s1.s_2) {
        // The label is fixed text, so code that looks it up must match it exactly.
        s1.q_2.c(
            p1,
            "Menu Bar Farm Source Webpage section"
        )
    }
}
