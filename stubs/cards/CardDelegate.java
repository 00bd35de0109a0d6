// Stand-in for the reporting SDK type cards.CardDelegate: named by the SDK code in the tree as a type only (no member of it is used).
package cards;

public class CardDelegate {
}
