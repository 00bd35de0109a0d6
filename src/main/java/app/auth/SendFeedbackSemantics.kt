package app.auth

object SendFeedbackSemantics : (s1.s_2) -> Unit {
    override fun invoke(p1: s1.s_2) {
        // The label is a fixed literal, so anything matching on it needs the exact text.
        s1.q_2.c(
            p1,
            "Menu Bar Send Feedback section"
        )
    }
}
