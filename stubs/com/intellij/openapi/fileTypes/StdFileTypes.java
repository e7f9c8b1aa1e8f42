// Host stand-in.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

public class StdFileTypes {
  /**
   * Each constant gets its own new Language object rather than the shared language instance
   * IntelliJ gives these file types, so it equals no other Language.
   */
  public static final LanguageFileType JSP = new LanguageFileType(new Language("JSP"));
  public static final LanguageFileType HTML = new LanguageFileType(new Language("HTML"));
}
