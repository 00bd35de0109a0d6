// Stand-in for the reporting SDK's source of boolean values (observable.BooleanSource): a
// subject.BooleanCallback as an observable's source.
package observable;

import subject.BooleanCallback;

public class BooleanSource {
    public final BooleanCallback subject;

    public BooleanSource(BooleanCallback subject) {
        this.subject = subject;
    }
}
