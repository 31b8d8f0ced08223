/*
 * Converts a Retrofit response body into T only after checking the server envelope. The body is
 * read to a String, a leading blank-line prefix is stripped, and code, data and msg are read with
 * org.json. Code "200" hands the whole String to the Gson adapter and stores a PersonalInfoBean
 * result in the DataManager; any other code throws ApiException.
 */
package com.gardavan.engagements.rx;

import com.gardavan.engagements.app.App;
import com.gardavan.engagements.model.bean.PersonalInfoBean;
import com.gardavan.engagements.model.event.DialogDismissEvent;
import com.gardavan.engagements.model.http.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 需要返回 json 串，以便对格式进行判断
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    String response = null;
    try {
      // string() consumes the body, so all later parsing works from this String rather than the
      // stream.
      response = value.string();
      // Example: "\n\n{...}" becomes "{...}", though replace also removes any "\n\n" inside the
      // JSON. A body of exactly "\n\n" is only length 2, so the next check empties it instead.
      if (response.length() > 2){
        if (response.substring(0, 2).equals("\n\n")) {
          response = response.replace("\n\n", "");
        }
      } 
      if (response.equals("\n\n")) {
        response = "";
      }
    } catch (Throwable e) {
      // Closes the body before rethrowing, so a failed read does not leave it open.
      value.close();
      throw e;
    }
    // 判断数据结构
    String code = "";
    String data = "";
    String msg = "";
    try {
      // A parse failure, such as an empty body, is only logged and leaves code empty, which ends
      // in ApiException code "999". A valid object with no code key gets "100" instead.
      JSONObject object = new JSONObject(response);
      code = object.optString("code", "100");
      data = object.optString("data", "");
      msg = object.optString("msg", "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (code.equals("200")){
      // With code "200", an empty or missing data field posts DialogDismissEvent, and parsing
      // still continues.
      if (data.equals("")) {
        // 取消弹窗
        RxBus.Companion.getInstance().post(new DialogDismissEvent());
      }
      MediaType contentType = value.contentType();
      Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
      InputStream inputStream = new ByteArrayInputStream(response.getBytes());
      Reader reader = new InputStreamReader(inputStream, charset);
      JsonReader jsonReader = gson.newJsonReader(reader);
      try {
          T t = adapter.read(jsonReader);
          // Tokens after the first JSON value fail the whole response instead of being ignored.
          if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
              throw new JsonIOException("JSON document was not fully consumed.");
          } else {
              // 存入个人信息
              if (t instanceof PersonalInfoBean) {
                // requireNonNull throws if no app component exists yet, which fails a response
                // that parsed correctly.
                Objects.requireNonNull(App.Companion.getAppComponent())
                        .getDataManager()
                        .setPersonalInfo((PersonalInfoBean) t);
              }
              return t;
          }
      } finally {
          value.close();
      }
    } else if (!code.equals("")){
      value.close();
      throw new ApiException(msg, code);
    } else {
      value.close();
      throw new ApiException("数据格式错误", "999");
    }
  }
}
