/*
 * Has the same shape as MithrilBar but builds on BankingResolver. Slot 0 of a static array holds
 * the item id and slot 1 the equipment id. Ore2 gives the level threshold and mithrilOreWidget the
 * fallback.
 */
package app.bank.pick;

public class MithrilBarAlt extends BankingResolver {
   private static int[] constants9;
   
   private static void initConstants11() {
      constants9 = new int[2];
      constants9[0] = ~24640 & 25087;
      constants9[1] = -(~6420 & 7005) & (~5248 & 8191);
   }
   
   @Override
   protected int getEquipmentId() {
      return constants9[1];
   }
   
   @Override
   public String getBarName() {
      return StringDecryptor.decodedString29;
   }
   
   @Override
   protected int getThreshold() {
      return Ore2.forId(getItemId()).getLevel();
   }
   
   @Override
   public int getItemId() {
      return constants9[0];
   }
   
   @Override
   protected SelectionResult getFallbackResult() {
      return this.mithrilOreWidget;
   }
   
   static {
      // This runs once at class load, before any getter can read constants9.
      initConstants11();
   }
}
