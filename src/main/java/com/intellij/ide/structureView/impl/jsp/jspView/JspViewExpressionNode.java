/*
 * Structure-view tree element built on one JspExpression tag, which goes unchanged to the
 * StructureViewTreeElement constructor.
 */
package com.intellij.ide.structureView.impl.jsp.jspView;

import com.intellij.ide.structureView.StructureViewTreeElement;
import com.intellij.psi.impl.source.jsp.jspXml.JspExpression;

public class JspViewExpressionNode extends StructureViewTreeElement {
  public JspViewExpressionNode(JspExpression tag) { super(tag); }
}
