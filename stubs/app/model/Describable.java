// Stand-in for the reporting SDK type app.model.Describable: a value the SDK's outlined string helper
// (ExecutorUtils.concatWithObject) appends by its toString.
package app.model;

public interface Describable {
}
