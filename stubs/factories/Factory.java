// Stand-in for the reporting SDK's object factory (factories.Factory): makes a new instance of a type
// (app.core2.ActionDispatcher kind 10 makes one through the serialization constructor, running no
// constructor of the type).
package factories;

public interface Factory {
    Object newInstance();
}
