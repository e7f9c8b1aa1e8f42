/*
 * Structure-view tree element built on one JspScriptlet tag, which goes unchanged to the
 * superclass constructor.
 */
package com.intellij.ide.structureView.impl.jsp.jspView;

import com.intellij.ide.structureView.StructureViewTreeElement;
import com.intellij.psi.impl.source.jsp.jspXml.JspScriptlet;

public class JspViewScriptletNode extends StructureViewTreeElement {
  public JspViewScriptletNode(JspScriptlet tag) { super(tag); }
}
