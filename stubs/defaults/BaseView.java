// Stand-in for the reporting SDK's view contract (defaults.BaseView; also named view/mvp.BaseView):
// what a presenter's view is (a screen or fragment of the SDK); it declares nothing itself.
package defaults;

public interface BaseView {
}
