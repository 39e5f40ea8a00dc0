package com.melvabex.joke.baselibrary.utils;

public class HtmlUtils {
    /**
     * Removes only <br>, <br/> and <br /> and turns &nbsp; into a space; other tags stay. For
     * example, "a<br/>b&nbsp;c" becomes "ab c". Null input throws NullPointerException.
     */
    public static String stripHtmlTags(String htmlTxt) {
        // 去除<br>
        htmlTxt = htmlTxt.replaceAll("<br\\s*/?>", "");
        //将&nbsp;替换为空格
        htmlTxt = htmlTxt.replaceAll("&nbsp;", " ");

        return htmlTxt;
    }
}
