package app.bank.pick;

public class AdamantiteAltTask extends BankingResolver {
    private static void initConstants() {
        constants = new int[2];
        constants[0] = ~25660 & 26109;
        constants[1] = ~30272 & 32633;
    }

    @Override
    protected SelectionResult getFallbackResult() {
        return adamantiteOreWidget;
    }

    @Override
    protected int getEquipmentId() {
        return constants[1];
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
    protected int getThreshold() {
        return Ore2.forId(getItemId()).getLevel();
    }

    @Override
    public String getBarName() {
        return StringDecryptor.decodedString25;
    }
}
