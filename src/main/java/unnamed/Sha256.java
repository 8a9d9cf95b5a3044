/*
 * Static helpers for a 32-bit word hash: big- and little-endian word readers, 64-entry message
 * schedule expansion, and an uppercase hex formatter. The 64-round compression loop mixes words
 * with choice, majority and rotation functions. compress can begin part way at startIndex. When
 * that index is 14 it uses a constant table that differs from the main one only at index 14. All
 * sums wrap modulo 2^32 through Java int overflow.
 */
package unnamed;

public final class Sha256 {
   /**
    * Emits the least significant byte first, high nibble before low, e.g. 0x12345678 becomes
    * 78563412.
    */
   public static void appendHexWord(int value, StringBuilder output) {
      for (int shift = 0; shift < 4; shift++) {
         int byteValue = value >>> shift * 8;
         output.append(HEX_DIGITS[(byteValue & 240) >> 4]);
         output.append(HEX_DIGITS[byteValue & 15]);
      }

   }

   public static void expandMessageSchedule(int[] schedule, int startIndex) {
      // Fills schedule[startIndex..63] from earlier words, so startIndex must be at least 16, the
      // array at least 64 long, and the words before startIndex already set.
      for (int index = startIndex; index < 64; index++) {
         schedule[index] = schedule[index - 16] + smallSigma0(schedule[index - 15]) + schedule[index - 7] + smallSigma1(schedule[index - 2]);
      }

   }

   public static int readBigEndianInt(int offset, byte[] bytes) {
      // Masking with 255 stops sign extension, e.g. byte -1 contributes 0xFF rather than
      // 0xFFFFFFFF. Bytes {1,2,3,4} give 0x01020304 here and 0x04030201 from the little-endian
      // reader.
      int result = (bytes[offset] & 255) << 24;
      result |= (bytes[offset + 1] & 255) << 16;
      result |= (bytes[offset + 2] & 255) << 8;
      result |= bytes[offset + 3] & 255;
      return result;
   }

   public static int readLittleEndianInt(int offset, byte[] bytes) {
      int result = bytes[offset] & 255;
      result |= (bytes[offset + 1] & 255) << 8;
      result |= (bytes[offset + 2] & 255) << 16;
      result |= (bytes[offset + 3] & 255) << 24;
      return result;
   }

   public static int[] compress(int[] state, int[] schedule, int startIndex) {
      // The alternate table is chosen only for startIndex 14, and it differs only in entry 14,
      // which is then the first round run.
      int[] roundConstants = startIndex == 14 ? ROUND_CONSTANTS_ALT : ROUND_CONSTANTS;
      int a = state[0];
      int b = state[1];
      int c = state[2];
      int d = state[3];
      int e = state[4];
      int f = state[5];
      int g = state[6];
      int h = state[7];

      // Only rounds startIndex through 63 run. state must hold eight words; they are copied into
      // locals, so the input array is not modified and a new array of the working variables is
      // returned.
      for (int roundIndex = startIndex; roundIndex < 64; roundIndex++) {
         // Precedence makes this g ^ ((f ^ g) & e): each bit comes from f where e is 1 and from g
         // where e is 0.
         int choice = g ^ (f ^ g) & e;
         // Each bit is set when at least two of a, b and c have it set.
         int majority = a & b | (a | b) & c;
         int bigSigma1 = Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25);
         int bigSigma0 = Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22);
         int temp1 = h + bigSigma1 + choice + roundConstants[roundIndex] + schedule[roundIndex];
         int temp2 = bigSigma0 + majority;
         h = g;
         g = f;
         f = e;
         e = d + temp1;
         d = c;
         c = b;
         b = a;
         a = temp1 + temp2;
      }

      return new int[]{a, b, c, d, e, f, g, h};
   }

   public static int smallSigma0(int value) {
      return Integer.rotateRight(value, 7) ^ Integer.rotateRight(value, 18) ^ value >>> 3;
   }

   public static int smallSigma1(int x) {
      return Integer.rotateRight(x, 17) ^ Integer.rotateRight(x, 19) ^ x >>> 10;
   }

   public static final int[] INITIAL_HASH = new int[]{1779033703, -1150833019, 1013904242, -1521486534, 1359893119, -1694144372, 528734635, 1541459225};
   public static final int[] INITIAL_HASH_224 = new int[]{-39862622, -1859896089, -1102475116, -852615670, 1811967817, 79508907, -21977116, 66059218};
   public static final int[] ROUND_TABLE_ALT = new int[]{-349913186, 358115615, -1597989150, 217723578, -1507660148, -774007663, -1059248736, -102298954, -255650445, 1884868174, 1904797190, 15051571, -765939616, 1920361828};
   public static final int[] ROUND_CONSTANTS = new int[]{1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};
   /**
    * clone yields a separate array, so the change below leaves ROUND_CONSTANTS intact.
    */
   public static final int[] ROUND_CONSTANTS_ALT = ROUND_CONSTANTS.clone();
   public static final int[][] PAIR_TABLE = new int[][]{{-399601231, -1289289520}, {1155409094, -1998588643}, {1005282748, 693190712}, {-929277645, -1289172001}, {-1927364079, -737823531}, {827258325, 652566332}, {-383479375, 1618477510}, {-257574443, -2102214149}, {101076211, -95312934}, {-629540256, 545047652}, {-1093532320, 1010595059}, {-1980118536, -758035615}, {905590982, -1157324095}, {-884350010, -983408281}};
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

   static {
      // Static initializers run in source order, so the clone already exists when this entry is
      // replaced.
      ROUND_CONSTANTS_ALT[14] = -908327257;
   }
}
