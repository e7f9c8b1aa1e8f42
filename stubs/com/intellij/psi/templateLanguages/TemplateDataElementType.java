// Host stand-in.
package com.intellij.psi.templateLanguages;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.lexer.Lexer;
import com.intellij.lexer.LexerUtil;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.PsiFileImpl;
import com.intellij.psi.tree.IElementType;
import com.intellij.util.CharTable;

public abstract class TemplateDataElementType extends IElementType {
  private final IElementType myTemplateElementType;
  private final IElementType myOuterElementType;

  protected TemplateDataElementType(String debugName, Language language, IElementType templateElementType,
                                    IElementType outerElementType) {
    super(debugName, language);
    myTemplateElementType = templateElementType;
    myOuterElementType = outerElementType;
  }

  protected abstract Lexer createBaseLexer(TemplateLanguageFileViewProvider viewProvider);

  protected OuterLanguageElementImpl createOuterLanguageElement(Lexer lexer, CharTable table, IElementType outerElementType) {
    return new OuterLanguageElementImpl(outerElementType, LexerUtil.internToken(lexer, table));
  }

  protected LanguageFileType createTemplateFakeFileType(Language language) { return new TemplateFileType(language); }

  // The template text as text of the language, every other token as an outer element.
  public PsiFile parseContents(TemplateLanguageFileViewProvider viewProvider, Language language) {
    // No parser runs here: the FILE node gets one flat row of TEXT leaves and outer elements with
    // no tag structure, unlike IntelliJ, which parses the template text with the data language's
    // parser. FILE and TEXT are new IElementType objects on each call, so types from two parses
    // never compare equal.
    ASTNode file = new ASTNode(new IElementType("FILE", language), null);
    IElementType text = new IElementType("TEXT", language);
    CharTable table = new CharTable();
    Lexer lexer = createBaseLexer(viewProvider);
    for (lexer.start(viewProvider.getContents()); lexer.getTokenType() != null; lexer.advance()) {
      file.addChild(lexer.getTokenType() == myTemplateElementType
                    ? new ASTNode(text, LexerUtil.internToken(lexer, table))
                    : createOuterLanguageElement(lexer, table, myOuterElementType).getNode());
    }
    return new PsiFileImpl(file, createTemplateFakeFileType(language), viewProvider);
  }

  public static class TemplateFileType extends LanguageFileType {
    public TemplateFileType(Language language) { super(language); }
  }
}
