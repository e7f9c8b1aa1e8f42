// Host stand-in.
package com.intellij.util;

public class ArrayUtil {
  /**
   * A null array throws NullPointerException here, while IntelliJ's getFirstElement returns null
   * for it.
   */
  public static <T> T getFirstElement(T[] array) { return array.length == 0 ? null : array[0]; }
}
