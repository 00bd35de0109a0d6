// Stand-in for the reporting SDK type keyvalue.KeyValueStore: named by the SDK code in the tree as a type only (no member of it is used).
package keyvalue;

public class KeyValueStore {
}
