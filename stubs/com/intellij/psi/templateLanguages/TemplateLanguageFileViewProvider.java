// Host stand-in.
package com.intellij.psi.templateLanguages;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

import java.util.HashMap;
import java.util.Map;

public abstract class TemplateLanguageFileViewProvider {
  private final Map<Language, PsiFile> myFiles = new HashMap<>();
  private String myContents;

  protected TemplateLanguageFileViewProvider(String contents) { myContents = contents; }

  public String getContents() { return myContents; }

  public void setContents(String contents) {
    myContents = contents;
    myFiles.clear();
  }

  public abstract Language getBaseLanguage();

  public abstract Language getTemplateDataLanguage();

  protected abstract PsiFile createFile(Language language);

  public PsiFile getPsi(Language language) {
    if (!myFiles.containsKey(language)) myFiles.put(language, createFile(language));
    return myFiles.get(language);
  }

  public PsiElement findElementAt(int offset, Language language) {
    ASTNode leaf = getPsi(language).getNode().findLeafElementAt(offset);
    return leaf == null ? null : leaf.getPsi();
  }
}
