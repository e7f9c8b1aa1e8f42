// Host stand-in.
package com.intellij.psi.impl.source.xml;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.xml.XmlDocument;
import com.intellij.psi.xml.XmlTag;

public class XmlDocumentImpl extends ASTWrapperPsiElement implements XmlDocument {
  public XmlDocumentImpl(ASTNode node) { super(node); }

  /**
   * This stub casts the first child, so it throws when there are no children or the first child is
   * not a tag, unlike IntelliJ, which returns null when the document has no root tag.
   */
  public XmlTag getRootTag() { return (XmlTag)getChildren()[0]; }
}
