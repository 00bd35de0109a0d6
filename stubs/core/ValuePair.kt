// Stand-in for core.ValuePair, a made-up name for kotlin-stdlib's kotlin.Pair, which its Kotlin
// caller (adapters.PlacementBlock) names without type arguments: the served Pair of any two values.
package core

typealias ValuePair = Pair<*, *>
