// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController (AndroidX work, shrunk to b_2): the
// work specs that need one condition (b, their ids in c), the tracker of that condition (a), its current value
// (d) and the callback told which specs are blocked (e). b(value) says whether the value blocks, c(specs)
// replaces the specs, d(callback, value) tells the callback.
package j5;

import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.Collection;

public abstract class b_2 implements k5.f_2.Listener {
    /** Told which work specs the condition now blocks or allows. */
    public interface Callback {
        void onConstraintMet(java.util.List<String> workSpecIds);

        void onConstraintNotMet(java.util.List<String> workSpecIds);
    }

    public final k5.f_2 a;
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();
    public Object d;
    public Object e;

    protected b_2(k5.f_2 tracker) {
        this.a = tracker;
    }

    protected abstract boolean hasConstraint(WorkSpec workSpec);

    /** isConstrained. */
    public abstract boolean b(Object value);

    /** replace: keeps the specs that need the condition and listens to the tracker while there are any. */
    @SuppressWarnings("unchecked")
    public void c(Collection workSpecs) {
        b.clear();
        c.clear();
        for (Object spec : workSpecs) {
            if (spec instanceof WorkSpec && hasConstraint((WorkSpec) spec)) {
                b.add(spec);
                c.add(((WorkSpec) spec).id);
            }
        }
        if (b.isEmpty()) {
            a.b(this);
        } else {
            a.addListener(this);
        }
        d(e, d);
    }

    /** updateCallback. */
    @SuppressWarnings("unchecked")
    public void d(Object callback, Object value) {
        if (b.isEmpty() || !(callback instanceof Callback)) {
            return;
        }
        if (value == null || b(value)) {
            ((Callback) callback).onConstraintNotMet(new ArrayList<String>(c));
        } else {
            ((Callback) callback).onConstraintMet(new ArrayList<String>(c));
        }
    }

    @Override
    public void onConstraintChanged(Object newValue) {
        d = newValue;
        d(e, d);
    }
}
