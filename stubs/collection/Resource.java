// Stand-in for the reporting SDK's set of held disposables (collection.Resource), as a
// disposable.DisposableBag keeps them.
package collection;

import java.util.ArrayList;
import java.util.List;

public class Resource {
    public final List<Object> items = new ArrayList<>();
}
