package com.talvalia.lib.core.utils;

import com.google.gson.n_2;
import com.google.gson.o_2;

public abstract class GsonHolder {

  /**
   * Shared instance, built once in the static initializer when the class loads.
   */
  public static final n_2 gson;
  static {
    var b = new o_2();
    b.g = true;
    gson = b.a();
    new o_2().a();
  }
}
