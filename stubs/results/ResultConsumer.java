// Stand-in for the reporting SDK's consumer (results.ResultConsumer): takes each value a stream emits
// (the surveys' auto-show consumer takes each logged event).
package results;

public interface ResultConsumer {
    void accept(Object value);
}
