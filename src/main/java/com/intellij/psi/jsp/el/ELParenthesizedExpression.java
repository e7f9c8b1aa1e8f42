/*
 * Marker for an EL expression in parentheses such as (a). It declares no members.
 */
package com.intellij.psi.jsp.el;

public interface ELParenthesizedExpression extends ELExpression {}
