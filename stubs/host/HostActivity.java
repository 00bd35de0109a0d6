// Stand-in for the reporting SDK's reporting screen contract (host.HostActivity): the view of the
// reporting presenter (ReportingPresenter), which is a ReportingContainerActivity.
package host;

import defaults.BaseView;

public interface HostActivity extends BaseView {
}
