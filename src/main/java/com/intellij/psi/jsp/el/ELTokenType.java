/*
 * Token types of EL text, all in one EL language created here, plus the set of tokens that begin a
 * unary expression.
 */
package com.intellij.psi.jsp.el;

import com.intellij.lang.Language;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

public interface ELTokenType {
  /**
   * ELElementType uses this language too, so every EL token and node reports it.
   */
  Language JSP_EL_LANGUAGE = new Language("EL");

  IElementType JSP_EL_START = token("JSP_EL_START");
  IElementType JSP_EL_END = token("JSP_EL_END");
  IElementType JSP_EL_IDENTIFIER = token("JSP_EL_IDENTIFIER");
  IElementType JSP_EL_DOT = token("JSP_EL_DOT");
  IElementType JSP_EL_LBRACKET = token("JSP_EL_LBRACKET");
  IElementType JSP_EL_RBRACKET = token("JSP_EL_RBRACKET");
  IElementType JSP_EL_LPARENTH = token("JSP_EL_LPARENTH");
  IElementType JSP_EL_RPARENTH = token("JSP_EL_RPARENTH");
  IElementType JSP_EL_COMMA = token("JSP_EL_COMMA");
  IElementType JSP_EL_EXCL = token("JSP_EL_EXCL");
  IElementType JSP_EL_MINUS = token("JSP_EL_MINUS");
  IElementType JSP_EL_NOT = token("JSP_EL_NOT");
  IElementType JSP_EL_EMPTY = token("JSP_EL_EMPTY");
  IElementType JSP_EL_WHITE_SPACE = token("JSP_EL_WHITE_SPACE");
  /**
   * JspParser gives this type to anything it does not recognize, such as + or a word that starts
   * with a digit.
   */
  IElementType JSP_EL_BAD_CHARACTER = token("JSP_EL_BAD_CHARACTER");

  /**
   * These tokens start a unary expression in JspParser.primary. A new one also needs an entry in
   * JspParser's operator lists.
   */
  TokenSet JSP_EL_UNARY_OPERATIONS = TokenSet.create(JSP_EL_EXCL, JSP_EL_MINUS, JSP_EL_NOT, JSP_EL_EMPTY);

  private static IElementType token(String debugName) { return new IElementType(debugName, JSP_EL_LANGUAGE); }
}
