/*
 * Encodes bytes to standard Base64 text (A–Z, a–z, 0–9, '+', '/', '=' padding) and decodes it
 * back. A static initialiser fills encodeTable (6-bit value to char) and decodeTable (ASCII code
 * to 6-bit value), and both directions read only these tables. decode first packs out spaces,
 * tabs, CR and LF with stripWhitespace, then checks every char and the final group's padding, and
 * returns null for any malformed input.
 */
package com.alvanor.administrator.app;

public final class Base64Codec {
    private static char PAD;
    private static byte[] decodeTable;
    private static char[] encodeTable;

    static {
        PAD = '=';
        // decodeTable covers ASCII only; every slot starts at -1 so isBase64Char can reject
        // unmapped chars, then A–Z get 0–25, a–z 26–51, digits 52–61, '+' 62 and '/' 63.
        decodeTable = new byte[128];
        encodeTable = new char[64];
        int i = 0;
        while (i < 128) {
            decodeTable[i] = (byte) -1;
            i += 1;
        }
        i = 90;
        while (i >= 65) {
            decodeTable[i] = (byte) (i - 65);
            i -= 1;
        }
        i = 122;
        while (i >= 97) {
            decodeTable[i] = (byte) ((i - 97) + 26);
            i -= 1;
        }
        i = 57;
        while (i >= 48) {
            decodeTable[i] = (byte) ((i - 48) + 52);
            i -= 1;
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        // encodeTable is the inverse mapping: index 0 is 'A', 26 is 'a', 52 is '0', and
        // encodeTable[19] is 'T'.
        i = 0;
        while (i <= 25) {
            encodeTable[i] = (char) (i + 65);
            i++;
        }
        i = 26;
        int j = 0;
        while (i <= 51) {
            encodeTable[i] = (char) (j + 97);
            i++;
            j++;
        }
        i = 52;
        j = 0;
        while (i <= 61) {
            encodeTable[i] = (char) (j + 48);
            i++;
            j++;
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Moves the non-whitespace chars to the front of the same array and returns their count; chars
     * past that count are left over and must be ignored by the caller.
     */
    private static int stripWhitespace(char[] cArr) {
        int i = 0;
        if (cArr != null) {
            int length = cArr.length;
            int i2 = 0;
            i = 0;
            while (i < length) {
                if (!isWhitespace(cArr[i])) {
                    int i3 = i2 + 1;
                    cArr[i2] = cArr[i];
                    i2 = i3;
                }
                i++;
            }
            i = i2;
        }
        return i;
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // Length is counted in bits: the remainder (0, 8 or 16) tells how many bytes trail the
        // full 3-byte groups, and every started group takes four chars, so 1 byte gives 4 chars
        // and 4 bytes give 8.
        int length = data.length * 8;
        if (length == 0) {
            return "";
        }
        int length2 = length % 24;
        length /= 24;
        int i = length2 != 0 ? length + 1 : length;
        char[] out = new char[(i * 4)];
        i = 0;
        int pos = 0;
        int i2 = 0;
        // full 3-byte groups; the xor masks clear the sign bits left by shifting negative bytes
        while (i2 < length) {
            byte b = data[i];
            byte b2 = data[i + 1];
            byte b3 = data[i + 2];
            i += 3;
            // The first char takes the top 6 bits of byte one, the second its low 2 bits plus the
            // top 4 of byte two, the third the low 4 of byte two plus the top 2 of byte three, the
            // fourth the last 6 bits.
            byte b4 = (byte) (b2 & 15);
            byte b5 = (byte) (b & 3);
            byte b6 = (b & -128) == 0 ? (byte) (b >> 2) : (byte) ((b >> 2) ^ 192);
            byte b7 = (b2 & -128) == 0 ? (byte) (b2 >> 4) : (byte) ((b2 >> 4) ^ 240);
            byte b8 = (b3 & -128) == 0 ? (byte) (b3 >> 6) : (byte) ((b3 >> 6) ^ 252);
            out[pos++] = encodeTable[b6];
            out[pos++] = encodeTable[(b5 << 4) | b7];
            out[pos++] = encodeTable[(b4 << 2) | b8];
            out[pos++] = encodeTable[b3 & 63];
            i2++;
        }
        // One trailing byte gives two chars and "=="; for 'M' (77), 77>>2 = 19 gives 'T' and
        // (77&3)<<4 = 16 gives 'Q', so the result is "TQ==". Two trailing bytes give three chars
        // and one '='.
        if (length2 == 8) {
            byte b = data[i];
            byte b5 = (byte) (b & 3);
            byte b6 = (b & -128) == 0 ? (byte) (b >> 2) : (byte) ((b >> 2) ^ 192);
            out[pos++] = encodeTable[b6];
            out[pos++] = encodeTable[b5 << 4];
            out[pos++] = PAD;
            out[pos++] = PAD;
        } else if (length2 == 16) {
            byte b = data[i];
            byte b2 = data[i + 1];
            byte b4 = (byte) (b2 & 15);
            byte b5 = (byte) (b & 3);
            byte b6 = (b & -128) == 0 ? (byte) (b >> 2) : (byte) ((b >> 2) ^ 192);
            byte b7 = (b2 & -128) == 0 ? (byte) (b2 >> 4) : (byte) ((b2 >> 4) ^ 240);
            out[pos++] = encodeTable[b6];
            out[pos++] = encodeTable[(b5 << 4) | b7];
            out[pos++] = encodeTable[b4 << 2];
            out[pos++] = PAD;
        }
        return new String(out);
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        char[] chars = str.toCharArray();
        int stripWhitespace = stripWhitespace(chars);
        // After packing, the length must be a multiple of 4, so "TQ=" returns null, while an empty
        // or all-whitespace string yields an empty array.
        if (stripWhitespace % 4 != 0) {
            return null;
        }
        stripWhitespace /= 4;
        if (stripWhitespace == 0) {
            return new byte[0];
        }
        byte[] buffer = new byte[(stripWhitespace * 3)];
        int i = 0;
        int i2 = 0;
        int i3;
        // every group but the last one, which may carry padding
        for (i3 = 0; i3 < stripWhitespace - 1; i3++) {
            char c1 = chars[i++];
            if (!isBase64Char(c1)) {
                return null;
            }
            char c2 = chars[i++];
            if (!isBase64Char(c2)) {
                return null;
            }
            char c3 = chars[i++];
            if (!isBase64Char(c3)) {
                return null;
            }
            char c4 = chars[i++];
            if (!isBase64Char(c4)) {
                return null;
            }
            // Table values are 0–63, so the right shifts never pull in sign bits, and the casts to
            // byte drop whatever was shifted past eight bits.
            byte b = decodeTable[c1];
            byte b2 = decodeTable[c2];
            byte b3 = decodeTable[c3];
            byte b4 = decodeTable[c4];
            buffer[i2++] = (byte) ((b << 2) | (b2 >> 4));
            buffer[i2++] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
            buffer[i2++] = (byte) ((b3 << 6) | b4);
        }
        char c1 = chars[i++];
        if (!isBase64Char(c1)) {
            return null;
        }
        char c2 = chars[i++];
        if (!isBase64Char(c2)) {
            return null;
        }
        byte b = decodeTable[c1];
        byte b2 = decodeTable[c2];
        char c3 = chars[i++];
        char c4 = chars[i];
        if (isBase64Char(c3) && isBase64Char(c4)) {
            byte b3 = decodeTable[c3];
            byte b4 = decodeTable[c4];
            buffer[i2] = (byte) ((b << 2) | (b2 >> 4));
            buffer[i2 + 1] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
            buffer[i2 + 2] = (byte) ((b3 << 6) | b4);
            return buffer;
        }
        if (isPadding(c3) && isPadding(c4)) {
            // With "==" only one byte is encoded, so the second char's low 4 bits must be zero:
            // "TQ==" gives 19<<2 | 16>>4 = 77, while "TR==" (R is 17) is rejected.
            if ((b2 & 15) == 0) {
                byte[] result = new byte[((i3 * 3) + 1)];
                System.arraycopy(buffer, 0, result, 0, i3 * 3);
                result[i2] = (byte) ((b << 2) | (b2 >> 4));
                return result;
            }
            return null;
        }
        if (!isPadding(c3) && isPadding(c4)) {
            byte b3 = decodeTable[c3];
            // With a single '=' two bytes are encoded and the third char's low 2 bits must be
            // zero; any other mix, such as '=' followed by a data char, ends in null.
            if ((b3 & 3) == 0) {
                byte[] result = new byte[((i3 * 3) + 2)];
                System.arraycopy(buffer, 0, result, 0, i3 * 3);
                result[i2] = (byte) ((b << 2) | (b2 >> 4));
                result[i2 + 1] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
                return result;
            }
        }
        return null;
    }

    private static boolean isPadding(char c) {
        return c == PAD;
    }

    private static boolean isBase64Char(char c) {
        // The range check keeps chars above 127 from indexing past decodeTable, and '=' maps to -1
        // so padding never counts as data.
        return c < '\u0080' && decodeTable[c] != (byte) -1;
    }
}
