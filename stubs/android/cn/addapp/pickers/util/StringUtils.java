// Stand-in for the addapp AndroidPicker library's StringUtils (not served by Maven Central).
package cn.addapp.pickers.util;

public class StringUtils {
    /** True for null, empty or whitespace-only text. */
    public static boolean isNull(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
