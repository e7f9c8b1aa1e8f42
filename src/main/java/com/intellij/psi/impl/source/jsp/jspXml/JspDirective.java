/*
 * XML-tag PSI that JspParser builds on each JSP_DIRECTIVE leaf.
 */
package com.intellij.psi.impl.source.jsp.jspXml;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.source.xml.XmlTagImpl;

public class JspDirective extends XmlTagImpl {
  public JspDirective(ASTNode node) { super(node); }
}
