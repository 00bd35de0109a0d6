// Stand-in for the reporting SDK type app.listeners.ObserverList: named by the SDK code in the tree as a type only (no member of it is used).
package app.listeners;

public class ObserverList {
}
