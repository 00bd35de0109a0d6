package com.application.dairy.diary.dornera.presentation;

import com.esotericsoftware.kryo.KryoException;

/**
 * GeneralHelpers's member of another library (Kryo's exception trace) that R8 had merged into it and no
 * line of the app calls; moved here with its text, held out while its library name is missing.
 */
public abstract class GeneralHelpersKinds {

    /**
     * The builder is appended to, not cleared, so any text it already holds becomes part of the
     * recorded trace.
     */
    public static void addExceptionTrace(Class type, StringBuilder builder, String suffix, KryoException exception) {
        builder.append(type.getName());
        builder.append(suffix);
        exception.addTrace(builder.toString());
    }
}
