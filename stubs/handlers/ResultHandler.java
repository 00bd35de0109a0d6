// Stand-in for the reporting SDK type handlers.ResultHandler: named by the SDK code in the tree as a type only (no member of it is used).
package handlers;

public interface ResultHandler {
}
