/*
 * PSI on each JSP_EL_HOLDER node. Its children are the ${, the expression and any remaining
 * tokens.
 */
package com.intellij.psi.jsp.el;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

// One ${...} of a page.
public class ELExpressionHolder extends ASTWrapperPsiElement {
  public ELExpressionHolder(ASTNode node) { super(node); }
}
