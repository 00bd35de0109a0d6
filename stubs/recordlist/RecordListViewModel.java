// Stand-in for the reporting SDK type recordlist.RecordListViewModel: named by the SDK code in the tree as a type only (no member of it is used).
package recordlist;

public class RecordListViewModel {
}
