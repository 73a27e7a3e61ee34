package app.bank.pick;

/**
 * Runite variant on BankingResolver. It uses ticketWidget as the ore slot, with the ore id in
 * constants11[0] and the bar id in constants11[1], filled at class load.
 */
public class RuniteBarAlt extends BankingResolver {
   private static int[] constants11;
   
   @Override
   public int getOreId() {
      return constants11[0];
   }
   
   @Override
   public String getBarName() {
      return StringDecryptor.decodedString31;
   }
   
   @Override
   protected int getOreValue() {
      return Ore.RUNITE.getValue();
   }
   
   private static void initConstants13() {
      constants11 = new int[2];
      constants11[0] = -(~8452 & 30509) & (~4 & 22511);
      constants11[1] = ~4160 & 6523;
   }
   
   @Override
   protected int getBarId() {
      return constants11[1];
   }
   
   @Override
   protected SelectionResult getOreSlot() {
      return this.ticketWidget;
   }
   
   static {
      initConstants13();
   }
}
