/*
 * Marker for EL unary forms such as -a or !a. It declares no members.
 */
package com.intellij.psi.jsp.el;

public interface ELUnaryExpression extends ELExpression {}
