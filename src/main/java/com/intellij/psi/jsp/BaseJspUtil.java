/*
 * Maps any element to its page's JSP tree by asking the element's view provider for the
 * base-language file. It gives null when that file is not a BaseJspFile.
 */
package com.intellij.psi.jsp;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public class BaseJspUtil {
  // From any of the page's trees.
  public static BaseJspFile getJspFile(PsiElement element) {
    PsiFile file = element.getContainingFile();
    file = file.getViewProvider().getPsi(file.getViewProvider().getBaseLanguage());
    return file instanceof BaseJspFile ? (BaseJspFile)file : null;
  }
}
