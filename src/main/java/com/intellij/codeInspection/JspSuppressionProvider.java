/*
 * Finds and inserts inspection suppression comments of the form <%--suppress id --%> in JSP files.
 * A checked element is first mapped to an anchor XmlText near it. Suppressions are searched
 * backwards from that anchor down to the offset of the neighbouring or parent tag. If none is
 * found, the search falls back to the file header before the root tag. New comments go at the
 * start of the enclosing tag's line for tag scope, or at the root tag's start for file scope.
 * Lookup and insertion use the inherited findSuppressionLeaf and suppress.
 */
package com.intellij.codeInspection;

import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.jsp.BaseJspFile;
import com.intellij.psi.jsp.BaseJspUtil;
import com.intellij.psi.jsp.el.ELExpressionHolder;
import com.intellij.psi.templateLanguages.OuterLanguageElement;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlDocument;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.intellij.psi.xml.XmlText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JspSuppressionProvider extends DefaultXmlSuppressionProvider {
  @Override
  public boolean isProviderAvailable(@NotNull PsiFile file) {
    // Returns false for files outside JSP, and for JSP-based files whose file type is not
    // StdFileTypes.JSP.
    final BaseJspFile jspFile = BaseJspUtil.getJspFile(file);
    return jspFile != null && jspFile.getFileType() == StdFileTypes.JSP;
  }

  /**
   * Maps an element to the XmlText that a suppression comment would precede. Returns null when the
   * element is not in a JSP file or no such text exists.
   */
  @Nullable
  private static PsiElement getAnchor(PsiElement originalElement) {
    final BaseJspFile file = BaseJspUtil.getJspFile(originalElement);
    if (file == null) {
        return null;
    }
    // For template-data elements inside an EL expression, the anchor is the XmlText before the
    // holder when the holder's parent is a tag. Otherwise it is the XmlText before the tag
    // enclosing the holder.
    if (originalElement instanceof OuterLanguageElement) {
      final ELExpressionHolder holder = PsiTreeUtil.getParentOfType(originalElement, ELExpressionHolder.class, false);
      if (holder != null) {
        final PsiElement parent = holder.getParent();
        return PsiTreeUtil.getPrevSiblingOfType(parent instanceof XmlTag ? holder : PsiTreeUtil.getParentOfType(holder, XmlTag.class), XmlText.class);
      }
    }

    // Other elements are mapped by offset to the leaf of the base-language tree. The XmlText
    // containing that leaf, or the leaf itself if it is text, becomes the anchor.
    final JspxFileViewProvider viewProvider = file.getViewProvider();
    final PsiElement element = viewProvider.findElementAt(originalElement.getTextOffset(), viewProvider.getBaseLanguage());
    return PsiTreeUtil.getContextOfType(element, XmlText.class, false);
  }

  @Override
  public boolean isSuppressedFor(@NotNull PsiElement element, @NotNull String inspectionId) {
    final PsiElement anchorElement = getAnchor(element);
    // Without an anchor, only the file header is searched.
    return anchorElement != null ? findSuppression(anchorElement, inspectionId, element) != null : findFileSuppression(null, inspectionId, element) != null;
  }

  /**
   * Searches back from the anchor no further than the offset from getTopmostOffset, then falls
   * back to the file-level suppression.
   */
  protected PsiElement findSuppression(final PsiElement anchorElement, final String inspectionId, final PsiElement originalElement) {
    final PsiElement element = findSuppressionLeaf(anchorElement, inspectionId, getTopmostOffset(originalElement));
    if (element != null) return element;
    return findFileSuppression(anchorElement, inspectionId, originalElement);
  }

  protected PsiElement findFileSuppression(final PsiElement anchorElement, final String inspectionId, final PsiElement originalElement) {
    // The JSP file is taken from the anchor when one is given, otherwise from the original
    // element.
    final BaseJspFile file = BaseJspUtil.getJspFile(anchorElement == null ? originalElement : anchorElement);
    if (file == null) return null;
    final XmlTag rootTag = file.getRootTag();
    PsiElement leaf = rootTag.getLastChild();
    final int offset = getFileHeaderOffset(originalElement);
    // Walks the root tag's children from last to first and stops at the first one starting at or
    // before the header offset. With header offset 0, it stops at the first child at offset 0; if
    // there is none, leaf ends as null.
    while (leaf != null) {
      if (leaf.getTextOffset() <= offset) break;
      leaf = leaf.getPrevSibling();
    }
    return findSuppressionLeaf(leaf, inspectionId, 0);
  }

  /**
   * Returns the offset of the root tag of the element's XML document, or 0 when the file is not
   * XML or has no document or root tag.
   */
  private static int getFileHeaderOffset(final PsiElement originalElement) {
    final PsiFile originalFile = originalElement.getContainingFile();
    if (originalFile instanceof XmlFile) {
      final XmlDocument originalDocument = ((XmlFile)originalFile).getDocument();
      if (originalDocument != null) {
        final XmlTag tag = originalDocument.getRootTag();
        if (tag != null) return tag.getTextOffset();
      }
    }
    return 0;
  }

  /**
   * Returns the lower bound for the backward search: the offset of the tag before the enclosing
   * tag, else the offset of the enclosing tag's parent, else 0 (file start).
   */
  private static int getTopmostOffset(final PsiElement originalElement) {
    final XmlTag enclosingTag = PsiTreeUtil.getParentOfType(originalElement, XmlTag.class);
    if (enclosingTag != null) {
      final XmlTag tag = PsiTreeUtil.getPrevSiblingOfType(enclosingTag, XmlTag.class);
      if (tag != null) return tag.getTextOffset();
      final XmlTag parentTag = enclosingTag.getParentTag();
      if (parentTag != null) return parentTag.getTextOffset();
    }
    return 0;
  }

  @Override
  public void suppressForFile(@NotNull PsiElement element, @NotNull String inspectionId) {
    final BaseJspFile file = BaseJspUtil.getJspFile(element);
    // Callers must pass an element inside a JSP file.
    assert file != null;
    final XmlTag rootTag = file.getRootTag();
    final PsiElement anchor = findFileSuppression(rootTag, inspectionId, element);
    suppress(file, anchor, inspectionId, rootTag.getTextRange().getStartOffset());
  }

  @Override
  public void suppressForTag(@NotNull PsiElement element, @NotNull String inspectionId) {
    final XmlTag enclosingTag = PsiTreeUtil.getParentOfType(element, XmlTag.class);
    assert enclosingTag != null;
    final PsiFile file = element.getContainingFile();
    int offset = enclosingTag.getTextRange().getStartOffset();
    final String fileText = file.getText();
    // Moves back to the start of the line holding the tag, so the comment also precedes the
    // indentation. For example, a tag at offset 12 on a line starting at 8 gives 8; the first line
    // stops at 0.
    while (offset > 0 && fileText.charAt(offset - 1) != '\n') {
      offset--;
    }
    final PsiElement anchor = findSuppressionLeaf(getAnchor(element), null, getTopmostOffset(element));
    suppress(file, anchor, inspectionId, offset);
  }

  @Override
  protected String getSuppressionText(final String inspectionId, @Nullable final String oldText) {
    final String text = super.getSuppressionText(inspectionId, oldText);
    // Only a newly created comment (no old text) gets a trailing newline, so it sits on its own
    // line before the anchored code.
    return oldText == null ? text + "\n" : text;
  }

  @Override
  protected String getPrefix() {
    // Together with getSuffix, this wraps the suppression in a JSP comment rather than an XML
    // comment.
    return "<%--suppress ";
  }

  @Override
  protected String getSuffix() { return " --%>"; }
}
