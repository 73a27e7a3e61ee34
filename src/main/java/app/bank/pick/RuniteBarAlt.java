package app.bank.pick;

/**
 * Runite variant on BankingResolver. It uses runiteOreWidget as the ore slot, with the ore id in
 * constants11[0] and the bar id in constants11[1], filled at class load.
 */
public class RuniteBarAlt extends BankingResolver {
   private static int[] constants11;
   
   @Override
   public int getItemId() {
      return constants11[0];
   }
   
   @Override
   public String getBarName() {
      return StringDecryptor.decodedString31;
   }
   
   @Override
   protected int getThreshold() {
      return Ore2.forId(getItemId()).getLevel();
   }
   
   private static void initConstants13() {
      constants11 = new int[2];
      constants11[0] = -(~8452 & 30509) & (~4 & 22511);
      constants11[1] = ~4160 & 6523;
   }
   
   @Override
   protected int getEquipmentId() {
      return constants11[1];
   }
   
   @Override
   protected SelectionResult getFallbackResult() {
      return this.runiteOreWidget;
   }
   
   static {
      initConstants13();
   }
}
