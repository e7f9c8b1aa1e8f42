/*
 * PSI node for an EL member selection such as a.b, where the first expression child is the object
 * and the second is the selected field.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.jsp.el.ELElementVisitor;
import com.intellij.psi.jsp.el.ELExpression;
import com.intellij.psi.jsp.el.ELSelectExpression;
import com.intellij.psi.jsp.el.ELVariable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ELSelectExpressionImpl extends ELExpressionImpl implements ELSelectExpression {

  public ELSelectExpressionImpl(final ASTNode astNode) {
    super(astNode);
  }

  public String toString() {
    return "ELSelectExpression";
  }

  @Nullable
  public ELExpression getFrom() {
    // Children are scanned in source order, so for a.b the first expression found is a.
    for (PsiElement el:this.getChildren()) {
      if (el instanceof ELExpression) return (ELExpression)el;
    }
    return null;
  }

  @Nullable
  public ELVariable getField() {
    // Counts expression children seen so far, so the second one can be picked out.
    int count = 0;
    for (PsiElement el:this.getChildren()) {
      if (el instanceof ELExpression) {
        // The post-increment compares the old value, so the first expression sees 0 and is skipped
        // and the second sees 1 and is returned.
        if (count++ == 1)
          return (ELVariable)el;
      }
    }
    // Reached when there are fewer than two expression children.
    return null;
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof ELElementVisitor) {
      ((ELElementVisitor)visitor).visitELSelectExpression(this);
    } else {
      visitor.visitElement(this);
    }
  }
}
