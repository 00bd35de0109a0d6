// Stand-in for the reporting SDK type app.hub.BaseLogStore: named by the SDK code in the tree as a type only (no member of it is used).
package app.hub;

public interface BaseLogStore {
}
