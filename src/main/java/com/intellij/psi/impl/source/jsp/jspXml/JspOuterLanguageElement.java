/*
 * Outer-language element of a given type and text. JspPageTest expects nine of them in its page's
 * template tree.
 */
package com.intellij.psi.impl.source.jsp.jspXml;

import com.intellij.psi.templateLanguages.OuterLanguageElementImpl;
import com.intellij.psi.tree.IElementType;

public class JspOuterLanguageElement extends OuterLanguageElementImpl {
  public JspOuterLanguageElement(IElementType type, String text) { super(type, text); }
}
