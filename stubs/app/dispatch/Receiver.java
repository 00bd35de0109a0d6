// Stand-in for the reporting SDK's one-value consumer (reporting, family 6): takes values one at a time.
package app.dispatch;

/**
 * Takes the values handed to it one at a time (the user steps log takes each step, the replay log
 * listener each log).
 */
public interface Receiver {
    void invoke(Object value);
}
