// Host stand-in.
package com.intellij.lang;

public class Language {
  /**
   * The id is neither stored nor exposed here, unlike IntelliJ, where getID returns it.
   */
  public Language(String id) {}
}
