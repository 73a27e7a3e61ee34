package app.bank.pick;

import gg.squire.minigames.SquireBlastFurnaceConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

/**
 * One shared instance that updates the injected step trackers on each processFurnace call.
 */
@Singleton
public class SelectionContext {
   private static int[] constants;
   @Inject
   private SquireBlastFurnaceConfig config;
   @Inject
   private ConditionFlags depositStep;
   @Inject
   private InventoryCounter withdrawStep;
   @Inject
   private ItemCounter coalStep;
   @Inject
   private EquipmentCounter fuelStep;
   @Inject
   private CoalBagStep coalBagStep;
   @Inject
   private FurnaceTracker barStep;
   @Inject
   private GameObjectRegistry registry;
   
   private static boolean isNonZero(int value) {
      return value != 0;
   }
   
   /**
    * Clears only the bar baselines and the coal step. The withdraw, fuel, deposit and coal bag
    * steps keep their state.
    */
   public void reset() {
      this.barStep.clearBaselines();
      this.coalStep.reset();
   }
   
   public EquipmentCounter getFuelStep() {
      return this.fuelStep;
   }
   
   public ConditionFlags getDepositStep() {
      return this.depositStep;
   }
   
   private static void initConstants() {
      constants = new int[22];
      constants[0] = -(~65 & 7747) & (~0 & 8125);
      constants[1] = ~24578 & 25018;
      constants[2] = ~10304 & 10751;
      constants[3] = ~560 & 1009;
      constants[4] = ~18968 & 19419;
      constants[5] = " ".length();
      constants[6] = 131 ^ 193 ^ (59 ^ 124);
      constants[7] = (47 ^ 3) & ~(96 ^ 76);
      constants[8] = ~22024 & 24381;
      constants[9] = ~17102 & 19455;
      constants[10] = "  ".length();
      constants[11] = -(~1192 & 13545) & (~16512 & 31223);
      constants[12] = "   ".length();
      constants[13] = -(~22824 & 32747) & (~4096 & 16379);
      constants[14] = 75 ^ 79;
      constants[15] = ~29760 & 32123;
      constants[16] = ~4392 & 14187;
      constants[17] = ~2075 & 11871;
      constants[18] = -(~30365 & 32445) & (~1024 & 16383);
      constants[19] = 143 ^ 163 ^ (35 ^ 43);
      constants[20] = 90 ^ 65;
      constants[21] = ~3624 & 4077;
   }
   
   public SquireBlastFurnaceConfig getConfig() {
      return this.config;
   }
   
   public CoalBagStep getCoalBagStep() {
      return this.coalBagStep;
   }
   
   public GameObjectRegistry getRegistry() {
      return this.registry;
   }
   
   public FurnaceTracker getBarStep() {
      return this.barStep;
   }
   
   public void processFurnace() {
      // Only while the coal bag step is inactive and the coal step reports a deficit for any of
      // these five ore ids. It then sets the step active, since constants[5] is 1.
      if (isZero(this.coalBagStep.isActive() ? 1 : 0) && (!isZero(this.coalStep.hasDeficit(constants[0]) ? 1 : 0) || !isZero(this.coalStep.hasDeficit(constants[1]) ? 1 : 0) || !isZero(this.coalStep.hasDeficit(constants[2]) ? 1 : 0) || !isZero(this.coalStep.hasDeficit(constants[3]) ? 1 : 0) || isNonZero(this.coalStep.hasDeficit(constants[4]) ? 1 : 0))) {
         this.coalBagStep.setActive(constants[5] != 0);
      }
      
      FurnaceTracker tracker = this.barStep;
      // Five ids in slots 0 to 4. This check runs after the block above, so if the tracker holds
      // any of them the bag step ends inactive (constants[7] is 0), whatever that block set.
      int[] trackedIds = new int[constants[6]];
      trackedIds[constants[7]] = constants[8];
      trackedIds[constants[5]] = constants[9];
      trackedIds[constants[10]] = constants[11];
      trackedIds[constants[12]] = constants[13];
      trackedIds[constants[14]] = constants[15];
      if (isNonZero(tracker.hasAny(trackedIds) ? 1 : 0)) {
         this.coalBagStep.setActive(constants[7] != 0);
      }
      
      // the withdraw capacity depends on the equipped items
      int[] equipmentIds = new int[constants[12]];
      // Three ids in slots 0 to 2. The capacity is 36 when Equipment.contains matches them, and 27
      // otherwise.
      equipmentIds[constants[7]] = constants[16];
      equipmentIds[constants[5]] = constants[17];
      equipmentIds[constants[10]] = constants[18];
      if (isNonZero(Equipment.contains(equipmentIds) ? 1 : 0)) {
         this.withdrawStep.setCapacity(constants[19]);
      } else {
         this.withdrawStep.setCapacity(constants[20]);
      }
      
      // Only when the last withdraw count is positive, the bank is open, the coal step has a
      // deficit for constants[21] and that same id is in the inventory. The last count is then
      // recorded as a single 0.
      if (isPositive(this.withdrawStep.getLastCount())) {
         if (isNonZero(Bank.isOpen() ? 1 : 0) && isNonZero(this.coalStep.hasDeficit(constants[21]) ? 1 : 0)) {
            int[] inventoryIds = new int[constants[5]];
            inventoryIds[constants[7]] = constants[21];
            if (isNonZero(Inventory.contains(inventoryIds) ? 1 : 0)) {
               InventoryCounter counter = this.withdrawStep;
               int[] counts = new int[constants[5]];
               counts[constants[7]] = constants[7];
               counter.recordLastCount(counts);
            }
         }
      }
      
      // These run after every check above, so those checks never see this call's refresh or
      // baselines.
      this.coalStep.refresh();
      this.barStep.captureBaselines();
   }
   
   private static boolean isZero(int value) {
      return value == 0;
   }
   
   private static boolean isPositive(int value) {
      return value > 0;
   }
   
   public ItemCounter getCoalStep() {
      return this.coalStep;
   }
   
   static {
      initConstants();
   }
   
   public InventoryCounter getWithdrawStep() {
      return this.withdrawStep;
   }
}
