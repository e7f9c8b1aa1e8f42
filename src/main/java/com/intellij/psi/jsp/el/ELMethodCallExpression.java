/*
 * Marker for EL method calls such as a.m(c, d). It declares no members.
 */
package com.intellij.psi.jsp.el;

public interface ELMethodCallExpression extends ELExpression {}
