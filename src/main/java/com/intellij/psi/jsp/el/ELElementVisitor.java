/*
 * Visitor with one callback for each EL PSI kind. Every callback defaults to visitElement, so a
 * subclass overrides only the kinds it cares about and the rest get generic handling.
 */
package com.intellij.psi.jsp.el;

import com.intellij.psi.PsiElementVisitor;

public class ELElementVisitor extends PsiElementVisitor {
  public void visitELVariableExpression(ELVariable expression) { visitElement(expression); }

  public void visitELSelectExpression(ELSelectExpression expression) { visitElement(expression); }

  public void visitELSliceExpression(ELSliceExpression expression) { visitElement(expression); }

  public void visitELMethodCallExpression(ELMethodCallExpression expression) { visitElement(expression); }

  public void visitELParameterList(ELParameterList list) { visitElement(list); }

  public void visitELParenthesizedExpression(ELParenthesizedExpression expression) { visitElement(expression); }

  public void visitELUnaryExpression(ELUnaryExpression expression) { visitElement(expression); }
}
