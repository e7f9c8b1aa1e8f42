/*
 * PSI node for a parenthesized EL expression that returns the single expression between the
 * brackets and dispatches visitors to the parenthesized-expression callback.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.jsp.ELElementType;
import com.intellij.psi.jsp.el.ELElementVisitor;
import com.intellij.psi.jsp.el.ELExpression;
import com.intellij.psi.jsp.el.ELParenthesizedExpression;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ELParenthesizedExpressionImpl extends ELExpressionImpl implements ELParenthesizedExpression {
  public ELParenthesizedExpressionImpl(ASTNode astNode) {
    super(astNode);
  }

  public String toString() {
    return "ELParenthesizedExpression";
  }

  @Nullable
  public ELExpression getInnerExpression() {
    // Only children in the JSP_EL_EXPRESSIONS set are counted, so the bracket tokens do not affect
    // the length.
    final ASTNode[] nodes = getNode().getChildren(ELElementType.JSP_EL_EXPRESSIONS);
    // Empty brackets give zero matches and return null, as does any count other than one.
    return (nodes.length == 1) ? (ELExpression)nodes[0].getPsi() : null;
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof ELElementVisitor) {
      ((ELElementVisitor)visitor).visitELParenthesizedExpression(this);
    } else {
      visitor.visitElement(this);
    }
  }
}
