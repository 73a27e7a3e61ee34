package app.bank.pick;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.minigames.SquireBlastFurnace;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Equipping Gauntlets")
public class EquipGauntletsTask extends AbstractSquireTask<InventoryItemSlot> {


    @Inject
    public EquipGauntletsTask(SquireBlastFurnace game) {
        // Only active during the listed steps
        super(game, InventoryItemSlot.class, name -> {
            int matched;
            if (!name.equals(StringDecryptor.decodedString15) &&
                    !name.equals(StringDecryptor.decodedString13) &&
                    !name.equals(StringDecryptor.decodedString18) &&
                    !name.equals(StringDecryptor.decodedString19)) {
                matched = constants[0];
            } else {
                matched = constants[2];
            }

            return (matched & 1) != 0;
        });
    }

    private static void initInteractActions() {
        interactActions = new String[constants[1]];
        interactActions[constants[0]] = xorDecode("", "");
        interactActions[constants[2]] = xorDecode("", "");
        interactActions[constants[3]] = desDecrypt("", "");
    }

    @Override
    public boolean execute(InventoryItemSlot s, SelectionContext sc) {
        Item item;
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            item = Bank.Inventory.getFirst(s.getItemIds());
        } else {
            item = Inventory.getFirst(s.getItemIds());
        }

        Item i = item;
        if (isNull(i)) {
            return constants[0] != 0;
        } else {
            i.interact(interactActions[constants[0]], interactActions[constants[2]], interactActions[constants[3]]);
            return constants[0] != 0;
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[4]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 3;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 8;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    static {
        initConstants();
        initInteractActions();
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;

        for (int index = constants[0]; isLess(index, length); ++index) {
            char c = chars[index];
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(decoded);
    }

    private static int[] constants;
    private static String[] interactActions;
}
