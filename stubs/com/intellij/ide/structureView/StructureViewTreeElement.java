// Host stand-in.
package com.intellij.ide.structureView;

import com.intellij.psi.PsiElement;

/**
 * IntelliJ declares StructureViewTreeElement as an interface with no state, while this stub is an
 * abstract class whose constructor stores the element that getValue returns.
 */
public abstract class StructureViewTreeElement {
  private final PsiElement myElement;

  protected StructureViewTreeElement(PsiElement element) { myElement = element; }

  public PsiElement getValue() { return myElement; }
}
