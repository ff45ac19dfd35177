/*
 * Gives Gson a type token whose captured runtime type is plain Object.
 */
package com.talvalia.lib.core.utils;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken lets Gson read the type argument, here Object, at runtime.
 */
class ObjectTypeToken extends TypeToken<Object> {
    public ObjectTypeToken() {
    }
}
