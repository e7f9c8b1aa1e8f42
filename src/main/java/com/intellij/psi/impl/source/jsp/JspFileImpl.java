/*
 * PSI file of the JSP-typed tree that JspParser builds. getDocument relies on the parser putting
 * the document as the file node's first child. getRootTag goes through that document to the single
 * root tag that holds the page's elements.
 */
package com.intellij.psi.impl.source.jsp;

import com.intellij.lang.ASTNode;
import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.psi.impl.source.PsiFileImpl;
import com.intellij.psi.jsp.BaseJspFile;
import com.intellij.psi.xml.XmlDocument;
import com.intellij.psi.xml.XmlTag;

public class JspFileImpl extends PsiFileImpl implements BaseJspFile {
  public JspFileImpl(ASTNode node, JspxFileViewProvider viewProvider) {
    super(node, StdFileTypes.JSP, viewProvider);
  }

  public JspxFileViewProvider getViewProvider() { return (JspxFileViewProvider)super.getViewProvider(); }

  public XmlDocument getDocument() { return (XmlDocument)getChildren()[0]; }

  public XmlTag getRootTag() { return getDocument().getRootTag(); }
}
