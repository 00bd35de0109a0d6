// Stand-in for a made-up name of kotlin-stdlib's kotlin.jvm.functions.Function2, named (raw) in the class
// headers of Java coroutines beside coroutinelambdas.SuspendLambda. It is the served interface, raw.
package functiontypes;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
