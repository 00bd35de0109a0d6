// Link of com.bumptech.glide.c_2 (Outside members). Stand-in: see c_2.java.
// x(builder, route, arguments, content, mask) is Navigation Compose's composable$default: it registers
// a composable destination; mask bit 2 leaves the arguments at their default (none).
package com.bumptech.glide;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function3;

public class c_2PartOutside extends c_2PartKotlin {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void x(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments,
            Object content, int mask) {
        List<NamedNavArgument> args = (mask & 2) != 0 || arguments == null
                ? Collections.<NamedNavArgument>emptyList() : arguments;
        NavGraphBuilderKt.composable(builder, route, args, (Function3) content);
    }
}
