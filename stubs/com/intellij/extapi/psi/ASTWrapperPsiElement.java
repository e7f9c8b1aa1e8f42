// Host stand-in.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;

import java.util.Arrays;

public class ASTWrapperPsiElement implements PsiElement {
  private final ASTNode myNode;

  public ASTWrapperPsiElement(ASTNode node) {
    myNode = node;
    node.setPsi(this);
  }

  public ASTNode getNode() { return myNode; }

  public Language getLanguage() { return myNode.getElementType().getLanguage(); }

  public PsiElement getParent() {
    ASTNode parent = myNode.getTreeParent();
    return parent == null ? null : parent.getPsi();
  }

  public PsiElement[] getChildren() {
    return Arrays.stream(myNode.getChildren(null)).map(ASTNode::getPsi).toArray(PsiElement[]::new);
  }

  public PsiElement getPrevSibling() {
    ASTNode parent = myNode.getTreeParent();
    if (parent == null) return null;
    ASTNode[] siblings = parent.getChildren(null);
    int index = Arrays.asList(siblings).indexOf(myNode);
    return index > 0 ? siblings[index - 1].getPsi() : null;
  }

  public PsiElement getLastChild() {
    ASTNode[] children = myNode.getChildren(null);
    return children.length == 0 ? null : children[children.length - 1].getPsi();
  }

  public PsiFile getContainingFile() {
    PsiElement element = this;
    while (element != null && !(element instanceof PsiFile)) element = element.getParent();
    return (PsiFile)element;
  }

  public String getText() { return myNode.getText(); }

  public int getTextOffset() { return myNode.getStartOffset(); }

  public TextRange getTextRange() { return new TextRange(getTextOffset()); }

  public void accept(PsiElementVisitor visitor) { visitor.visitElement(this); }
}
