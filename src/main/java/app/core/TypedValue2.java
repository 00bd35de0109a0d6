/*
 * Groups two functions and a composable lambda. Only type is checked for null, so name and value
 * may be null.
 */
package app.core;

public final class TypedValue2 {
    public final kotlin.jvm.functions.Function1 name;
    public final kotlin.jvm.functions.Function1 type;
    public final androidx.compose.runtime.internal.ComposableLambda value;

    public TypedValue2(kotlin.jvm.functions.Function1 name, kotlin.jvm.functions.Function1 type, androidx.compose.runtime.internal.ComposableLambda value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
