package app.bank.pick;

import gg.squire.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

/**
 * Base for the bar selectors. Every item and widget lookup is built once per instance into final
 * fields, and subclasses pick from these fields for the bar they handle.
 */
public abstract class BarTypeBase {
   protected final SelectionResult maxCapeWidget;
   protected final SelectionResult adamantiteOreWidget;
   protected final SelectionResult mithrilOreWidget;
   protected final SelectionResult emptyCoalBagWidget;
   protected final SelectionResult capeWidget;
   protected final SelectionResult goldOreWidget;
   protected final SelectionResult barWidget;
   protected final SelectionResult pickaxeWidget;
   protected final SelectionResult bankWidget;
   protected final SelectionResult wearCapeWidget;
   protected final SelectionResult ironOreWidget;
   protected final SelectionResult statusWidget;
   protected final SelectionResult runiteOreWidget;
   protected final SelectionResult auxWidget;
   protected final SelectionResult tokenWidget;
   protected final SelectionResult bucketWidget;
   protected final SelectionResult stepWidget;
   protected final SelectionResult doorWidget;
   protected final SelectionResult wearMaxCapeWidget;
   protected final SelectionResult lockWidget;
   protected final SelectionResult moveWidget;
   protected final SelectionResult gateWidget;
   private static int[] constants;
   protected final SelectionResult coalWidget;
   protected final SelectionResult grabWidget;
   protected final SelectionResult itemsWidget;
   
   /**
    * Fills the index and id values the constructor reads. The indices used are [0] = 2, [1] = 0,
    * [3] = 1, [17] = 5, [21] = 3 and [23] = 4, so every slot of each id array below gets a value.
    */
   private static void initConstants() {
      constants = new int[28];
      constants[0] = "  ".length();
      constants[1] = (0x71 ^ 9 ^ (0xB ^ 0x34)) & (7 ^ 0x2D ^ (0x69 ^ 4) ^ -" ".length());
      constants[2] = ~0 & 12019;
      constants[3] = " ".length();
      constants[4] = -(~17056 & 25275) & (~1 & 32699);
      constants[5] = ~24594 & 25047;
      constants[6] = ~28672 & 29116;
      constants[7] = ~10306 & 10746;
      constants[8] = ~28736 & 29183;
      constants[9] = -(~16896 & 27157) & (~21538 & 32247);
      constants[10] = ~14908 & 15359;
      constants[11] = -(~9928 & 28633) & (~66 & 20350);
      constants[12] = -(~27394 & 28523) & (~512 & 28671);
      constants[13] = -(~25856 & 30071) & (~8320 & 13310);
      constants[14] = -(~3678 & 24575) & (~20 & 30711);
      constants[15] = ~4370 & 14166;
      constants[16] = ~11 & 13291;
      constants[17] = 232 ^ 144 ^ (20 ^ 105);
      constants[18] = 110 + 100 - 15 + 34;
      constants[19] = ~168 & 12799;
      constants[20] = -(~13842 & 32283) & (~1154 & 32223);
      constants[21] = "   ".length();
      constants[22] = ~16544 & 29171;
      constants[23] = 36 + 14 - -117 + 2 ^ 31 + 119 - 77 + 100;
      constants[24] = -(~284 & 3389) & (~8 & 15737);
      constants[25] = ~19472 & 28572;
      constants[26] = ~1664 & 28371;
      constants[27] = ~4162 & 13254;
   }
   
   public abstract SelectionResult findWidget(SelectionContext manager);
   
   public abstract String getBarName();
   
