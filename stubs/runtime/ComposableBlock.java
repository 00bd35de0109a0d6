// Stand-in for runtime.ComposableBlock, a name the code gives androidx.compose.runtime.internal.ComposableLambda
// (Compose runtime): every composable lambda the runtime wraps (ComposableLambdaImpl) is one.
package runtime;

public interface ComposableBlock extends androidx.compose.runtime.internal.ComposableLambda {
}
