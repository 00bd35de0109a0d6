// Stand-in for the reporting SDK's view contract (defaults.BaseView; also named view/mvp.BaseView):
// the same contract as app.views.BaseView, which the presenters' base (eventbus.Dispatcher) takes.
package defaults;

public interface BaseView extends app.views.BaseView {
}
