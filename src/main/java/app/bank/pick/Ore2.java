/*
 * Holds a fixed table of five entries built once in the static initializer. Each entry pairs an
 * ore item id with a bar item id, an int level field and a chance percentage. forId finds an entry
 * by either of its two ids. Fields are set only in the constructor and exposed only through
 * getters.
 */
package app.bank.pick;

import java.util.ArrayList;
import java.util.List;

class Ore2
{
    /**
     * The list keeps insertion order, and forId relies on that order because it returns the first
     * entry that matches.
     */
    private static final List<Ore2> ORES;
    private int itemId;
    private int barId;
    private int level;
    private double chance;
    /**
     * Stores three ints per entry (item id, bar id, level), so entry k reads indices 3k, 3k+1 and
     * 3k+2.
     */
    private static int[] CONSTANTS;

    static {
        // This must run before the adds below, because each add reads from CONSTANTS.
        initConstants();
        ORES = new ArrayList<Ore2>();
        Ore2.ORES.add(new Ore2(Ore2.CONSTANTS[0], Ore2.CONSTANTS[1], Ore2.CONSTANTS[2], 56.2));
        Ore2.ORES.add(new Ore2(Ore2.CONSTANTS[3], Ore2.CONSTANTS[4], Ore2.CONSTANTS[5], 17.5));
        Ore2.ORES.add(new Ore2(Ore2.CONSTANTS[6], Ore2.CONSTANTS[7], Ore2.CONSTANTS[8], 30.0));
        Ore2.ORES.add(new Ore2(Ore2.CONSTANTS[9], Ore2.CONSTANTS[10], Ore2.CONSTANTS[11], 37.5));
        Ore2.ORES.add(new Ore2(Ore2.CONSTANTS[12], Ore2.CONSTANTS[13], Ore2.CONSTANTS[14], 50.0));
    }
    
    private static void initConstants() {
        (Ore2.CONSTANTS = new int[15])[0] = 444;
        Ore2.CONSTANTS[1] = 2357;
        Ore2.CONSTANTS[2] = 0;
        Ore2.CONSTANTS[3] = 440;
        Ore2.CONSTANTS[4] = 2353;
        Ore2.CONSTANTS[5] = 1;
        Ore2.CONSTANTS[6] = 447;
        Ore2.CONSTANTS[7] = 2359;
        Ore2.CONSTANTS[8] = 2;
        Ore2.CONSTANTS[9] = 449;
        Ore2.CONSTANTS[10] = 2361;
        Ore2.CONSTANTS[11] = 3;
        Ore2.CONSTANTS[12] = 451;
        Ore2.CONSTANTS[13] = 2363;
        Ore2.CONSTANTS[14] = 4;
    }
    
    // Matches either the ore's item id or the bar's item id
    public static Ore2 forId(final int id) {
        // Scans the entries in list order. For example, forId(2353) returns the second entry
        // through its bar id.
        for (final Ore2 ore : Ore2.ORES) {
            if (isEqual(ore.getItemId(), id) || isEqual(ore.getBarId(), id)) {
                return ore;
            }
        }
        // Reached when no entry holds the id as either its item id or its bar id, so callers must
        // handle null.
        return null;
    }
    
    public Ore2(final int itemId, final int barId, final int level, final double chance) {
        this.itemId = itemId;
        this.barId = barId;
        this.level = level;
        this.chance = chance;
    }
    
    public int getItemId() {
        return this.itemId;
    }
    
    public int getBarId() {
        return this.barId;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public double getChance() {
        return this.chance;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
}
