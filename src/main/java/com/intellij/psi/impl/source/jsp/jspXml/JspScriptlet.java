/*
 * XML-tag PSI that JspParser builds on each JSP_SCRIPTLET leaf.
 */
package com.intellij.psi.impl.source.jsp.jspXml;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.source.xml.XmlTagImpl;

public class JspScriptlet extends XmlTagImpl {
  public JspScriptlet(ASTNode node) { super(node); }
}
