package app.bank.pick;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;

import net.unethicalite.api.commons.Rand;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Turning run on", priority = 1)
public class RunToggleTask extends Task {
    int runEnergyTarget = constants[0];

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 25;
        constants[1] = 0;
        constants[2] = 15;
        constants[3] = 50;
        constants[4] = 1;
    }

    public boolean run() {
        if (isNonZero(Movement.isRunEnabled() ? 1 : 0)) {
            return constants[1] != 0;
        } else if (isLess(Movement.getRunEnergy(), runEnergyTarget)) {
            return constants[1] != 0;
        } else {
            Movement.toggleRun();
            this.runEnergyTarget = Rand.nextInt(constants[2], constants[3]);
            return constants[4] != 0;
        }
    }

    static {
        initConstants();
    }

    private static int[] constants;
}
