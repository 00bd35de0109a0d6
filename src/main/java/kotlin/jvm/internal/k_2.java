// kotlin.jvm.internal.k_2 holds members of several origins; the app's own are here, the others in its Part links.
package kotlin.jvm.internal;

public class k_2 extends k_2PartOutside {

    /** The bytes as lower-case hex, two digits each (the app's preference keys hash user ids this way). */
    public static String F(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /**
     * A titled text field on a state's text (the monthly check's temperatures, the
     * treatment forms' fields), at most maxLength characters; onChange runs after each edit.
     * The keyboard codes, options and change flags only shape the drawn field.
     */
    @SuppressWarnings("unchecked")
    public static void u(androidx.compose.ui.Modifier modifier, String title, String label, int keyboardType,
                         int imeAction, int maxLength, boolean readOnly, androidx.compose.runtime.MutableState state,
                         Object options, kotlin.jvm.functions.Function0 onChange, int changedFlags,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        app.compose.fields.LabeledFieldsKt.labeledTextField(modifier, title, label, readOnly, maxLength, state, onChange);
    }

    // ---- the app's picker field ----

    /**
     * A read-only field with its title showing value (else placeholder); pressing it
     * runs onClick, which opens the date or time picker. The modifier is a Compose Modifier.
     */
    public static void f(Object modifier, String title, String value, String placeholder, kotlin.jvm.functions.Function0<?> onClick) {
        callApp("app.compose.fields.ActionFields", "pickerField", modifier, title, value, placeholder, onClick);
    }

    /** The picker field in its compiled form (change flags and composer first). */
    public static void f(int changed, int defaults, Object composer, Object modifier, String title, String value,
                         String placeholder, kotlin.jvm.functions.Function0<?> onClick) {
        f(modifier, title, value, placeholder, onClick);
    }

    // ---- the app's titled text field ----

    /**
     * A titled text field (the feedback form, the custom product forms) editing the
     * text a state holds, at most maxLength characters (none when 0); placeholder shows while it is
     * empty. The shape, paddings, keyboard and change flags of the compiled call only shape the drawn
     * field. The modifier is a Compose Modifier and the state a MutableState.
     */
    public static void c(Object modifier, String title, String placeholder, int maxLength, boolean readOnly, Object focus,
                         Object state, Object shape, float cornerRadius, float padding, int height, int alignment,
                         int keyboardType, boolean imeAction, Object transformation, Object composer, int changed,
                         int changed1, int defaults) {
        c(modifier, title, placeholder, maxLength, readOnly, focus, state);
    }

    /**
     * A titled input field in its compiled form (the land form's withholding period, the dose
     * fields): label over the text the state holds, at most maxLength characters; onChange, when given,
     * gets the new value after each edit. The keyboard options and change flags only shape the drawn field.
     */
    public static void e(Object modifier, String label, String placeholder, int maxLength, boolean readOnly, boolean singleLine,
                         Object state, Object keyboardOptions, int minLines, boolean isError, Object onChange, Object composer,
                         int changed, int changed1, int defaults) {
        callApp("app.compose.fields.InputFields", "inputField", modifier, label, placeholder, readOnly, maxLength, state, onChange);
    }

    /** The titled text field in its short form. */
    public static void c(Object modifier, String title, String placeholder, int maxLength, boolean readOnly, Object focus,
                         Object state) {
        kotlin.jvm.functions.Function0<kotlin.Unit> noChange = () -> kotlin.Unit.INSTANCE;
        callApp("app.compose.fields.LabeledFieldsKt", "labeledTextField", modifier, title, placeholder, readOnly, maxLength,
                state, noChange);
    }

    // ---- the whole-herd drug detail's fields (WholeHerdTreatmentScreen) ----

    /** The picker field (title, value else placeholder; pressing it runs onClick) as the drug detail calls it. */
    public static void g(Object modifier, String title, String value, String placeholder, kotlin.jvm.functions.Function0<?> onClick) {
        f(modifier, title, value, placeholder, onClick);
    }

    /** The titled text field with its keyboard options (they only shape the drawn field). */
    public static void c(Object modifier, String title, String placeholder, int maxLength, boolean readOnly, Object focus,
                         Object state, Object keyboardOptions) {
        c(modifier, title, placeholder, maxLength, readOnly, focus, state);
    }

    // ---- a list's empty item slot ----

    /**
     * An empty item slot of a list (ElrinexListSlotFactory's shared items, DiaryListItems
     * 1/2/20, DorneRaItemContent 6/21/22): a spacer with no size of its own. The composer and change
     * flags are the compiled call's.
     */
    public static void q(Object composer, int changed) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class<?> modifier = Class.forName("androidx.compose.ui.Modifier", true, loader != null ? loader : k_2.class.getClassLoader());
            callApp("androidx.compose.foundation.layout.LayoutsKt", "Spacer", modifier.getField("Companion").get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the farm's products screen (ScreenContentLambda2 kind 9, farm_custom_product_summary) ----

    /**
     * The farm's custom products list, as OffsetPacker.productsScreen shows it; the change
     * flags, defaults mask and trailing flag are the compiled call's.
     */
    public static void a(int changed, int defaults, Object composer, Object navController, Object viewModel, boolean flag) {
        callApp("app.text.OffsetPacker", "productsScreen", navController, viewModel, composer, changed);
    }

    /**
     * Runs a static function of the app's own code. Classes of the kotlin package are shared with
     * the test JVM under Robolectric rather than loaded in its sandbox, so they take no Compose types
     * in their signatures and reach the app's code through the thread's context class loader (on a
     * device that is the app's own loader).
     */
    private static void callApp(String className, String name, Object... args) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> owner = Class.forName(className, true, loader != null ? loader : k_2.class.getClassLoader());
            for (java.lang.reflect.Method method : owner.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.invoke(null, args);
                    return;
                }
            }
            throw new NoSuchMethodException(className + "." + name);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the birth id's three parts (the add-cow screen) ----

    /** The birth id's three text fields, each on its own state. */
    @SuppressWarnings("unchecked")
    public static void i(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
                         androidx.compose.runtime.MutableState third) {
        app.treatment.ui.BirthIdFieldsKt.BirthIdFields(modifier, first, second, third);
    }

    /** The birth id fields as the compiled call passes them (the change flags only steer recomposition). */
    public static void i(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
                         androidx.compose.runtime.MutableState third, androidx.compose.runtime.Composer composer, int changed, int unchanged) {
        i(modifier, first, second, third);
    }

    /** The picker field in its compiled form (change flags and composer first), as the sick form's disease row calls it. */
    public static void g(int changed, int defaults, Object composer, Object modifier, String title, String value,
                         String placeholder, kotlin.jvm.functions.Function0<?> onClick) {
        g(modifier, title, value, placeholder, onClick);
    }

    /**
     * The titled text field with an error flag in its compiled form (the sick form's
     * DESCRIPTION of an "Other" condition): label over the text textState holds, at most maxLength
     * characters; the error flag, keyboard options, sizes and change flags only shape the drawn field.
     */
    public static void b(Object modifier, String label, String placeholder, int maxLength, boolean readOnly, Object errorState,
                         Object textState, Object keyboardOptions, float width, float height, int lines, Object composer,
                         int changed, int changed1, int defaults) {
        e(modifier, label, placeholder, maxLength, readOnly, true, textState, keyboardOptions, 0, false, null, composer,
                changed, changed1, defaults);
    }

    // ---- the whole-herd drug search's field (AppUtils.WholeHerdTreatmentScreen) ----

    /**
     * The drug search's field, as WholeHerdSearchField shows it (modifier, label and
     * inputState, null or unused there, are the compiled call's).
     */
    public static void h(Object modifier, Object searchText, Object label, Object expanded, Object onChange,
            Object inputState, Object inputErrorState, Object noOptions) {
        if (inputErrorState == null) {
            // the treatment lists' search passes no error or no-results state (their defaults)
            callApp("com.application.dairy.diary.login.presentation.FlagStateLambdaKt", "treatmentSearchField", searchText, expanded, onChange);
            return;
        }
        callApp("com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchKt", "WholeHerdSearchField",
                searchText, expanded, onChange, inputErrorState, noOptions);
    }

    // ---- the treatment and monthly forms' titled number fields in their compiled forms ----

    /**
     * A titled field in its compiled form with its extra flags and state (the dose amount
     * per cow, DosageInputItem kind 1): label over the text the state holds, at most maxLength
     * characters (the 4th argument: 4 for the dose amount); the keyboard options, flags and change
     * flags only shape the drawn field. onChange runs after each edit (given the new value when it
     * takes one).
     */
    public static void m(Object modifier, String label, String placeholder, int maxLength, int lines,
                         int keyboardType, boolean readOnly, Object state, Object keyboardOptions,
                         Object onChange, int flags, boolean singleLine, boolean isError, Object extraState,
                         Object composer, int changed, int changed1, int defaults) {
        numberField(modifier, label, placeholder, maxLength, readOnly, state, onChange);
    }

    /**
     * m with the field's largest value after it (the monthly numbers' hours used, 24, and
     * herd percent, 100, StructureSectionItem); the largest value only shapes the drawn field.
     */
    public static void n(Object modifier, String label, String placeholder, int maxLength, int lines,
                         int keyboardType, boolean readOnly, Object state, Object keyboardOptions,
                         Object onChange, int flags, boolean singleLine, boolean isError, Object errorState, int maxValue,
                         Object composer, int changed, int changed1, int defaults) {
        numberField(modifier, label, placeholder, maxLength, readOnly, state, onChange);
    }

    /** e's shorter compiled form (no error flag or change callback): the same titled input field. */
    public static void d(Object modifier, String label, String placeholder, int maxLength, boolean readOnly, boolean singleLine,
                         Object state, Object keyboardOptions, int minLines, Object composer, int changed, int defaults) {
        e(modifier, label, placeholder, maxLength, readOnly, singleLine, state, keyboardOptions, minLines, false, null, composer,
                changed, 0, defaults);
    }

    // Through the app's class loader, as e (this class is loaded outside it, so it names no Compose type).
    @SuppressWarnings("unchecked")
    private static void numberField(Object modifier, String label, String placeholder, int maxLength,
                                    boolean readOnly, Object state, Object onChange) {
        kotlin.jvm.functions.Function1<Object, Object> changed = value -> {
            if (onChange instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<Object>) onChange).invoke();
            } else if (onChange instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) onChange).invoke(value);
            }
            return kotlin.Unit.INSTANCE;
        };
        callApp("app.compose.fields.InputFields", "inputField", modifier, label, placeholder, readOnly, maxLength, state, changed);
    }

    /** The drug search's field in its compiled form (TreatmentScreenLambda kind 0), as h. */
    public static void h(Object modifier, Object searchText, Object label, Object expanded, Object onChange,
            Object inputState, Object inputErrorState, Object noOptions, Object composer, int changed, int defaults) {
        h(modifier, searchText, label, expanded, onChange, inputState, inputErrorState, noOptions);
    }

    /**
     * The drug search's field with an action (TreatmentScreenLambda kind 1): the same field
     * without its no-results line; the action, the input state and the change flags only shape the drawn field.
     */
    public static void o(Object modifier, Object searchText, Object label, Object expanded, Object onChange, Object onAction,
            Object inputState, Object inputErrorState, Object composer, int changed, int defaults) {
        callApp("com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchKt", "WholeHerdSearchFieldWithAction",
                searchText, expanded, onChange, inputErrorState);
    }

    // ---- the treatment forms' fields ----

    /**
     * c with the field's height as a Float (dornera's TreatmentTextFieldContent2, the
     * restart lambda of the treatment form's text field): the same titled text field; the height, like
     * the other sizes, only shapes the drawn field.
     */
    public static void c(Object modifier, String title, String placeholder, int maxLength, boolean readOnly, Object focus,
                         Object state, Object shape, float cornerRadius, float padding, float height, int alignment,
                         int keyboardType, boolean imeAction, Object transformation, Object composer, int changed,
                         int changed1, int defaults) {
        c(modifier, title, placeholder, maxLength, readOnly, focus, state);
    }
}
