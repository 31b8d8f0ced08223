package com.gardavan.engagements.utils;

import i.a.a.a.a_2;
import i.a.a.a.b_2;
import i.a.a.a.c_2;
import i.a.a.d_2;

public class PinyinUtils {

    public static StringBuffer buffer = new StringBuffer();

    /**
     * * 将汉字转换为全拼,注意多音字
     */
    public static String toPinyin(String str) {

        buffer.setLength(0);

        char[] arr = str.toCharArray();
        b_2 format = new b_2();
        format.a(a_2.b);
        format.a(c_2.b);
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] > 128) {
                try {
                    //只取多音字的第一个读音
                    buffer.append(d_2.a(arr[i], format)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                buffer.append(arr[i]);
            }
        }
        return buffer.toString();
    }
}
