/*
 * PSI node for an EL unary expression that returns its single operand and the element type of its
 * operator token.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.jsp.ELElementType;
import com.intellij.psi.jsp.el.ELElementVisitor;
import com.intellij.psi.jsp.el.ELExpression;
import com.intellij.psi.jsp.el.ELTokenType;
import com.intellij.psi.jsp.el.ELUnaryExpression;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ELUnaryExpressionImpl extends ELExpressionImpl implements ELUnaryExpression {

  public ELUnaryExpressionImpl(final ASTNode node) {
    super(node);
  }

  public String toString() {
    return "ELUnaryExpression";
  }

  @Nullable
  public ELExpression getOperand() {
    // Only expression children are counted, so the operator token is excluded; any count other
    // than one gives null.
    final ASTNode[] nodes = getNode().getChildren(ELElementType.JSP_EL_EXPRESSIONS);
    return (nodes.length == 1) ? (ELExpression)nodes[0].getPsi() : null;
  }

  @Nullable
  public IElementType getOperationSign() {
    // Filters children by the unary-operator token set and returns the token's element type rather
    // than its node; null if there is no such token or more than one.
    final ASTNode[] nodes = getNode().getChildren(ELTokenType.JSP_EL_UNARY_OPERATIONS);
    return (nodes.length == 1) ? nodes[0].getElementType() : null;
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof ELElementVisitor) {
      ((ELElementVisitor)visitor).visitELUnaryExpression(this);
    } else {
      visitor.visitElement(this);
    }
  }
}
