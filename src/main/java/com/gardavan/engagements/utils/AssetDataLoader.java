/*
 * Reads JSON text from the app's assets and parses it with Gson into lists of province and work
 * beans. The ProvinceListType and WorkListType tokens carry each list's generic element type
 * through erasure to Gson.
 */
package com.gardavan.engagements.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.gardavan.engagements.model.bean.ProvinceBean;
import com.gardavan.engagements.model.bean.WorkBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class AssetDataLoader {

  public static List<ProvinceBean> loadProvinces(Context context) {
    Gson gson = new Gson();
    Type type = new ProvinceListType().getType();
    String json = readAssetText(context, "province.json");
    // If the asset could not be read, json is empty, and Gson returns null rather than an empty
    // list.
    List<ProvinceBean> provinces = gson.fromJson(json, type);
    return provinces;
  }

  public static List<WorkBean> loadWorks(Context context) {
    Gson gson = new Gson();
    Type type = new WorkListType().getType();
    String json = readAssetText(context, "work.json");
    List<WorkBean> works = gson.fromJson(json, type);
    return works;
  }

  private static String readAssetText(Context context, String fileName) {
    StringBuilder sb = new StringBuilder();
    try {
      AssetManager am = context.getAssets();
      // InputStreamReader without a charset decodes with the platform default.
      BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
      try {
        String next = "";
        while (null != (next = br.readLine())) {
          // readLine strips line breaks, so the lines are joined with no separator, which JSON
          // tolerates between tokens.
          sb.append(next);
        }
      } finally {
        br.close();
      }
    } catch (IOException e) {
      // On an I/O failure the text read up to that point is returned, which may be empty.
      e.printStackTrace();
    }
    return sb.toString();
  }
}
