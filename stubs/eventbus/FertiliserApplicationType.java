// Stand-in for a text direction algorithm under the made-up name eventbus.FertiliserApplicationType
// (androidx.core's TextDirectionHeuristicsCompat algorithm, merged into the SDK's dispatcher): 0 when
// the text from the index reads right-to-left, 1 when left-to-right, 2 when it cannot tell.
package eventbus;

public interface FertiliserApplicationType {
    int matchType(CharSequence text, int start);
}
