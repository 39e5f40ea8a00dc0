/*
 * Colors matched text in two ways. An instance marks the first occurrence of a literal keyword in
 * red by building HTML. The static colorMatches paints every regex match of each given pattern in
 * a chosen color, using foreground color spans.
 */
package com.melvabex.joke.jokemodule.chedansearch.search;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordHighlighter {

    private String keyword;
    private String text;

    public KeywordHighlighter(String keyword, String text) {
        this.keyword = keyword;
        this.text = text;
    }

    /**
     * Only the first occurrence is colored. For text "abcab" and keyword "ab", position is 0 and
     * length is 2, so characters 0 to 2 turn red and the second "ab" stays plain.
     */
    public SpannedString highlightKeyword() {
        if (text == null) {
            return new SpannedString("");
        }
        if (TextUtils.isEmpty(keyword) || !text.contains(keyword)) {
            return new SpannedString(text);
        }
        Spanned text;
        int position = this.text.indexOf(keyword);
        int length = keyword.length();
        // Each part is HTML-escaped before the font tag goes around it, so a < or & in the text
        // shows as typed. For example, text "a<b" with keyword "b" builds "a&lt;" followed by a
        // red "b".
        text = Html.fromHtml(TextUtils.htmlEncode(this.text.substring(0, position)) + "<font color=#FF0000>" +
                TextUtils.htmlEncode(this.text.substring(position, position + length)) + "</font>" + TextUtils.htmlEncode(this.text.substring(position + length, this.text.length())));
        return new SpannedString(text);
    }

    public static SpannableString colorMatches(int color, String text, List<String> matches) {
        SpannableString word = new SpannableString(text);
        // A null or empty list returns an uncolored copy of text.
        if (!ObjectUtils.isNotEmpty(matches)) {
            return new SpannableString(word);
        }
        for (int i = 0; i < matches.size(); i++) {
            // Each entry is compiled as a regular expression, not a literal string, so "." matches
            // any character and an invalid pattern throws PatternSyntaxException.
            Pattern pattern = Pattern.compile(matches.get(i));
            Matcher match = pattern.matcher(word);
            // Every match gets its own span, and spans from different patterns may overlap. For
            // text "hello" and matches ["l"], spans cover 2 to 3 and 3 to 4.
            while (match.find()) {
                int start = match.start();
                int end = match.end();
                word.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return word;
    }
}
