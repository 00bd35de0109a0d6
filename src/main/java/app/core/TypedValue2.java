package app.core;

public final class TypedValue2 {
    public final functions.UnaryFunction name;
    public final functions.UnaryFunction type;
    public final functions.ContentFunction value;

    /**
     * Only type is null-checked, so name and value may be null. value is stored as a
     * ContentFunction.
     */
    public TypedValue2(functions.UnaryFunction name, functions.UnaryFunction type, composables.ComposableBlock value) {
        common.KotlinSupport.checkParameterNotNull(type, "type");
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
