// Stand-in for the effect result of a Transition (Compose animation) under its shrunk name v.p1_2:
// what runs when the composable that drives the transition leaves. Animations jump, so no animation is
// left running and there is nothing to stop.
package v

class p1_2(private val transition: o1_2, private val kind: Int) : k0.n0_2 {
    override fun b() {
    }
}
