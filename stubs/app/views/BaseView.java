// Stand-in for the reporting SDK's view contract (app.views.BaseView): what a presenter's view is (a
// screen or fragment of the SDK); it declares nothing itself. defaults.BaseView extends it.
package app.views;

public interface BaseView {
}
