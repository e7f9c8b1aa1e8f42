// Host stand-in.
package com.intellij.psi.xml;

import com.intellij.psi.PsiElement;

public interface XmlDocument extends PsiElement {
  XmlTag getRootTag();
}
