/*
 * Converts bytes to Base64 text with the standard alphabet that the static initializer builds.
 * encode hands the whole array to encodeLines, which cuts the input into groups of whole bytes per
 * line, passes each group to encodeChunk and appends the separator after every group, the last one
 * included. The alphabet is filled when the class loads, before any encoding call can run.
 */
package com.alvanor.administrator.app;

public class Base64Encoder {
    /**
     * Read once at class load and used by encode, so output lines end with the running system's
     * separator.
     */
    private static final String lineSeparator = System.getProperty("line.separator");
    private static final char[] alphabet = new char[64];
    private static final byte[] decodeTable;

    public static String encode(byte[] data) {
        // At 76 characters per line each line takes 57 input bytes; a null array throws
        // NullPointerException here through data.length.
        return encodeLines(data, 0, data.length, 76, lineSeparator);
    }

    public static String encodeLines(byte[] data, int offset, int length, int lineLength, String separator) {
        // For 76, 76 * 3 / 4 = 57 bytes, which encode to exactly 76 characters; a lineLength of 0
        // or 1 gives zero and is rejected.
        int bytesPerLine = lineLength * 3 / 4;
        if (bytesPerLine <= 0)
            throw new IllegalArgumentException();
        // Ceiling division sizes the builder up front: 100 bytes at 57 per line gives 2 lines and
        // 4 * 34 = 136 characters plus two separators; empty input gives zero lines and an empty
        // string.
        int lineCount = (length + bytesPerLine - 1) / bytesPerLine;
        int encodedLength = 4 * ((length + 2) / 3);
        int capacity = encodedLength + separator.length() * lineCount;
        StringBuilder builder = new StringBuilder(capacity);
        int pos = 0;
        while (pos < length) {
            int chunkLength = Math.min(length - pos, bytesPerLine);
            builder.append(encodeChunk(data, offset + pos, chunkLength));
            builder.append(separator);
            pos += chunkLength;
        }
        return builder.toString();
    }

    public static char[] encodeChunk(byte[] data, int offset, int length) {
        // number of output characters before the '=' padding
        int dataLength = (4 * length + 2) / 3;
        // Every 3 input bytes, a final partial group included, take 4 output slots; 1 byte gives
        // dataLength 2 and output "xx==", 2 bytes give 3 and "xxx=".
        char[] out = new char[4 * ((length + 2) / 3)];
        int end = offset + length;
        int outPos = 0;
        while (offset < end) {
            int next = offset + 1;
            int byte0 = 0xFF & data[offset];
            int byte1;
            int byte2;
            // Missing second or third bytes read as zero so the last group still yields four
            // indexes; whether a slot becomes '=' depends on dataLength, not on these zeros.
            if (next < end)
                byte1 = 0xFF & data[next++];
            else
                byte1 = 0;
            if (next < end) {
                offset = next + 1;
                byte2 = 0xFF & data[next];
            } else {
                offset = next;
                byte2 = 0;
            }
            // Splits the 24 bits into four 6-bit indexes: the top 6 bits of byte0, then its low 2
            // bits with the high 4 of byte1, and so on down to the low 6 bits of byte2.
            int index0 = byte0 >>> 2;
            int index1 = byte1 >>> 4 | (byte0 & 0x3) << 4;
            int index2 = byte2 >>> 6 | (byte1 & 0xF) << 2;
            int index3 = byte2 & 0x3F;
            int second = outPos + 1;
            out[outPos] = alphabet[index0];
            int third = second + 1;
            out[second] = alphabet[index1];
            out[third] = third < dataLength ? alphabet[index2] : '=';
            outPos = third + 1;
            out[outPos] = outPos < dataLength ? alphabet[index3] : '=';
            outPos++;
        }
        return out;
    }

    static {
        // Indexes 0-25 get uppercase letters, 26-51 lowercase, 52-61 digits, then '+' at 62 and
        // '/' at 63.
        int index = 0;
        for (int ch = 65; ch <= 90; ch++)
            alphabet[index++] = (char)ch;
        for (int ch = 97; ch <= 122; ch++)
            alphabet[index++] = (char)ch;
        for (int ch = 48; ch <= 57; ch++)
            alphabet[index++] = (char)ch;
        alphabet[index++] = '+';
        alphabet[index] = '/';
        // Reverse map from character code to index, with -1 marking every character outside the
        // alphabet.
        decodeTable = new byte[128];
        for (int m = 0; m < decodeTable.length; m++)
            decodeTable[m] = -1;
        for (int n = 0; n < 64; n++)
            decodeTable[alphabet[n]] = (byte)n;
    }
}
