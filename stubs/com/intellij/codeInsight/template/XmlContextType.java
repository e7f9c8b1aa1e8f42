// Host stand-in.
package com.intellij.codeInsight.template;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiFile;

public class XmlContextType {
  public static boolean isEmbeddedContent(PsiFile file, int offset) {
    ASTNode leaf = file.getNode().findLeafElementAt(offset);
    return leaf != null && leaf.getElementType().getLanguage() != file.getLanguage();
  }
}
