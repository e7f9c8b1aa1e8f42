// Host stand-in.
package com.intellij.psi;

public class PsiElementVisitor {
  public void visitElement(PsiElement element) {}
}
