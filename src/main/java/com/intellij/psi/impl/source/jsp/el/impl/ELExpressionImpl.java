/*
 * Common base of the EL expression PSI classes: an AST-wrapping element that is also an
 * ELExpression.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.jsp.el.ELExpression;

public abstract class ELExpressionImpl extends ASTWrapperPsiElement implements ELExpression {
  public ELExpressionImpl(ASTNode node) { super(node); }
}
