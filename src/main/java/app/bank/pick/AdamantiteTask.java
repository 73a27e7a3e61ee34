package app.bank.pick;

public class AdamantiteTask extends BankingResolverBase {
    private static void initConstants() {
        constants = new int[2];
        constants[0] = -(~16768 & 31679) & (~1024 & 16383);
        constants[1] = ~16454 & 18815;
    }

    @Override
    protected int getThreshold() {
        return Ore2.forId(getItemId()).getLevel();
    }

    @Override
    public String getBarName() {
        return StringDecryptor.decodedString26;
    }

    static {
        initConstants();
    }

    private static int[] constants;

    @Override
    public int getItemId() {
        return constants[0];
    }

    @Override
    protected SelectionResult getFallbackResult() {
        return adamantiteOreWidget;
    }

    @Override
    protected int getEquipmentId() {
        return constants[1];
    }
}
