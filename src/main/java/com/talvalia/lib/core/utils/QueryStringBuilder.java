/*
 * Turns params into a query string. When params.e is non-null its text is used as is; otherwise
 * each entry of the map in params.b is appended as key=value&. For example, {a=1, b=2} gives
 * "a=1&b=2&", keeps the trailing ampersand and follows the map's own order.
 */
package com.talvalia.lib.core.utils;

import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.o_2;

import java.util.Map;
import java.util.Set;

public final class QueryStringBuilder {

  public final o_2 callback = new o_2(this, 3);

  public final l_2 observer = new l_2(this, 8);

  public static StringBuffer buildQueryString(QueryStringBuilder $this) {
    StringBuffer result;
    if ($this.params.e != null) {
      result = new StringBuffer((String) $this.params.e);
    } else {
      result = new StringBuffer();
      // Keys and values are cast to String, so a non-String entry throws ClassCastException.
      for (Map.Entry e : (Set<Map.Entry>) ((Map) $this.params.b).entrySet()) {
        result.append((String) e.getKey() + "=" + (String) e.getValue() + "&");
      }
    }
    return result;
  }

  public android.support.v4.media.o_2 params;
}
