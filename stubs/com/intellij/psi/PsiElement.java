// Host stand-in.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.openapi.util.TextRange;

public interface PsiElement {
  ASTNode getNode();
  Language getLanguage();
  PsiElement getParent();
  PsiElement[] getChildren();
  PsiElement getPrevSibling();
  PsiElement getLastChild();
  PsiFile getContainingFile();
  String getText();
  int getTextOffset();
  TextRange getTextRange();
  void accept(PsiElementVisitor visitor);
}
