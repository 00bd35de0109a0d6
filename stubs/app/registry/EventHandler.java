// Stand-in for the reporting SDK type app.registry.EventHandler: named by the SDK code in the tree as an interface its classes implement.
package app.registry;

public interface EventHandler {
    void onEvent(Object coreEvent);

    /** Delivers an event (the event bus calls this). */
    default void handle(Object event) {
        onEvent(event);
    }
}