   /**
    * Reads constants, which the static block fills during class initialisation, before any
    * instance can exist.
    */
   public BarTypeBase() {
      String tokenName = StringDecryptor.decodedString0;
      // Two-slot arrays: id constants[2] goes in slot 0 and constants[4] in slot 1. Token, step,
      // emptyCoalBag and bar share this pair, each in its own new array, so one lookup's ids cannot
      // change another's.
      int[] tokenIds = new int[constants[0]];
      tokenIds[constants[1]] = constants[2];
      tokenIds[constants[3]] = constants[4];
      this.tokenWidget = new InventoryItemSlot(tokenName, tokenIds);
      String stepName = StringDecryptor.decodedString1;
      int[] stepIds = new int[constants[0]];
      stepIds[constants[1]] = constants[2];
      stepIds[constants[3]] = constants[4];
      this.stepWidget = new InventoryItemSlot(stepName, stepIds);
      String emptyCoalBagName = StringDecryptor.decodedString2;
      int[] emptyCoalBagIds = new int[constants[0]];
      emptyCoalBagIds[constants[1]] = constants[2];
      emptyCoalBagIds[constants[3]] = constants[4];
      this.emptyCoalBagWidget = new InventoryItemSlot(emptyCoalBagName, emptyCoalBagIds);
      String barName = StringDecryptor.decodedString3;
      int[] barIds = new int[constants[0]];
      barIds[constants[1]] = constants[2];
      barIds[constants[3]] = constants[4];
      // Same ids as the three inventory lookups above, but matched in the bank instead of the
      // inventory.
      this.barWidget = new BankItemSlot(barName, barIds);
      String coalName = StringDecryptor.decodedString4;
      // Single-slot arrays from here on. Length constants[3] is 1, so only slot 0 is set.
      int[] coalIds = new int[constants[3]];
      coalIds[constants[1]] = constants[5];
      this.coalWidget = new BankItemSlot(coalName, coalIds);
      String goldOreName = StringDecryptor.decodedString5;
      int[] goldOreIds = new int[constants[3]];
      goldOreIds[constants[1]] = constants[6];
      this.goldOreWidget = new BankItemSlot(goldOreName, goldOreIds);
      String ironOreName = StringDecryptor.decodedString6;
      int[] ironOreIds = new int[constants[3]];
      ironOreIds[constants[1]] = constants[7];
      this.ironOreWidget = new BankItemSlot(ironOreName, ironOreIds);
      String mithrilOreName = StringDecryptor.decodedString7;
      int[] mithrilOreIds = new int[constants[3]];
      mithrilOreIds[constants[1]] = constants[8];
      this.mithrilOreWidget = new BankItemSlot(mithrilOreName, mithrilOreIds);
      String adamantiteOreName = StringDecryptor.decodedString8;
      int[] adamantiteOreIds = new int[constants[3]];
      adamantiteOreIds[constants[1]] = constants[9];
      this.adamantiteOreWidget = new BankItemSlot(adamantiteOreName, adamantiteOreIds);
      String runiteOreName = StringDecryptor.decodedString9;
      int[] runiteOreIds = new int[constants[3]];
      runiteOreIds[constants[1]] = constants[10];
      this.runiteOreWidget = new BankItemSlot(runiteOreName, runiteOreIds);
      // Bucket and pickaxe share one id pair, gate and aux one id, cape and wearCape one pair,
      // and maxCape and wearMaxCape one id. In each group the first is a bank lookup and the
      // second an inventory lookup.
      String bucketName = StringDecryptor.decodedString12;
      int[] bucketIds = new int[constants[0]];
      bucketIds[constants[1]] = constants[11];
      bucketIds[constants[3]] = constants[12];
      this.bucketWidget = new BankItemSlot(bucketName, bucketIds);
      String pickaxeName = StringDecryptor.decodedString13;
      int[] pickaxeIds = new int[constants[0]];
      pickaxeIds[constants[1]] = constants[11];
      pickaxeIds[constants[3]] = constants[12];
      this.pickaxeWidget = new InventoryItemSlot(pickaxeName, pickaxeIds);
      String gateName = StringDecryptor.decodedString14;
      int[] gateIds = new int[constants[3]];
      gateIds[constants[1]] = constants[13];
      this.gateWidget = new BankItemSlot(gateName, gateIds);
      String auxName = StringDecryptor.decodedString15;
      int[] auxIds = new int[constants[3]];
      auxIds[constants[1]] = constants[13];
      this.auxWidget = new InventoryItemSlot(auxName, auxIds);
      String capeName = StringDecryptor.decodedString16;
      int[] capeIds = new int[constants[0]];
      capeIds[constants[1]] = constants[14];
      capeIds[constants[3]] = constants[15];
      this.capeWidget = new BankItemSlot(capeName, capeIds);
      String maxCapeName = StringDecryptor.decodedString17;
      int[] maxCapeIds = new int[constants[3]];
      maxCapeIds[constants[1]] = constants[16];
      this.maxCapeWidget = new BankItemSlot(maxCapeName, maxCapeIds);
      String wearCapeName = StringDecryptor.decodedString18;
      int[] wearCapeIds = new int[constants[0]];
      wearCapeIds[constants[1]] = constants[14];
      wearCapeIds[constants[3]] = constants[15];
      this.wearCapeWidget = new InventoryItemSlot(wearCapeName, wearCapeIds);
      String wearMaxCapeName = StringDecryptor.decodedString19;
      int[] wearMaxCapeIds = new int[constants[3]];
      wearMaxCapeIds[constants[1]] = constants[16];
      this.wearMaxCapeWidget = new InventoryItemSlot(wearMaxCapeName, wearMaxCapeIds);
      // Takes its ids from ItemLists, not from constants.
      this.itemsWidget = new InventoryItemSlot(StringDecryptor.decodedString10, ItemLists.getIds());
      String bankName = StringDecryptor.decodedString11;
      // Five slots filled at indices constants[1], [3], [0], [21] and [23], which are 0, 1, 2, 3
      // and 4, so no slot keeps the default 0.
      int[] bankIds = new int[constants[17]];
      bankIds[constants[1]] = constants[18];
      bankIds[constants[3]] = constants[19];
      bankIds[constants[0]] = constants[20];
      bankIds[constants[21]] = constants[22];
      bankIds[constants[23]] = constants[24];
      this.bankWidget = new InventoryItemSlot(bankName, bankIds);
      this.grabWidget = new ClickWidgetTask(StringDecryptor.decodedString20, WidgetInfo.BANK_DEPOSIT_INVENTORY);
      // Counter lookups take a single id each, not an array.
      this.statusWidget = new CounterWidget(StringDecryptor.decodedString21, constants[25]);
      this.doorWidget = new CounterWidget(StringDecryptor.decodedString22, constants[26]);
      this.lockWidget = new CounterWidget(StringDecryptor.decodedString23, constants[27]);
      this.moveWidget = new WalkToTileTask(StringDecryptor.decodedString24, SquireBlastFurnace.d);
   }
   
   static {
      // Fills constants when the class loads, before this constructor or any subclass reads it.
      initConstants();
   }
}
