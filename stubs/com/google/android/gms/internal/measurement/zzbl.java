// Stand-in for com.google.android.gms.internal.measurement.zzbl (Play services measurement): the
// built-in functions of the tag-manager expression language, known by name.
package com.google.android.gms.internal.measurement;

public enum zzbl {
    ADD,
    AND,
    APPLY,
    ASSIGN,
    EQUALS,
    GET,
    IDENTITY,
    NOT,
    OR,
    TYPEOF
}
