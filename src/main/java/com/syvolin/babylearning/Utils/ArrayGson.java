/*
 * Converts between JSON text and Java objects using Gson, creating a new Gson instance for every
 * conversion. The two reading methods report failure by returning null instead of throwing, so
 * callers must check the result.
 */
package com.syvolin.babylearning.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ArrayGson {

    // json--->对象
    public <T> T fromJson(String json, Class<T> var) {
        // Stays null if Gson throws, for example on malformed JSON, after the stack trace is
        // printed.
        T t = null;
        try {
            Gson gson=new Gson();
            t = gson.fromJson(json, var);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    // 对象--->json
    public String toJson(Object var) {
            Gson gson=new Gson();
        return gson.toJson(var);
    }

    // json--->list
    public <T> ArrayList<T> fromJsonList(String json, Class<T> var) {
        try {
            ArrayList<T> mList = new ArrayList<T>();
            JsonParser parser = new JsonParser();
            // Throws if the text is not a JSON array, and the catch below then returns null rather
            // than a partial list.
            JsonArray Jarray = parser.parse(json).getAsJsonArray();
            for (JsonElement obj : Jarray) {
                Gson gson = new Gson();
                mList.add(gson.fromJson(obj, var));
            }
            return mList;
        } catch (Exception e) {
            return null;
        }
    }
}
