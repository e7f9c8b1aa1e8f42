// Host stand-in.
package com.intellij.codeInsight.template;

import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.psi.PsiFile;

public abstract class FileTypeBasedContextType {
  private final String myPresentableName;
  private final LanguageFileType myFileType;

  /**
   * Ignores id, unlike the platform class, which keeps it.
   */
  protected FileTypeBasedContextType(String id, String presentableName, LanguageFileType fileType) {
    myPresentableName = presentableName;
    myFileType = fileType;
  }

  public String getPresentableName() { return myPresentableName; }

  public boolean isInContext(PsiFile file, int offset) { return file.getFileType() == myFileType; }
}
