// Stand-in for the element type the code names alignment.StateElement (Compose ui): what a modifier
// element that wraps a state (app.core.StateWrapper, over a lazy list's scroll state) is. The code
// calls nothing on it.
package alignment;

public interface StateElement {
}
