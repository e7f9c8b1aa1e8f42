// Host stand-in.
package com.intellij.psi.impl.source;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.psi.PsiFile;
import com.intellij.psi.templateLanguages.TemplateLanguageFileViewProvider;

public class PsiFileImpl extends ASTWrapperPsiElement implements PsiFile {
  private final LanguageFileType myFileType;
  private final TemplateLanguageFileViewProvider myViewProvider;

  public PsiFileImpl(ASTNode node, LanguageFileType fileType, TemplateLanguageFileViewProvider viewProvider) {
    super(node);
    myFileType = fileType;
    myViewProvider = viewProvider;
  }

  public LanguageFileType getFileType() { return myFileType; }

  public TemplateLanguageFileViewProvider getViewProvider() { return myViewProvider; }
}
