/*
 * Defines the element type that splits a JSP file into template data and outer-language fragments
 * for the Java holder-method tree language. A JSP lexer bound to the file's base-language PSI
 * tokenizes the text. Each outer piece becomes a JspOuterLanguageElement carrying interned token
 * text. The fake template file type detects its charset through
 * JspWithOtherWorldIntegrationService following the JSP specification.
 */
package com.intellij.jsp.impl;

import com.intellij.lang.Language;
import com.intellij.lang.jsp.JspWithOtherWorldIntegrationService;
import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.lexer.Lexer;
import com.intellij.lexer.LexerUtil;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.impl.source.jsp.jspXml.JspOuterLanguageElement;
import com.intellij.psi.impl.source.parsing.jsp.JspLexer;
import com.intellij.psi.jsp.BaseJspFile;
import com.intellij.psi.jsp.JspTokenType;
import com.intellij.psi.templateLanguages.OuterLanguageElementImpl;
import com.intellij.psi.templateLanguages.TemplateDataElementType;
import com.intellij.psi.templateLanguages.TemplateLanguageFileViewProvider;
import com.intellij.psi.tree.IElementType;
import com.intellij.util.CharTable;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JspTemplateType extends TemplateDataElementType {
  public JspTemplateType() {
    // JSP_TEMPLATE_DATA marks the template text, and JSP_FRAGMENT is the element type given to the
    // outer pieces.
    super("JSP_TEMPLATE", JspxFileViewProvider.JAVA_HOLDER_METHOD_TREE_LANGUAGE, JspTokenType.JSP_TEMPLATE_DATA, JspTokenType.JSP_FRAGMENT);
  }

  protected JspLexer createBaseLexer(final TemplateLanguageFileViewProvider viewProvider) {
    JspLexer lexer = new JspLexer(true);
    // The cast requires the view provider's base-language PSI to be a BaseJspFile; any other file
    // fails with a ClassCastException.
    lexer.setFile((BaseJspFile)viewProvider.getPsi(viewProvider.getBaseLanguage()));
    return lexer;
  }

  protected OuterLanguageElementImpl createOuterLanguageElement(final Lexer lexer, final CharTable table, final IElementType outerElementType) {
    // The token text is interned in the given CharTable, so equal fragments can share one stored
    // sequence.
    return new JspOuterLanguageElement(outerElementType, LexerUtil.internToken(lexer, table));
  }

  @Override
  protected LanguageFileType createTemplateFakeFileType(Language language) {
    // Both charset hooks pass the fake type's own language, so detection from raw bytes and
    // detection from decoded text follow the same JSP rules.
    return new TemplateFileType(language) {
      @Override
      public String getCharset(@NotNull VirtualFile file, byte[] content) {
        return JspWithOtherWorldIntegrationService.getInstance().detectCharsetAsPerJspSpec(file, content, getLanguage());
      }

      @Override
      public Charset extractCharsetFromFileContent(@Nullable Project project,
                                                   @Nullable VirtualFile file,
                                                   @NotNull String content) {
        return JspWithOtherWorldIntegrationService.getInstance().detectCharsetAsPerJspSpec(project, file, content, getLanguage());
      }
    };
  }
}
