// Host stand-in.
package com.intellij.psi.impl.source.xml;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.xml.XmlText;

public class XmlTextImpl extends ASTWrapperPsiElement implements XmlText {
  public XmlTextImpl(ASTNode node) { super(node); }
}
