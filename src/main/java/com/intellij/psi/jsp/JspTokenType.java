/*
 * Element types of the JSP tree: structure nodes from file to text, and the token kinds JspLexer
 * reports. Each type carries either the JSP language or the holder-method language.
 */
package com.intellij.psi.jsp;

import com.intellij.lang.Language;
import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.psi.tree.IElementType;

public interface JspTokenType {
  Language JSP = StdFileTypes.JSP.getLanguage();
  /**
   * Declarations, expressions and scriptlets carry this language rather than JSP.
   */
  Language JAVA = JspxFileViewProvider.JAVA_HOLDER_METHOD_TREE_LANGUAGE;

  IElementType JSP_FILE = type("JSP_FILE", JSP);
  IElementType JSP_DOCUMENT = type("JSP_DOCUMENT", JSP);
  IElementType JSP_ROOT_TAG = type("JSP_ROOT_TAG", JSP);
  IElementType JSP_TEXT = type("JSP_TEXT", JSP);
  IElementType JSP_TEMPLATE_DATA = type("JSP_TEMPLATE_DATA", JSP);
  IElementType JSP_COMMENT = type("JSP_COMMENT", JSP);
  IElementType JSP_DIRECTIVE = type("JSP_DIRECTIVE", JSP);
  IElementType JSP_DECLARATION = type("JSP_DECLARATION", JAVA);
  IElementType JSP_EXPRESSION = type("JSP_EXPRESSION", JAVA);
  IElementType JSP_SCRIPTLET = type("JSP_SCRIPTLET", JAVA);
  IElementType JSP_FRAGMENT = type("JSP_FRAGMENT", JSP);

  private static IElementType type(String debugName, Language language) { return new IElementType(debugName, language); }
}
