package com.talvalia.lib.core.utils;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken lets Gson read the type argument, here Object, at runtime.
 */
class GsonUtils$1 extends TypeToken<Object> {
    public GsonUtils$1() {
    }
}
