// Stand-in for composition.ComposableLambda, a name the code gives androidx.compose.runtime.internal.ComposableLambda
// (Compose runtime): every composable lambda the runtime wraps (ComposableLambdaImpl) is one.
package composition;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
