// Host stand-in.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.nio.charset.Charset;

public class LanguageFileType {
  private final Language myLanguage;

  public LanguageFileType(Language language) { myLanguage = language; }

  public Language getLanguage() { return myLanguage; }

  public String getCharset(VirtualFile file, byte[] content) { return null; }

  public Charset extractCharsetFromFileContent(Project project, VirtualFile file, String content) { return null; }
}
