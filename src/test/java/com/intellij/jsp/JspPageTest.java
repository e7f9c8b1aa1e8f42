/*
 * Checks one sample page through both its trees: template context, suppression comments,
 * structure-view nodes, template text and charsets, and EL trees. The page has a UTF-16 page
 * directive, a suppression comment naming A, six holders covering every EL form, and a scriptlet.
 * at returns the PSI of the given type at or around the first occurrence of a text.
 */
package com.intellij.jsp;

import com.intellij.codeInsight.template.JspContextType;
import com.intellij.codeInspection.JspSuppressionProvider;
import com.intellij.ide.structureView.impl.jsp.jspView.JspViewDirectiveNode;
import com.intellij.ide.structureView.impl.xml.JspXmlStructureViewElementProvider;
import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.psi.*;
import com.intellij.psi.impl.source.jsp.el.impl.*;
import com.intellij.psi.impl.source.jsp.jspXml.JspOuterLanguageElement;
import com.intellij.psi.jsp.el.ELTokenType;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlTag;
import org.junit.Test;

import static org.junit.Assert.*;

public class JspPageTest {
  private final JspxFileViewProvider page = new JspxFileViewProvider(
    "<%@ page pageEncoding=\"UTF-16\" %>\n<%--suppress A --%>\n${a.b}${a[b]}${a.m(c, d)}${(a)}${-a}${pageContext}<% x(); %>");
  private final PsiFile jsp = page.getPsi(page.getBaseLanguage()), template = page.getPsi(page.getTemplateDataLanguage());

  private <T> T at(String text, Class<T> type) {
    return PsiTreeUtil.getParentOfType(page.findElementAt(page.getContents().indexOf(text), page.getBaseLanguage()), type, false);
  }

  @Test
  public void context() {
    final JspContextType context = new JspContextType();
    // The directive is 33 characters long, so offset 33 is the newline after it. That offset is
    // JSP context only in the JSP tree.
    assertTrue(context.isInContext(jsp, 33) && !context.isInContext(template, 33));
    assertFalse(context.isInContext(jsp, page.getContents().indexOf("a.b")));
  }

  @Test
  public void suppression() {
    final JspSuppressionProvider provider = new JspSuppressionProvider();
    final PsiElement variable = at("a.b", PsiElement.class);
    // The comment naming A precedes the holders, so it covers the variable but not B. The
    // scriptlet is expected to stay unsuppressed.
    assertTrue(provider.isSuppressedFor(variable, "A"));
    assertFalse(provider.isSuppressedFor(variable, "B") || provider.isSuppressedFor(at("<% x", PsiElement.class), "A"));
    provider.suppressForTag(variable, "B");
    provider.suppressForFile(variable, "C");
    // Suppressing B adds it to the existing comment, giving A,B. File-level suppression of C
    // inserts a new comment before everything.
    assertTrue(page.getContents().startsWith("<%--suppress C --%>\n<%@ page pageEncoding=\"UTF-16\" %>\n<%--suppress A,B --%>\n"));
  }

  @Test
  public void structureView() {
    final JspXmlStructureViewElementProvider provider = new JspXmlStructureViewElementProvider();
    assertTrue(provider.createCustomXmlTagTreeElement(at("<%@", XmlTag.class)) instanceof JspViewDirectiveNode);
    // Only recognized JSP tags get a node; the text tag around the newline gets null.
    assertNull(provider.createCustomXmlTagTreeElement(at("\n", XmlTag.class)));
  }

  @Test
  public void templateData() {
    assertEquals(page.getContents(), template.getText());
    // Nine, matching the directive, the comment, the six holders and the scriptlet.
    assertEquals(9, PsiTreeUtil.getChildrenOfType(template, JspOuterLanguageElement.class).length);
    // pageEncoding wins. Without it, the charset part of contentType is used, and empty content
    // falls back to ISO-8859-1.
    assertEquals("UTF-16", template.getFileType().getCharset(null, page.getContents().getBytes()));
    assertEquals("UTF-8", template.getFileType().extractCharsetFromFileContent(null, null, "<%@ page contentType=\"a; charset=UTF-8\" %>").name());
    assertEquals("ISO-8859-1", template.getFileType().getCharset(null, new byte[0]));
  }

  @Test
  public void el() {
    assertEquals("b", at("a.b", ELSelectExpressionImpl.class).getField().getText());
    assertEquals("b", at("a[b]", ELSliceExpressionImpl.class).getIndex().getText());
    assertEquals("d", ((ELParameterListImpl)at("a.m(", ELMethodCallExpressionImpl.class).getParameterList()).getParameters()[1].getText());
    assertEquals("a", at("(a)", ELParenthesizedExpressionImpl.class).getInnerExpression().getText());
    assertEquals(ELTokenType.JSP_EL_MINUS, at("-a", ELUnaryExpressionImpl.class).getOperationSign());
    // Only implicit-object names such as pageContext get a reference, so a plain a gets none.
    assertEquals("pageContext", at("pageContext", ELVariableImpl.class).getReference().getCanonicalText());
    assertNull(at("a.b", ELVariableImpl.class).getReference());
  }
}
