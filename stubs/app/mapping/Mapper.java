// Stand-in for the reporting SDK type app.mapping.Mapper: named by the SDK code in the tree as a type only (no member of it is used).
package app.mapping;

public class Mapper {
}
