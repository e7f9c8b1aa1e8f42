// Host stand-in.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

import java.util.Arrays;

/**
 * These are abstract here, while the platform class is concrete and implements them for XML
 * comments.
 */
public abstract class DefaultXmlSuppressionProvider {
  public abstract boolean isProviderAvailable(PsiFile file);

  public abstract boolean isSuppressedFor(PsiElement element, String inspectionId);

  public abstract void suppressForFile(PsiElement element, String inspectionId);

  public abstract void suppressForTag(PsiElement element, String inspectionId);

  // The nearest comment naming the id (any when null), from the leaf back through its siblings not before offset.
  protected PsiElement findSuppressionLeaf(PsiElement leaf, String inspectionId, int offset) {
    String prefix = getPrefix(), suffix = getSuffix();
    for (; leaf != null && leaf.getTextOffset() >= offset; leaf = leaf.getPrevSibling()) {
      String text = leaf.getText();
      if (text.startsWith(prefix) && text.endsWith(suffix) && text.length() > prefix.length() + suffix.length()) {
        String ids = text.substring(prefix.length(), text.length() - suffix.length());
        if (inspectionId == null || Arrays.asList(ids.split(",")).contains(inspectionId)) return leaf;
      }
    }
    return null;
  }

  protected void suppress(PsiFile file, PsiElement element, String inspectionId, int offset) {
    String text = file.getViewProvider().getContents(), oldText = element == null ? null : element.getText();
    int start = element == null ? offset : element.getTextOffset(), end = oldText == null ? start : start + oldText.length();
    file.getViewProvider().setContents(text.substring(0, start) + getSuppressionText(inspectionId, oldText) + text.substring(end));
  }

  protected String getSuppressionText(String inspectionId, String oldText) {
    if (oldText == null) return getPrefix() + inspectionId + getSuffix();
    return oldText.substring(0, oldText.length() - getSuffix().length()) + "," + inspectionId + getSuffix();
  }

  protected String getPrefix() { return "<!--suppress "; }

  protected String getSuffix() { return " -->"; }
}
