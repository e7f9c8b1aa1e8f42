// Host stand-in.
package com.intellij.psi;

import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.psi.templateLanguages.TemplateLanguageFileViewProvider;

public interface PsiFile extends PsiElement {
  LanguageFileType getFileType();
  TemplateLanguageFileViewProvider getViewProvider();
}
