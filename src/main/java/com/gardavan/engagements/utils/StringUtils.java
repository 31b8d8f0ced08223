package com.gardavan.engagements.utils;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.gardavan.engagements.app.App;

public class StringUtils {

  /**
   * Check whether the parameter is an empty string.
   *
   * @param str should be checked to verify whether it is empty or not.
   * @return the status of whether str is an empty string.
   */
  public static boolean isEmpty(String str) {
    return str == null || str.isEmpty();
  }

  /**
   * Check whether the parameter is not an empty string.
   *
   * @param str str should be checked to verify whether it is empty or not.
   * @return the status of whether str is not an empty string.
   */
  public static boolean isNotEmpty(String str) {
    return str != null && !str.isEmpty();
  }

  /**
   * Gets the substring between the first occurrence of a prefix and the first occurrence of a
   * suffix after that prefix.
   *
   * @param str str the String to check.
   * @param prefix the prefix to find.
   * @param suffix the suffix to find.
   * @return the subString.
   */
  public static String substringBetween(String str, String prefix, String suffix) {

    String returnString;
    int start = str.indexOf(prefix);
    int end = str.indexOf(suffix, start + prefix.length());
    if (start < 0) {
      returnString = "";
    } else {
      if (end < 0) {
        returnString = "";
      } else {
        returnString = str.substring(start, end).substring(prefix.length());
      }
    }
    return returnString;
  }

  /**
   * Colors every occurrence of key in content.
   *
   * @param content the text to style.
   * @param key the text to highlight.
   * @param color the color resource id.
   * @return the styled text.
   */
  public static SpannableStringBuilder highlightKeyword(String content, String key, int color) {
    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
      return new SpannableStringBuilder(content);
    }
    SpannableStringBuilder styled = new SpannableStringBuilder(content);
    for (int i = 0; i < content.length(); i++) {
      if (content.regionMatches(false, i, key, 0, key.length())) {
        styled.setSpan(
            new ForegroundColorSpan(
                ContextCompat.getColor(App.Companion.instance(), color)),
            i,
            i + key.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }
    }
    return styled;
  }
}
