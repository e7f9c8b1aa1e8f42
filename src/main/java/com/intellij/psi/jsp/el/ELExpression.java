/*
 * Marker shared by every EL expression PSI. It adds no methods.
 */
package com.intellij.psi.jsp.el;

import com.intellij.psi.PsiElement;

public interface ELExpression extends PsiElement {}
