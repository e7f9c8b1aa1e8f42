/*
 * Structure-view tree element built on one JspDeclaration tag, which goes unchanged to the
 * StructureViewTreeElement constructor.
 */
package com.intellij.ide.structureView.impl.jsp.jspView;

import com.intellij.ide.structureView.StructureViewTreeElement;
import com.intellij.psi.impl.source.jsp.jspXml.JspDeclaration;

public class JspViewDeclarationNode extends StructureViewTreeElement {
  public JspViewDeclarationNode(JspDeclaration tag) { super(tag); }
}
