package com.talvalia.lib.core.utils;

import android.os.Handler;
import android.os.Looper;

/*
  全局handler
 */
public abstract class MainThreadHandler {

  /* 实例化mainHandler对象，对应主线程Looper */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
