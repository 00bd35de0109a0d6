// Stand-in for the reporting SDK type observable.ResultObservable: named by the SDK code in the tree as a type only (no member of it is used).
package observable;

public class ResultObservable {
}
