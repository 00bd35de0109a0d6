// Stand-in for the reporting SDK type storage.TimestampStore: named by the SDK code in the tree as a type only (no member of it is used).
package storage;

public class TimestampStore {
}
