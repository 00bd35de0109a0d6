/*
 * Lookup table sized to the ItemType constants, used to branch on an item type by position. Slots
 * 0, 1 and 2 hold 1, 2 and 3, and any further slots stay 0.
 */
package app.db.switchmap;

public abstract class TypeSwitchMap {
   public static final int[] $SwitchMap$types$ItemType = new int[types.ItemType.values().length];

   static {
      try {
         $SwitchMap$types$ItemType[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$types$ItemType[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$types$ItemType[2] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
