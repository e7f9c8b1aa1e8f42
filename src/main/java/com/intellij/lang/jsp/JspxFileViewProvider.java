/*
 * View provider for one JSP page text. On demand it builds two trees: the JSP tree for the base
 * language and a template tree, with HTML as the template data language. createFile chooses the
 * builder by language.
 */
package com.intellij.lang.jsp;

import com.intellij.jsp.impl.JspTemplateType;
import com.intellij.lang.Language;
import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.parsing.jsp.JspParser;
import com.intellij.psi.templateLanguages.TemplateLanguageFileViewProvider;

public class JspxFileViewProvider extends TemplateLanguageFileViewProvider {
  /**
   * Language of the JSP_DECLARATION, JSP_EXPRESSION and JSP_SCRIPTLET types in JspTokenType.
   */
  public static final Language JAVA_HOLDER_METHOD_TREE_LANGUAGE = new Language("JAVA_HOLDER_METHOD_TREE");

  private final JspTemplateType myTemplateType = new JspTemplateType();

  public JspxFileViewProvider(String text) {
    super(text);
  }

  public Language getBaseLanguage() { return StdFileTypes.JSP.getLanguage(); }

  public Language getTemplateDataLanguage() { return StdFileTypes.HTML.getLanguage(); }

  protected PsiFile createFile(Language language) {
    // The check uses ==, so only the exact JSP language instance reaches JspParser. Every other
    // language, HTML included, is parsed by the template type.
    return language == getBaseLanguage() ? new JspParser().parse(this) : myTemplateType.parseContents(this, language);
  }
}
