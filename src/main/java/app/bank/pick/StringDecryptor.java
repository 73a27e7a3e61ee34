/*
 * Decodes a fixed set of encoded strings once, when the class is first initialized, and exposes
 * each result as a public static String field. The static block runs initConstantTable first,
 * because every later step reads constantTable for array sizes, indices, the cipher mode and the
 * DES key length. initStringTable then fills decodedStringTable one slot at a time, calling one of
 * three decoders: AES, DES, or a Base64-plus-XOR scheme. Finally each table entry is copied into
 * its matching decodedStringN field, so callers read plain fields and never call the decoders
 * themselves.
 */
package app.bank.pick;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecryptor {
   /**
    * The decodedStringN fields are assigned only in the static block. Field N receives table entry
    * constantTable[N], and it stays null if its AES or DES decode failed.
    */
   public static String decodedString0;
   public static String decodedString31;
   public static String decodedString6;
   public static String decodedString29;
   public static String decodedString36;
   public static String decodedString15;
   public static String decodedString13;
   public static String decodedString39;
   public static String decodedString44;
   public static String decodedString24;
   /**
    * Holds the decoder results between initStringTable and the copy into the public fields.
    * Nothing reads it after the static block.
    */
   private static String[] decodedStringTable;
   public static String decodedString30;
   public static String decodedString2;
   public static String decodedString1;
   public static String decodedString23;
   public static String decodedString45;
   public static String decodedString40;
   public static String decodedString46;
   public static String decodedString22;
   public static String decodedString3;
   public static String decodedString14;
   public static String decodedString37;
   public static String decodedString38;
   /**
    * Filled by initConstantTable with 48 small ints. Entries 0 to 46 select slots in
    * decodedStringTable and entry 47 gives its size. Entries 2 and 8 also feed the ciphers.
    */
   private static int[] constantTable;
   public static String decodedString33;
   public static String decodedString35;
   public static String decodedString32;
   public static String decodedString16;
   public static String decodedString8;
   public static String decodedString11;
   public static String decodedString10;
   public static String decodedString27;
   public static String decodedString28;
   public static String decodedString19;
   public static String nullString;
   public static String decodedString18;
   public static String decodedString42;
   public static String decodedString41;
   public static String decodedString25;
   public static String decodedString34;
   public static String decodedString12;
   public static String decodedString21;
   public static String decodedString7;
   public static String decodedString17;
   public static String decodedString26;
   public static String decodedString9;
   public static String decodedString20;
   public static String decodedString5;
   public static String decodedString4;
   public static String decodedString43;

   /**
    * Hashes the UTF-8 bytes of key with MessageDigest and uses the whole digest as the key, so the
    * digest length sets the key size. The Base64 text is then decrypted and the plaintext bytes
    * are read as UTF-8. Any exception, from an unknown algorithm to bad padding, is printed and
    * becomes a null return, so one bad entry does not stop class initialization.
    */
   private static String decryptAes(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(
            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ""
         );
         Cipher cipher = Cipher.getInstance("");
         // constantTable[2] is "  ".length(), that is 2, which Cipher.init takes as DECRYPT_MODE.
         cipher.init(constantTable[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same flow as decryptAes, except that Arrays.copyOf cuts the digest, or zero-pads it, to
    * constantTable[8] bytes before it becomes a DES key. A key of the wrong size makes init throw,
    * and the catch reports this and returns null.
    */
   private static String decryptDes(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(
            Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constantTable[8]), "DES"
         );
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constantTable[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Plain less-than test, used as the loop condition in xorDecode.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Must run before initStringTable or any decoder, since they index constantTable and would
    * otherwise hit a null array. Entries 1 to 3 come from string lengths; the rest are XOR and
    * arithmetic expressions whose values are fixed at compile time.
    */
   private static void initConstantTable() {
      constantTable = new int[48];
      // Both XORs give 55, and x & ~x is always 0, so entry 0 is index 0.
      constantTable[0] = (241 ^ 198) & ~(185 ^ 142);
      constantTable[1] = " ".length();
      constantTable[2] = "  ".length();
      constantTable[3] = "   ".length();
      constantTable[4] = 87 ^ 83;
      constantTable[5] = 93 ^ 119 ^ (122 ^ 85);
      constantTable[6] = 114 ^ 116;
      constantTable[7] = 111 ^ 104;
      constantTable[8] = 183 ^ 191;
      constantTable[9] = 99 ^ 106;
      constantTable[10] = 62 ^ 52;
      constantTable[11] = 149 ^ 158;
      constantTable[12] = 14 ^ 124 ^ (116 ^ 10);
      constantTable[13] = 63 ^ 50;
      constantTable[14] = 145 ^ 194 ^ (222 ^ 131);
      constantTable[15] = 128 ^ 175 ^ (26 ^ 58);
      // In Java, + and - bind tighter than ^, so each side is summed first and the two sums are
      // then XORed.
      constantTable[16] = 142 + 122 - 174 + 54 ^ 38 + 103 - 100 + 87;
      constantTable[17] = 5 ^ 15 ^ (147 ^ 136);
      constantTable[18] = 75 ^ 35 ^ (204 ^ 182);
      constantTable[19] = 39 ^ 52;
      constantTable[20] = 124 ^ 123 ^ (9 ^ 26);
      constantTable[21] = 210 ^ 199;
      constantTable[22] = 117 ^ 99;
      constantTable[23] = 3 ^ 20;
      constantTable[24] = 171 ^ 179;
      constantTable[25] = 23 ^ 14;
      constantTable[26] = 234 ^ 140 ^ (106 ^ 22);
      constantTable[27] = 184 ^ 163;
      constantTable[28] = 88 ^ 68;
      constantTable[29] = 78 ^ 122 ^ (191 ^ 150);
      constantTable[30] = 212 ^ 190 ^ (53 ^ 65);
      constantTable[31] = 155 + 111 - 263 + 154 ^ 60 + 128 - 162 + 104;
      constantTable[32] = 135 ^ 129 ^ (34 ^ 4);
      constantTable[33] = 144 ^ 177;
      constantTable[34] = 15 ^ 41 ^ (157 ^ 153);
      constantTable[35] = 60 ^ 89 ^ (39 ^ 97);
      constantTable[36] = 76 ^ 104;
      constantTable[37] = 95 + 95 - 123 + 72 ^ 136 + 22 - 67 + 83;
      constantTable[38] = 106 ^ 76;
      constantTable[39] = 45 ^ 74 ^ (84 ^ 20);
      constantTable[40] = 102 ^ 78;
      constantTable[41] = 134 ^ 180 ^ (147 ^ 136);
      constantTable[42] = 30 ^ 51 ^ (22 ^ 17);
      constantTable[43] = 158 ^ 181;
      constantTable[44] = 83 ^ 127;
      constantTable[45] = 58 + 63 - -18 + 14 ^ 143 + 109 - 115 + 43;
      constantTable[46] = 19 ^ 61;
      constantTable[47] = 129 ^ 174;
   }

   /**
    * Each line writes the slot chosen through constantTable, so which slot an entry fills depends
    * on the table, not on the order of these lines. An index at or above constantTable[47] would
    * throw ArrayIndexOutOfBoundsException inside the static initializer. AES and DES failures
    * leave a null entry, but an exception from xorDecode is not caught here and would make class
    * initialization fail.
    */
   private static void initStringTable() {
      decodedStringTable = new String[constantTable[47]];
      decodedStringTable[constantTable[0]] = decryptAes("", "");
      decodedStringTable[constantTable[1]] = decryptDes("", "");
      decodedStringTable[constantTable[2]] = decryptDes("", "");
      decodedStringTable[constantTable[3]] = xorDecode("", "");
      decodedStringTable[constantTable[4]] = xorDecode("", "");
      decodedStringTable[constantTable[5]] = xorDecode("", "");
      decodedStringTable[constantTable[6]] = decryptDes("", "");
      decodedStringTable[constantTable[7]] = xorDecode("", "");
      decodedStringTable[constantTable[8]] = decryptAes("", "");
      decodedStringTable[constantTable[9]] = decryptAes("", "");
      decodedStringTable[constantTable[10]] = decryptDes("", "");
      decodedStringTable[constantTable[11]] = decryptDes("", "");
      decodedStringTable[constantTable[12]] = decryptDes("", "");
      decodedStringTable[constantTable[13]] = decryptAes("", "");
      decodedStringTable[constantTable[14]] = decryptDes("", "");
      decodedStringTable[constantTable[15]] = decryptAes("", "");
      decodedStringTable[constantTable[16]] = decryptAes("", "");
      decodedStringTable[constantTable[17]] = xorDecode("", "");
      decodedStringTable[constantTable[18]] = decryptAes("", "");
      decodedStringTable[constantTable[19]] = decryptAes("", "");
      decodedStringTable[constantTable[20]] = xorDecode("", "");
      decodedStringTable[constantTable[21]] = xorDecode("", "");
      decodedStringTable[constantTable[22]] = decryptDes("", "");
      decodedStringTable[constantTable[23]] = decryptAes("", "");
      decodedStringTable[constantTable[24]] = decryptAes("", "");
      decodedStringTable[constantTable[25]] = xorDecode("", "");
      decodedStringTable[constantTable[26]] = decryptAes("", "");
      decodedStringTable[constantTable[27]] = decryptDes("", "");
      decodedStringTable[constantTable[28]] = decryptAes("", "");
      decodedStringTable[constantTable[29]] = xorDecode("", "");
      decodedStringTable[constantTable[30]] = decryptDes("", "");
      decodedStringTable[constantTable[31]] = decryptAes("", "");
      decodedStringTable[constantTable[32]] = decryptAes("", "");
      decodedStringTable[constantTable[33]] = decryptDes("", "");
      decodedStringTable[constantTable[34]] = decryptDes("", "");
      decodedStringTable[constantTable[35]] = xorDecode("", "");
      decodedStringTable[constantTable[36]] = xorDecode("", "");
      decodedStringTable[constantTable[37]] = xorDecode("", "");
      decodedStringTable[constantTable[38]] = xorDecode("", "");
      decodedStringTable[constantTable[39]] = decryptAes("", "");
      decodedStringTable[constantTable[40]] = decryptDes("", "");
      decodedStringTable[constantTable[41]] = decryptDes("", "");
      decodedStringTable[constantTable[42]] = xorDecode("", "");
      decodedStringTable[constantTable[43]] = xorDecode("", "");
      decodedStringTable[constantTable[44]] = decryptDes("", "");
      decodedStringTable[constantTable[45]] = decryptAes("", "");
      decodedStringTable[constantTable[46]] = decryptAes("", "");
   }

   // Base64-decodes the input, then XORs each char with the repeating key.
   private static String xorDecode(String encoded, String key) {
      // The Base64 bytes are first read as UTF-8 text, so the XOR below works on chars, not on raw
      // bytes. Malformed Base64 throws IllegalArgumentException, which this method does not catch.
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      // keyIndex and index start equal and rise together, so the key char used is the position
      // modulo the key length. For example, with a two-char key, positions 0, 1, 2 and 3 use key
      // chars 0, 1, 0 and 1.
      int keyIndex = constantTable[0];
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int index = constantTable[0];

      while (isLessThan(index, length)) {
         char c = chars[index];
         // The XOR of two chars is promoted to int, and the cast returns it to a char without
         // loss. A key with no chars would make the modulo throw ArithmeticException as soon as
         // any char is processed.
         builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
         "".length();
         keyIndex++;
         index++;
         "".length();
         if ("   ".length() == 0) {
            return null;
         }
      }

      // An empty decoded text skips the loop and yields an empty string.
      return String.valueOf(builder);
   }

   static {
      // Order matters here: the table must exist before initStringTable indexes it and before the
      // decoders read the cipher mode and key length.
      initConstantTable();
      initStringTable();
      // These are reference copies, so each field points at the same String object that the table
      // holds.
      decodedString0 = decodedStringTable[constantTable[0]];
      decodedString1 = decodedStringTable[constantTable[1]];
      decodedString2 = decodedStringTable[constantTable[2]];
      decodedString3 = decodedStringTable[constantTable[3]];
      decodedString4 = decodedStringTable[constantTable[4]];
      decodedString5 = decodedStringTable[constantTable[5]];
      decodedString6 = decodedStringTable[constantTable[6]];
      decodedString7 = decodedStringTable[constantTable[7]];
      decodedString8 = decodedStringTable[constantTable[8]];
      decodedString9 = decodedStringTable[constantTable[9]];
      decodedString10 = decodedStringTable[constantTable[10]];
      decodedString11 = decodedStringTable[constantTable[11]];
      decodedString12 = decodedStringTable[constantTable[12]];
      decodedString13 = decodedStringTable[constantTable[13]];
      decodedString14 = decodedStringTable[constantTable[14]];
      decodedString15 = decodedStringTable[constantTable[15]];
      decodedString16 = decodedStringTable[constantTable[16]];
      decodedString17 = decodedStringTable[constantTable[17]];
      decodedString18 = decodedStringTable[constantTable[18]];
      decodedString19 = decodedStringTable[constantTable[19]];
      decodedString20 = decodedStringTable[constantTable[20]];
      decodedString21 = decodedStringTable[constantTable[21]];
      decodedString22 = decodedStringTable[constantTable[22]];
      decodedString23 = decodedStringTable[constantTable[23]];
      decodedString24 = decodedStringTable[constantTable[24]];
      // nullString is set to null directly and takes no table slot.
      nullString = null;
      decodedString25 = decodedStringTable[constantTable[25]];
      decodedString26 = decodedStringTable[constantTable[26]];
      decodedString27 = decodedStringTable[constantTable[27]];
      decodedString28 = decodedStringTable[constantTable[28]];
      decodedString29 = decodedStringTable[constantTable[29]];
      decodedString30 = decodedStringTable[constantTable[30]];
      decodedString31 = decodedStringTable[constantTable[31]];
      decodedString32 = decodedStringTable[constantTable[32]];
      decodedString33 = decodedStringTable[constantTable[33]];
      decodedString34 = decodedStringTable[constantTable[34]];
      decodedString35 = decodedStringTable[constantTable[35]];
      decodedString36 = decodedStringTable[constantTable[36]];
      decodedString37 = decodedStringTable[constantTable[37]];
      decodedString38 = decodedStringTable[constantTable[38]];
      decodedString39 = decodedStringTable[constantTable[39]];
      decodedString40 = decodedStringTable[constantTable[40]];
      decodedString41 = decodedStringTable[constantTable[41]];
      decodedString42 = decodedStringTable[constantTable[42]];
      decodedString43 = decodedStringTable[constantTable[43]];
      decodedString44 = decodedStringTable[constantTable[44]];
      decodedString45 = decodedStringTable[constantTable[45]];
      decodedString46 = decodedStringTable[constantTable[46]];
   }
}
