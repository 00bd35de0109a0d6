// Stand-in for Jetpack Navigation's navArgument(name) { ... } (androidx.navigation.NavArgumentBuilderKt).
@file:JvmName("NavArgumentBuilderKt")

package androidx.navigation

/**
 * A named argument with what the builder sets. The builder passed is an i4.g_2, so builders typed on
 * NavArgumentBuilder and on the shrunk i4.g_2 both fit.
 */
fun navArgument(name: String, builder: i4.g_2.() -> Unit): NamedNavArgument {
    val argumentBuilder = i4.g_2()
    builder(argumentBuilder)
    return NamedNavArgument(name, argumentBuilder.build())
}

/**
 * The same for a builder object the code declares as the Java interface kotlin.jvm.functions.Function1
 * (Kotlin does not take such an object where a Kotlin function type is asked).
 */
@JvmName("navArgumentWith")
fun navArgument(name: String, builder: kotlin.jvm.functions.Function1<NavArgumentBuilder, Unit>): NamedNavArgument =
    navArgument(name) { builder.invoke(this) }
