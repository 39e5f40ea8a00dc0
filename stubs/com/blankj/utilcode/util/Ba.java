// Stand-in for blankj AndroidUtilCode's RegexUtils under its ProGuard name Ba (served only for AndroidX):
// h(input) = isMobileSimple (1 and ten more digits), b(regex, input) = isMatch.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class Ba {
    private Ba() {
    }

    public static boolean h(CharSequence input) {
        return b("^[1]\\d{10}$", input);
    }

    public static boolean b(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
