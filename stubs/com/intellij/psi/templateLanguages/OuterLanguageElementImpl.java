// Host stand-in.
package com.intellij.psi.templateLanguages;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.tree.IElementType;

public class OuterLanguageElementImpl extends ASTWrapperPsiElement implements OuterLanguageElement {
  public OuterLanguageElementImpl(IElementType type, String text) { super(new ASTNode(type, text)); }
}
