/*
 * Argument list of an EL method call. It extends PsiElement, not ELExpression.
 */
package com.intellij.psi.jsp.el;

import com.intellij.psi.PsiElement;

public interface ELParameterList extends PsiElement {}
