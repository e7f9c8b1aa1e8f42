/*
 * Answers two questions about JSP pages from one shared, stateless instance: which charset a page
 * declares, and whether an EL variable names an implicit object. Both charset methods go through
 * detectCharset. It prefers the page directive's pageEncoding, then the charset part of
 * contentType, and falls back to ISO-8859-1.
 */
package com.intellij.lang.jsp;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.parsing.jsp.JspLexer;
import com.intellij.psi.jsp.el.ELVariable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class JspWithOtherWorldIntegrationService {
  private static final JspWithOtherWorldIntegrationService INSTANCE = new JspWithOtherWorldIntegrationService();
  /**
   * Names that get a reference from createELReference. All other EL variables get null.
   */
  private static final List<String> IMPLICIT_OBJECTS = List.of("pageContext", "pageScope", "requestScope", "sessionScope",
    "applicationScope", "param", "paramValues", "header", "headerValues", "cookie", "initParam");

  public static JspWithOtherWorldIntegrationService getInstance() { return INSTANCE; }

  public String detectCharsetAsPerJspSpec(VirtualFile file, byte[] content, Language language) {
    // ISO-8859-1 maps each byte to exactly one char, so the directive can be scanned before the
    // real charset is known.
    return detectCharset(new String(content, StandardCharsets.ISO_8859_1));
  }

  public Charset detectCharsetAsPerJspSpec(Project project, VirtualFile file, String content, Language language) {
    // Charset.forName throws for a name the JVM does not know, for example a misspelled
    // pageEncoding value.
    return Charset.forName(detectCharset(content));
  }

  private static String detectCharset(String text) {
    String encoding = JspLexer.getPageAttribute(text, "pageEncoding");
    if (encoding != null) return encoding;
    String contentType = JspLexer.getPageAttribute(text, "contentType");
    // Example: contentType "a; charset=UTF-8" finds "charset=" at index 3. Everything after it,
    // trimmed, gives UTF-8. A contentType without "charset=" falls through to ISO-8859-1.
    int index = contentType == null ? -1 : contentType.indexOf("charset=");
    return index < 0 ? "ISO-8859-1" : contentType.substring(index + "charset=".length()).trim();
  }

  @Nullable
  public PsiReference createELReference(ELVariable variable) {
    String name = variable.getText();
    // The lambda supplies PsiReference's one abstract method and returns the variable's text, for
    // example pageContext.
    return IMPLICIT_OBJECTS.contains(name) ? () -> name : null;
  }
}
