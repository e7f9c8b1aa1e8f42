/*
 * Marker for a bare EL identifier such as a. It declares no members.
 */
package com.intellij.psi.jsp.el;

public interface ELVariable extends ELExpression {}
