package app.bank.pick;

/**
 * Runite variant on BankingResolverBase. It uses runiteOreWidget as the ore slot, with the ore id in
 * constants10[0] and the bar id in constants10[1], filled at class load.
 */
public class RuniteBar extends BankingResolverBase {
   private static int[] constants10;
   
   @Override
   protected int getThreshold() {
      return Ore2.forId(getItemId()).getLevel();
   }
   
   @Override
   protected SelectionResult getFallbackResult() {
      return this.runiteOreWidget;
   }
   
   @Override
   public int getItemId() {
      return constants10[0];
   }
   
   private static void initConstants12() {
      constants10 = new int[2];
      constants10[0] = ~6164 & 6615;
      constants10[1] = ~17920 & 20283;
   }
   
   @Override
   public String getBarName() {
      return StringDecryptor.decodedString30;
   }
   
   @Override
   protected int getEquipmentId() {
      return constants10[1];
   }
   
   static {
      initConstants12();
   }
}
