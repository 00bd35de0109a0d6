// Stand-in for animation-core's Animations (Compose animation: a vectorized spec's animation per dimension) under
// the made-up name animation.PushCallback: getItem(index) is the float animation of the index-th value
// (com.application.dairy.diary.dornera.presentation.SwitchableCallbackAnimations implements it).
package animation;

public interface PushCallback {
    PointSource getItem(int index);
}
