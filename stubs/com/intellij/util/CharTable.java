// Host stand-in.
package com.intellij.util;

import java.util.HashMap;
import java.util.Map;

public class CharTable {
  private final Map<String, String> myEntries = new HashMap<>();

  public String intern(CharSequence text) { return myEntries.computeIfAbsent(text.toString(), t -> t); }
}
