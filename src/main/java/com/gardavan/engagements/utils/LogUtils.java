/*
 * Each of the three methods has an empty body, so every call discards its arguments.
 */
package com.gardavan.engagements.utils;

public class LogUtils {

  public static void info(String msg) {}

  public static void debug(String msg) {}

  public static void debugWithValue(String key, Object value) {}
}
