/*
 * Sends all JSON conversion through one Gson instance with default settings, created lazily by the
 * holder class the first time any method runs. Each method passes its arguments unchanged to the
 * matching Gson fromJson or toJson overload.
 */
package com.example.dengta_jht_android.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class GsonConvertUtil {

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * The JVM initialises this nested class only on first access, and does so thread-safely, so
     * the Gson is built once without locking. Gson instances can then be shared across threads.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * 将JSON字符串解析成指定的类对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, clazz);
    }

    /**
     * 将JSON字符串解析成指定的类型，当要生成的目标类型带有泛型时，可以用此方法。
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson (JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException{
        return create().fromJson(reader,typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json,classOfT);
    }

    public static <T> T fromJson (Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json,typeOfT);
    }

    /**
     * 将类对象转换为JSON字符串
     */
    public static String toJson(Object o) {
        return create().toJson(o);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src,typeOfSrc);
    }
}
