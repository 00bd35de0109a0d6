// Stand-in for composables.ComposableLambda1, a name the code gives androidx.compose.runtime.internal.ComposableLambda
// (Compose runtime): every composable lambda the runtime wraps (ComposableLambdaImpl) is one.
package composables;

public interface ComposableLambda1 extends androidx.compose.runtime.internal.ComposableLambda {
}
