/*
 * Returns the total byte length of all files under a folder, adding up subfolders recursively.
 */
package com.gardavan.engagements.utils;

import java.io.File;

public class FileSizeUtils {

  // caculate the size of a folfer
  public static long getFolderSize(File folder) {

    long size = 0;
    try {
      // listFiles returns null for a non-directory or on an I/O error; the exception this causes
      // is caught, so a plain file yields 0 and a failing subfolder adds 0.
      File[] files = folder.listFiles();

      for (int i = 0; i < files.length; i++) {

        if (files[i].isDirectory()) {
          size = size + getFolderSize(files[i]);
        } else {
          size = size + files[i].length();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return size;
  }
}
