// Stand-in for a made-up name of kotlin-stdlib's kotlin.coroutines.jvm.internal.SuspendLambda, named in
// the class headers of Java coroutines (with functiontypes.Function2). It is coroutines.internal.SuspendLambda
// under this name.
package coroutinelambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.internal.SuspendLambda {

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
