/*
 * Uses an inventory item matching any configured ID. The action comes from the part of the slot
 * name before a separator. Four known actions map to fixed interactions, and some of them also
 * update the context's withdraw step. Any other action is sent as the interaction name. The lookup
 * strings are built once, when the class loads.
 */
package app.bank.pick;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class InventoryItemSlot extends SelectionResult
{

	private final int[] itemIds;

	@Override
	public boolean execute(SelectionContext context)
	{
		var item = Bank.isOpen() ? Bank.Inventory.getFirst(itemIds) : Inventory.getFirst(itemIds);
		if (nil(item))
		{
			return false;
		}

		// split takes a regex, so the separator acts as a pattern, and only the text before its
		// first match is kept.
		var action = name.split(strings[0])[0];
		// Stays -1 when no case matches, which sends the action to the default branch.
		int choice = -1;
		// 先比较哈希值，再比较字符串内容
		switch (action.hashCode())
		{
			case -1850958250:
				if (action.equals(strings[2]))
				{
					choice = 1;
				}
				break;

			case 2189731:
				if (action.equals(strings[3]))
				{
					choice = 2;
				}
				break;

			case 67081517:
				if (action.equals(strings[4]))
				{
					choice = 3;
				}
				break;

			case 67205136:
				if (action.equals(strings[1]))
				{
					choice = 0;
				}
				break;

			default:
				break;
		}

		switch (choice)
		{
			case 0:
				item.interact(new String[]{strings[5], strings[6], strings[7]});
				break;

			case 1:
			case 2:
				item.interact(strings[8]);
				context.getWithdrawStep().updateCount();
				break;

			case 3:
				item.interact(action);
				context.getWithdrawStep().refreshFromFreeSlots();
				break;

			default:
				// Unrecognised actions are sent unchanged, so a slot name can carry any
				// interaction.
				item.interact(action);
				break;
		}

		return true;
	}

	public int[] getItemIds()
	{
		return itemIds;
	}

	/**
	 * Nine entries, filled once by the static initializer. Index 0 is the name separator, and
	 * indexes 1 to 4 are the action names compared in execute.
	 */
	private static String[] strings;

	static
	{
		initStrings();
	}

	// 类加载时解码字符串表
	private static void initStrings()
	{
		strings = new String[9];
		strings[0] = decryptXor("", "");
		strings[1] = decryptDes("", "");
		strings[2] = decryptCipher("", "");
		strings[3] = decryptXor("", "");
		strings[4] = decryptXor("", "");
		strings[5] = decryptCipher("", "");
		strings[6] = decryptDes("", "");
		strings[7] = decryptDes("", "");
		strings[8] = decryptXor("", "");
	}

	/**
	 * Hashes the key, keeps the first 8 bytes as a DES key, and decrypts the Base64 input. Any
	 * failure prints the stack trace and returns null.
	 */
	private static String decryptDes(String data, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
				.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
				.decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Like decryptDes, but keeps the whole digest as the key. Errors also print and return null.
	 */
	private static String decryptCipher(String data, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
				.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
				.decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	// Base64 解码后与密钥逐字符异或
	private static String decryptXor(String data, String key)
	{
		data = new String(Base64.getDecoder()
			.decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		for (char c : data.toCharArray())
		{
			// The key repeats: with a 3-character key, the fourth data character uses key index 3
			// % 3 = 0.
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(builder);
	}

	// 判断是否为空
	private static boolean nil(Object o) {return 0 == 0 == (o == null);}

	public InventoryItemSlot(String name, int... itemIds)
	{
		super(name);
		this.itemIds = itemIds;
	}
}
