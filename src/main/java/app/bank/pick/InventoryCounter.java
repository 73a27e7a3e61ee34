/*
 * Keeps a clamped running count for a deposit cycle. While the bank is open the count resets to
 * capacity; otherwise it is adjusted from the inventory's count of item 453 or from its free
 * slots. lastCount is a separate tally. Call setCapacity first, since setCount clamps to whatever
 * capacity holds.
 */
package app.bank.pick;

import javax.inject.Inject;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class InventoryCounter {
    private static final int limit;
  /**
   * Field initializers run after the static block, so constants is already filled here.
   */
  private int lastCount = constants[1];
  private int count;
  private int capacity = constants[0];
  private static int[] constants;
  
  static
  {
    initConstants();
    limit = constants[1];
  }
  
  @Inject
  private ItemCounter itemCounter;
  
  // Numeric constants used by this class
  private static void initConstants()
  {
    constants = new int[4];
    constants[0] = 0x10 ^ 0x2F ^ 0x2B ^ 0xF;
    constants[1] = (0x5E ^ 0x36 ^ 0xEA ^ 0xAC) & (0x6B + 0x90 - 168 + 103 ^ 0x38 + 0x7B - 104 + 73 ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = 453;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  public void updateCount()
  {
    if (isNonZero(Bank.isOpen() ? 1 : 0))
    {
      setCount(this.capacity);
    }
    else
    {
      this.lastCount = constants[1];
      // Adds the inventory's item 453 count to the current count rather than replacing it.
      setCount(this.count + Inventory.getCount(new int[] { constants[3] }));
    }
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  public boolean isEmpty()
  {
    return !!isZero(this.count);
  }
  
  public void refreshFromFreeSlots()
  {
    if (isNonZero(Bank.isOpen() ? 1 : 0))
    {
      setCount(constants[1]);
    }
    else
    {
      setCount(this.count - Inventory.getFreeSlots());
    }
  }
  
  private static boolean isEqual(int left, int right)
  {
    return left == right;
  }
  
  public boolean isFull()
  {
    return !!isEqual(this.count, this.capacity);
  }
  
  public void setCapacity(int capacity)
  {
    this.capacity = capacity;
  }
  
  public int getLastCount()
  {
    return this.lastCount;
  }
  
  public void setCount(int count)
  {
    // Clamps to the range from constants[1] up to capacity; Math.min is applied last, so capacity
    // wins if it is below the lower bound.
    this.count = Math.min(Math.max(count, constants[1]), this.capacity);
  }
  
  private static boolean isPositive(int value)
  {
    return value > 0;
  }
  
  public int getCapacity()
  {
    return this.capacity;
  }
  
  public int getCount()
  {
    return this.count;
  }
  
  public void recordLastCount(int... values)
  {
    if (isPositive(values.length))
    {
      // Uses only the element at index constants[1]; any other arguments are ignored.
      this.lastCount = values[constants[1]];
    }
    else
    {
      this.lastCount += constants[2];
    }
  }
}
