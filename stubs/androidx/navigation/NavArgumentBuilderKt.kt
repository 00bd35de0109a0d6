// Stand-in for Jetpack Navigation's navArgument(name) { ... } (androidx.navigation.NavArgumentBuilderKt).
@file:JvmName("NavArgumentBuilderKt")

package androidx.navigation

/** A named argument with what the builder sets (the builder passed is an i4.g_2). */
fun navArgument(name: String, builder: Function1<i4.g_2, Unit>): NamedNavArgument {
    val argumentBuilder = i4.g_2()
    builder(argumentBuilder)
    return NamedNavArgument(name, argumentBuilder.build())
}
