/*
 * Gives BankingResolverBase its per-bar values. Slot 0 of a static two-slot array, set at class
 * load, is the item id, and slot 1 is the equipment id. Ore2 supplies the level threshold, and
 * mithrilOreWidget is the fallback selection.
 */
package app.bank.pick;

public class MithrilBar extends BankingResolverBase {
   private static int[] constants8;
   
   @Override
   protected int getEquipmentId() {
      return constants8[1];
   }
   
   private static void initConstants10() {
      constants8 = new int[2];
      constants8[0] = -(~10156 & 32749) & (~9216 & 32255);
      constants8[1] = ~13312 & 15671;
   }
   
   @Override
   public String getBarName() {
      return StringDecryptor.decodedString28;
   }
   
   @Override
   protected int getThreshold() {
      // The threshold comes from getItemId, so it follows slot 0.
      return Ore2.forId(getItemId()).getLevel();
   }
   
   @Override
   public int getItemId() {
      return constants8[0];
   }
   
   @Override
   protected SelectionResult getFallbackResult() {
      return this.mithrilOreWidget;
   }
   
   static {
      initConstants10();
   }
}
