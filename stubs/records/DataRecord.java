// Stand-in for the reporting SDK type records.DataRecord: named by the SDK code in the tree as a type only (no member of it is used).
package records;

public class DataRecord {
}
