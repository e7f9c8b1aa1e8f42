// Host stand-in.
package com.intellij.psi;

public interface PsiReference {
  PsiReference[] EMPTY_ARRAY = new PsiReference[0];

  String getCanonicalText();
}
