/*
 * Builds AVC and HEVC codec strings from header values, tests a byte array for the four-byte
 * NAL_START_CODE, and hands point reading to JsonPoints.readPoint through readValue. The class has
 * no instance fields, so INSTANCE and SECONDARY_INSTANCE behave the same.
 */
package app.codec;

import ma.y9_2;

import qa.k1_2;
import qa.l1_2;
import qa.m1_2;

public final class CodecParser implements JsonValueReader, k1_2 {

    public static final CodecParser INSTANCE = new CodecParser();
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    public static final String[] PROFILE_NAMES = {"", "A", "B", "C"};
    public static final CodecParser SECONDARY_INSTANCE = new CodecParser();

    @Override
    public final Object a() {
        l1_2 state = m1_2.b;
        return y9_2.e.a().e();
    }

    /**
     * Each field prints as uppercase hex padded to two digits: profile 100, constraints 0 and
     * level 40 give avc1.640028. Values over 255 take more digits.
     */
    public static String formatAvcCodec(int profile, int constraints, int level) {
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(profile), Integer.valueOf(constraints), Integer.valueOf(level));
    }

    public static String parseHevcCodec(l9.s_2 bits) {
        bits.k(24);
        int profileSpace = bits.e(2);
        boolean tierFlag = bits.d();
        int profileIdc = bits.e(5);
        int compatibilityFlags = 0;
        // The first flag read becomes bit 0, which is the lowest bit of the printed hex value.
        for (int bit = 0; bit < 32; bit++) {
            if (bits.d()) {
                compatibilityFlags |= 1 << bit;
            }
        }
        int[] constraintBytes = new int[6];
        for (int index = 0; index < 6; index++) {
            constraintBytes[index] = bits.e(8);
        }
        int levelIdc = bits.e(8);
        // profileSpace indexes the four PROFILE_NAMES, so any value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder builder = new StringBuilder(l9.b0_2.n("hvc1.%s%d.%X.%c%d", PROFILE_NAMES[profileSpace], Integer.valueOf(profileIdc), Integer.valueOf(compatibilityFlags), Character.valueOf(tierFlag ? 'H' : 'L'), Integer.valueOf(levelIdc)));
        // Trailing zero constraint bytes are left out of the string.
        int count = 6;
        while (true) {
            if (count <= 0) {
                break;
            }
            int value = constraintBytes[count - 1];
            if (value != 0) {
                break;
            }
            count--;
        }
        // Zeros before the last nonzero byte are kept. Bytes 90 00 B0 00 00 00 leave count at 3
        // and append .90.00.B0, and all-zero bytes append nothing.
        for (int index = 0; index < count; index++) {
            int value = constraintBytes[index];
            builder.append(String.format(".%02X", Integer.valueOf(value)));
        }
        return builder.toString();
    }

    public static boolean hasStartCodeAt(byte[] bytes, int offset) {
        // At least five bytes must remain from offset. Length 8 with offset 4 returns false even
        // when the last four bytes match.
        if (bytes.length - offset <= 4) {
            return false;
        }
        for (int index = 0; index < 4; index++) {
            if (bytes[offset + index] != NAL_START_CODE[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object readValue(k3.c_2 reader, float scale) throws k3.b_2 {
        return JsonPoints.readPoint(reader, scale);
    }
}
