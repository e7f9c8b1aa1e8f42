/*
 * Structure-view tree element built on one JspDirective tag, which goes unchanged to the
 * superclass constructor.
 */
package com.intellij.ide.structureView.impl.jsp.jspView;

import com.intellij.ide.structureView.StructureViewTreeElement;
import com.intellij.psi.impl.source.jsp.jspXml.JspDirective;

public class JspViewDirectiveNode extends StructureViewTreeElement {
  public JspViewDirectiveNode(JspDirective tag) { super(tag); }
}
