/*
 * Enables templates for the JSP context only inside BaseJspFile trees, and only at offsets that
 * XmlContextType does not treat as embedded content.
 */
package com.intellij.codeInsight.template;

import com.intellij.codeInsight.CodeInsightBundle;
import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.psi.PsiFile;
import com.intellij.psi.jsp.BaseJspFile;

import org.jetbrains.annotations.NotNull;

public class JspContextType extends FileTypeBasedContextType {
  public JspContextType() {
    super("JSP", CodeInsightBundle.message("dialog.edit.template.checkbox.jsp"), StdFileTypes.JSP);
  }

  public boolean isInContext(@NotNull final PsiFile file, final int offset) {
    return (file instanceof BaseJspFile) && !XmlContextType.isEmbeddedContent(file, offset);
  }
}
