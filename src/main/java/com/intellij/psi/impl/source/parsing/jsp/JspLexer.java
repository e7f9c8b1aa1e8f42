/*
 * Splits a JSP page into tokens with one regex, and everything between matches becomes template
 * data. start compiles the pattern and reads the first token. Each advance begins at the previous
 * token's end, so the tokens cover the buffer without gaps, and the token type turns null at the
 * end. getPageAttribute also serves charset detection and the isELIgnored check.
 */
package com.intellij.psi.impl.source.parsing.jsp;

import com.intellij.lexer.Lexer;
import com.intellij.psi.jsp.BaseJspFile;
import com.intellij.psi.jsp.ELElementType;
import com.intellij.psi.tree.IElementType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.intellij.psi.jsp.JspTokenType.*;

// Template data, and a token for each JSP comment, directive, scripting element and, with EL on, ${...}.
public class JspLexer implements Lexer {
  private boolean myElEnabled;
  private CharSequence myBuffer;
  private Matcher myMatcher;
  private IElementType myTokenType;
  private int myTokenStart;
  private int myTokenEnd;

  public JspLexer(boolean elEnabled) {
    myElEnabled = elEnabled;
  }

  public void setFile(BaseJspFile file) {
    // This can only switch EL off: isELIgnored="true" disables it even when the constructor
    // enabled it. It must come before start, which reads the flag.
    myElEnabled &= !isELIgnored(file.getText());
  }

  static boolean isELIgnored(CharSequence text) {
    return "true".equals(getPageAttribute(text, "isELIgnored"));
  }

  public static String getPageAttribute(CharSequence text, String name) {
    // Takes the first <%@ page directive where the attribute appears before any % and captures its
    // quoted value. Example: pageEncoding on '<%@ page pageEncoding="UTF-16" %>' gives UTF-16.
    // name is inserted into the regex unescaped.
    Matcher matcher = Pattern.compile("<%@\\s*page\\s[^%]*?\\b" + name + "\\s*=\\s*[\"']([^\"']*)").matcher(text);
    return matcher.find() ? matcher.group(1) : null;
  }

  public void start(CharSequence buffer) {
    myBuffer = buffer;
    // The comment alternative comes first so that <%-- is never read as a scriptlet. An unclosed
    // comment or element runs to the end of the buffer, and ${ without } runs to the end.
    myMatcher = Pattern.compile("<%--.*?(--%>|\\z)|<%.*?(%>|\\z)" + (myElEnabled ? "|\\$\\{[^}]*}?" : ""), Pattern.DOTALL).matcher(buffer);
    myTokenEnd = 0;
    advance();
  }

  public void advance() {
    myTokenStart = myTokenEnd;
    boolean found = myMatcher.find(myTokenStart);
    // A match that starts later than myTokenStart means template data up to that match. No match
    // at all means template data up to the buffer's end. Example: on "ab<%x%>" the first token is
    // data ending at 2, and the next is "<%x%>".
    String token = found && myMatcher.start() == myTokenStart ? myMatcher.group() : "";
    myTokenEnd = !token.isEmpty() ? myMatcher.end() : found ? myMatcher.start() : myBuffer.length();
    // The prefix order matters: <%-- is tested before <%@, <%! and <%=, and a plain <% falls
    // through to JSP_SCRIPTLET.
    myTokenType = myTokenStart == myTokenEnd ? null : token.isEmpty() ? JSP_TEMPLATE_DATA
      : token.startsWith("$") ? ELElementType.JSP_EL_HOLDER : token.startsWith("<%--") ? JSP_COMMENT
      : token.startsWith("<%@") ? JSP_DIRECTIVE : token.startsWith("<%!") ? JSP_DECLARATION
      : token.startsWith("<%=") ? JSP_EXPRESSION : JSP_SCRIPTLET;
  }

  public IElementType getTokenType() { return myTokenType; }

  public int getTokenStart() { return myTokenStart; }

  public int getTokenEnd() { return myTokenEnd; }

  public CharSequence getBufferSequence() { return myBuffer; }
}
