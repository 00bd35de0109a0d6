// Stand-in for the reporting SDK type app.operation.Operation: named by the SDK code in the tree as a type only (no member of it is used).
package app.operation;

public class Operation {
}
