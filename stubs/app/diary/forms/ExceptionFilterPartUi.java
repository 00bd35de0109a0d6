// Link of app.diary.forms.ExceptionFilter (Ui members). Stand-in: see ExceptionFilter.java.
// colorResource(id, composer) is androidx.compose.ui.res.colorResource (packed colour);
// semantics(modifier, mergeDescendants, properties) is androidx.compose.ui.semantics.semantics.
package app.diary.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ResourcesKt;

import kotlin.jvm.functions.Function1;

public class ExceptionFilterPartUi extends ExceptionFilterPartWidgets {
    public static long colorResource(int id, Composer composer) {
        return ResourcesKt.colorResourceValue(id);
    }

    @SuppressWarnings("unchecked")
    public static v0.l_2 semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsKt.semantics(modifier, mergeDescendants, properties);
    }
}
