/*
 * Holds one shared Gson instance, built once in the static initializer, that writes null fields
 * into JSON instead of omitting them.
 */
package com.talvalia.lib.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {

  public static final Gson gson;
  static {
    var b = new GsonBuilder();
    b.serializeNulls();
    gson = b.create();
    new GsonBuilder().create();
  }
}
