/*
 * XML-tag PSI that JspParser builds on each JSP_EXPRESSION leaf.
 */
package com.intellij.psi.impl.source.jsp.jspXml;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.source.xml.XmlTagImpl;

public class JspExpression extends XmlTagImpl {
  public JspExpression(ASTNode node) { super(node); }
}
