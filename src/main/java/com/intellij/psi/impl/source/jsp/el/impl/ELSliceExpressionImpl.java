/*
 * PSI node for an EL bracket access such as a[i], returning the indexed expression and the index
 * from its expression children.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.jsp.ELElementType;
import com.intellij.psi.jsp.el.ELElementVisitor;
import com.intellij.psi.jsp.el.ELExpression;
import com.intellij.psi.jsp.el.ELSliceExpression;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ELSliceExpressionImpl extends ELExpressionImpl implements ELSliceExpression {

  public ELSliceExpressionImpl(final ASTNode astNode) {
    super(astNode);
  }

  public String toString() {
    return "ELSliceExpression";
  }

  @Nullable
  public ELExpression getFrom() {
    // The target only needs one expression child, so a[] still yields a.
    final ASTNode[] nodes = getNode().getChildren(ELElementType.JSP_EL_EXPRESSIONS);
    return (nodes.length >= 1) ? (ELExpression)nodes[0].getPsi() : null;
  }

  @Nullable
  public ELExpression getIndex() {
    final ASTNode[] nodes = getNode().getChildren(ELElementType.JSP_EL_EXPRESSIONS);
    // The index is returned only with exactly two expression children: a[i] gives nodes [a, i] and
    // returns i, while a[] gives one node and returns null.
    return (nodes.length == 2) ? (ELExpression)nodes[1].getPsi() : null;
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof ELElementVisitor) {
      ((ELElementVisitor)visitor).visitELSliceExpression(this);
    } else {
      visitor.visitElement(this);
    }
  }
}
