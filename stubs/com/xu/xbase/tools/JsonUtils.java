// Stand-in for the com.xu.xbase base library (not served by any registry): JSON through Gson.
package com.xu.xbase.tools;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
