/*
 * Supplies structure-view nodes for XML tags that are JSP declarations, directives, scriptlets or
 * expressions, and returns null for every other tag.
 */
package com.intellij.ide.structureView.impl.xml;

import com.intellij.ide.structureView.StructureViewTreeElement;
import com.intellij.ide.structureView.impl.jsp.jspView.JspViewDeclarationNode;
import com.intellij.ide.structureView.impl.jsp.jspView.JspViewDirectiveNode;
import com.intellij.ide.structureView.impl.jsp.jspView.JspViewExpressionNode;
import com.intellij.ide.structureView.impl.jsp.jspView.JspViewScriptletNode;
import com.intellij.ide.structureView.xml.XmlStructureViewElementProvider;
import com.intellij.psi.impl.source.jsp.jspXml.JspDeclaration;
import com.intellij.psi.impl.source.jsp.jspXml.JspDirective;
import com.intellij.psi.impl.source.jsp.jspXml.JspExpression;
import com.intellij.psi.impl.source.jsp.jspXml.JspScriptlet;
import com.intellij.psi.xml.XmlTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JspXmlStructureViewElementProvider implements XmlStructureViewElementProvider {
  @Nullable
  public StructureViewTreeElement createCustomXmlTagTreeElement(@NotNull XmlTag tag) {
    // The instanceof checks run in fixed order, so a tag implementing more than one of these types
    // gets the node for the first match.
    if (tag instanceof JspDeclaration) {
      return new JspViewDeclarationNode((JspDeclaration)tag);
    } else if (tag instanceof JspDirective) {
      return new JspViewDirectiveNode((JspDirective)tag);
    } else if (tag instanceof JspScriptlet) {
      return new JspViewScriptletNode((JspScriptlet)tag);
    } else if (tag instanceof JspExpression) {
      return new JspViewExpressionNode((JspExpression)tag);
    }

    return null;
  }
}
