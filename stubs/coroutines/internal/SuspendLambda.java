// Stand-in for a made-up name of kotlin-stdlib's kotlin.coroutines.jvm.internal.SuspendLambda (the base
// of a suspend lambda's state machine), named in the class headers of Java coroutines that implement the
// raw kotlin.jvm.functions.Function2. The served class implements FunctionBase<Object>, which javac will
// not join with a raw Function2, so this one is a served ContinuationImpl that implements the raw
// FunctionBase and SuspendFunction, as the served SuspendLambda does: the coroutine runtime starts it
// through create(receiver, completion) and runs invokeSuspend, both written by the subclass.
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings("rawtypes")
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {

    private final int arity;

    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
