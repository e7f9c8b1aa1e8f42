/*
 * Marker for EL index access such as a[b]. It declares no members.
 */
package com.intellij.psi.jsp.el;

public interface ELSliceExpression extends ELExpression {}
