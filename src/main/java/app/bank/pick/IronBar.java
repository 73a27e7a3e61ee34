package app.bank.pick;

/**
 * Steel variant on BankingResolverBase, which BarController picks for BarType.STEEL. It uses
 * ironOreWidget as the ore slot, with the iron ore id in constants12[0] and the steel bar id in
 * constants12[1], filled at class load.
 */
public class IronBar extends BankingResolverBase {
   private static int[] constants12;
   
   @Override
   protected SelectionResult getFallbackResult() {
      return this.ironOreWidget;
   }
   
   @Override
   protected int getThreshold() {
      return Ore2.forId(getItemId()).getLevel();
   }
   
   @Override
   protected int getEquipmentId() {
      return constants12[1];
   }
   
   @Override
   public String getBarName() {
      return StringDecryptor.decodedString32;
   }
   
   private static void initConstants14() {
      constants12 = new int[2];
      constants12[0] = ~25668 & 26108;
      constants12[1] = ~17984 & 20337;
   }
   
   @Override
   public int getItemId() {
      return constants12[0];
   }
   
   static {
      initConstants14();
   }
}
