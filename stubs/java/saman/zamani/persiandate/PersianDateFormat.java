// Small replacement for the saman.zamani PersianDate library's formatter, which no registry here serves: writes a PersianDate by a pattern such as "Y/m/d - H:i:s".
package saman.zamani.persiandate;

import java.util.Locale;

/**
 * Formats a {@link PersianDate} by a pattern of one-letter fields, every other character copied
 * as it is: Y year, m month (two digits), d day (two digits), H hour 0-23, i minute and s second
 * (two digits each). Digits are Latin.
 */
public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'Y':
                    out.append(date.shYear);
                    break;
                case 'm':
                    out.append(twoDigits(date.shMonth));
                    break;
                case 'd':
                    out.append(twoDigits(date.shDay));
                    break;
                case 'H':
                    out.append(twoDigits(date.hour));
                    break;
                case 'i':
                    out.append(twoDigits(date.minute));
                    break;
                case 's':
                    out.append(twoDigits(date.second));
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
