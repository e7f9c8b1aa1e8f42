/*
 * Composite node types of the EL tree that JspParser builds, all in the EL language, together with
 * the set of those nodes that count as expressions.
 */
package com.intellij.psi.jsp;

import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import static com.intellij.psi.jsp.el.ELTokenType.JSP_EL_LANGUAGE;

public interface ELElementType {
  /**
   * Also used by JspLexer as the token type of a whole ${...} run.
   */
  IElementType JSP_EL_HOLDER = element("JSP_EL_HOLDER");
  IElementType JSP_EL_VARIABLE = element("JSP_EL_VARIABLE");
  IElementType JSP_EL_SELECT_EXPRESSION = element("JSP_EL_SELECT_EXPRESSION");
  IElementType JSP_EL_SLICE_EXPRESSION = element("JSP_EL_SLICE_EXPRESSION");
  IElementType JSP_EL_METHOD_CALL = element("JSP_EL_METHOD_CALL");
  IElementType JSP_EL_PARENTHESIZED_EXPRESSION = element("JSP_EL_PARENTHESIZED_EXPRESSION");
  IElementType JSP_EL_UNARY_EXPRESSION = element("JSP_EL_UNARY_EXPRESSION");
  IElementType JSP_EL_FUNCTION_CALL_PARAM_LIST = element("JSP_EL_FUNCTION_CALL_PARAM_LIST");

  /**
   * The holder and the parameter list are left out because they contain expressions without being
   * expressions.
   */
  TokenSet JSP_EL_EXPRESSIONS = TokenSet.create(JSP_EL_VARIABLE, JSP_EL_SELECT_EXPRESSION, JSP_EL_SLICE_EXPRESSION,
                                                JSP_EL_METHOD_CALL, JSP_EL_PARENTHESIZED_EXPRESSION, JSP_EL_UNARY_EXPRESSION);

  private static IElementType element(String debugName) { return new IElementType(debugName, JSP_EL_LANGUAGE); }
}
