/*
 * Gson helpers that turn JSON into one object or into an ArrayList of objects and back, returning
 * null instead of throwing when parsing fails.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ArrayGson {

    public <T> T fromJson(String s, Class<T> clz) {
        try {
            return new Gson().fromJson(s, clz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJson(Object o) {
        return new Gson().toJson(o);
    }

    public <T> ArrayList<T> fromJsonList(String json,Class<T> cls) {
        try {
            ArrayList<T> mList = new ArrayList<>();
            // Input that is not a JSON array, such as a single object, throws here, and the method
            // then returns null rather than an empty list.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement elem : array) {
                mList.add(new Gson().fromJson(elem, cls));
            }
            return mList;
        } catch (Exception e) {
            return null;
        }
    }

}
