/*
 * Marker for an EL member select such as a.b. It declares no members.
 */
package com.intellij.psi.jsp.el;

public interface ELSelectExpression extends ELExpression {}
