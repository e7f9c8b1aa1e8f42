/*
 * PSI node for an EL method call that finds its parts by position around the first dot token among
 * its AST children. The qualifier is the child just before that dot, and the method name is the
 * child just after it. The argument list is looked up separately by its element type. Visitors
 * that are ELElementVisitor get a method-call callback, and all others get the generic
 * visitElement.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.jsp.ELElementType;
import com.intellij.psi.jsp.el.ELElementVisitor;
import com.intellij.psi.jsp.el.ELExpression;
import com.intellij.psi.jsp.el.ELMethodCallExpression;
import com.intellij.psi.jsp.el.ELParameterList;
import com.intellij.psi.jsp.el.ELTokenType;
import com.intellij.psi.jsp.el.ELVariable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ELMethodCallExpressionImpl extends ELExpressionImpl implements ELMethodCallExpression {

  public ELMethodCallExpressionImpl(final ASTNode astNode) {
    super(astNode);
  }

  public String toString() {
    return "ELMethodCallExpression";
  }

  @Nullable
  public ELExpression getQualifier() {
    // Passing null returns every child, tokens included, so the dot's index can be found; for
    // children [a, ., foo, params] the dot is at 1 and the qualifier is at index 0.
    ASTNode[] nodes = getNode().getChildren(null);

    for(int i = 0, length = nodes.length; i < length; ++i) {
      final ASTNode node = nodes[i];

      // The method returns at the first matching token, so a later dot is never considered.
      if (isCallToken(node)) {
        // found
        if (i > 0) {
          final PsiElement element = nodes[i - 1].getPsi();
          return (element instanceof ELExpression) ? (ELExpression)element : null;
        } else {
          // A dot as the very first child means there is nothing in front of it to act as a
          // qualifier.
          return null;
        }
      }
    }

    return null;
  }

  /**
   * Both getQualifier and getMethod locate the call through this check, so a subclass that
   * overrides it changes what both return.
   */
  protected boolean isCallToken(final ASTNode node) {
    return node.getElementType() == ELTokenType.JSP_EL_DOT;
  }

  @Nullable
  public ELVariable getMethod() {
    ASTNode[] nodes = getNode().getChildren(null);

    for(int i = 0, length = nodes.length; i < length; ++i) {
      final ASTNode node = nodes[i];
      if (isCallToken(node)) {
        // A dot at the last index has no following child, so there is no method name.
        if (i + 1 < length) {
          final PsiElement element = nodes[i + 1].getPsi();
          return (element instanceof ELVariable) ? (ELVariable)element:null;
        } else {
          return null;
        }
      }
    }

    return null;
  }

  public ELParameterList getParameterList() {
    final ASTNode astNode = getNode().findChildByType(ELElementType.JSP_EL_FUNCTION_CALL_PARAM_LIST);
    // Null when the call has no parameter-list child.
    return (ELParameterList)(astNode != null? astNode.getPsi():null);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof ELElementVisitor) {
      ((ELElementVisitor)visitor).visitELMethodCallExpression(this);
    } else {
      visitor.visitElement(this);
    }
  }
}
