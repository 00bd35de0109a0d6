// Stand-in for the reporting SDK type collection.Resource: named by the SDK code in the tree as a type only (no member of it is used).
package collection;

public class Resource {
}
