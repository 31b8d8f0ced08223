/*
 * Converts Chinese characters to lowercase toneless pinyin with pinyin4j, and copies characters
 * with codes up to 128 unchanged.
 */
package com.gardavan.engagements.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {

    /**
     * This buffer is shared by all calls and cleared at the start of each; toString returns a
     * separate String, so a returned result does not change on later calls.
     */
    public static StringBuffer buffer = new StringBuffer();

    /**
     * * 将汉字转换为全拼,注意多音字
     */
    public static String toPinyin(String str) {

        buffer.setLength(0);

        char[] arr = str.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            // Only characters above 128 are looked up, e.g. "张a" becomes "zhanga"; for a
            // polyphonic character, only the first reading is kept.
            if (arr[i] > 128) {
                try {
                    //只取多音字的第一个读音
                    buffer.append(PinyinHelper.toHanyuPinyinStringArray(arr[i], format)[0]);
                } catch (Exception e) {
                    // pinyin4j returns null for characters it has no reading for, so indexing it
                    // throws and that character is dropped from the output.
                    e.printStackTrace();
                }
            } else {
                buffer.append(arr[i]);
            }
        }
        return buffer.toString();
    }
}
