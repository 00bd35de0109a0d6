// Stand-in for the reporting SDK type metadata.ReportContext: named by the SDK code in the tree as a type only (no member of it is used).
package metadata;

public class ReportContext {
}
