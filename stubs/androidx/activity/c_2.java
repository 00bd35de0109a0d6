// Stand-in for the shrunk androidx.activity.c_2: a no-argument function (a merged lambda of the activity library)
// whose caller reads a Boolean from invoke.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public interface c_2 extends Function0<Object> {
}
