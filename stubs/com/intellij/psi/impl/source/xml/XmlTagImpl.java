// Host stand-in.
package com.intellij.psi.impl.source.xml;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlTag;

public class XmlTagImpl extends ASTWrapperPsiElement implements XmlTag {
  public XmlTagImpl(ASTNode node) { super(node); }

  /**
   * This stub walks every ancestor until it finds a tag, while IntelliJ returns the direct parent
   * only if it is a tag, and null otherwise.
   */
  public XmlTag getParentTag() { return PsiTreeUtil.getParentOfType(this, XmlTag.class); }
}
