/*
 * XML-tag PSI that JspParser builds on each JSP_DECLARATION leaf.
 */
package com.intellij.psi.impl.source.jsp.jspXml;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.source.xml.XmlTagImpl;

public class JspDeclaration extends XmlTagImpl {
  public JspDeclaration(ASTNode node) { super(node); }
}
