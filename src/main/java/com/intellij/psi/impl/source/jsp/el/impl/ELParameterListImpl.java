/*
 * PSI node for the argument list of an EL call, exposing its expression children as parameters and
 * reporting the language of its parent.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.jsp.el.ELElementVisitor;
import com.intellij.psi.jsp.el.ELExpression;
import com.intellij.psi.jsp.el.ELParameterList;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;

public class ELParameterListImpl extends ASTWrapperPsiElement implements ELParameterList {
  public ELParameterListImpl(final ASTNode node) {
    super(node);
  }

  @NotNull
  public Language getLanguage() {
    // The list has no language of its own and reports whatever its enclosing element reports.
    return getParent().getLanguage();
  }

  public String toString() {
    return "ELParameterList";
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof ELElementVisitor) {
      ((ELElementVisitor)visitor).visitELParameterList(this);
    } else {
      visitor.visitElement(this);
    }
  }

  /**
   * Shared so getParameters never returns null.
   */
  private static final ELExpression[] EMPTY = new ELExpression[0];
  @NotNull
  public ELExpression[] getParameters() {
    // Only direct ELExpression children are collected, so separator tokens are skipped;
    // getChildrenOfType yields null when none match, which is mapped to EMPTY.
    final ELExpression[] children = PsiTreeUtil.getChildrenOfType(this, ELExpression.class);
    return children == null ? EMPTY : children;
  }
}
