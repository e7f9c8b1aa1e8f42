// Host stand-in.
package com.intellij.psi.templateLanguages;

import com.intellij.psi.PsiElement;

public interface OuterLanguageElement extends PsiElement {}
