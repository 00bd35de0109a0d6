// Stand-in for the reporting SDK type app.effect.ComposeEffect: named by the SDK code in the tree as a type only (no member of it is used).
package app.effect;

public class ComposeEffect {
}
