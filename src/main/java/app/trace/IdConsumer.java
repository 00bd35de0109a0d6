/*
 * Single-method callback that receives a long id.
 */
package app.trace;

public interface IdConsumer {
    void accept(long id);
}
