// Host stand-in.
package com.intellij.lang;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayList;
import java.util.List;

public class ASTNode {
  private final IElementType myType;
  private final String myLeafText;
  private final List<ASTNode> myChildren = new ArrayList<>();
  private ASTNode myParent;
  private PsiElement myPsi;

  public ASTNode(IElementType type, String leafText) {
    myType = type;
    myLeafText = leafText;
  }

  public void addChild(ASTNode child) {
    child.myParent = this;
    myChildren.add(child);
  }

  public IElementType getElementType() { return myType; }

  public ASTNode getTreeParent() { return myParent; }

  public ASTNode[] getChildren(TokenSet filter) {
    return myChildren.stream().filter(c -> filter == null || filter.contains(c.myType)).toArray(ASTNode[]::new);
  }

  public ASTNode findChildByType(IElementType type) {
    return myChildren.stream().filter(c -> c.myType == type).findFirst().orElse(null);
  }

  public String getText() {
    if (myLeafText != null) return myLeafText;
    StringBuilder text = new StringBuilder();
    for (ASTNode child : myChildren) text.append(child.getText());
    return text.toString();
  }

  public int getStartOffset() {
    if (myParent == null) return 0;
    int offset = myParent.getStartOffset();
    for (ASTNode sibling : myParent.myChildren) {
      if (sibling == this) break;
      offset += sibling.getText().length();
    }
    return offset;
  }

  public ASTNode findLeafElementAt(int offset) {
    if (myLeafText != null) return this;
    for (ASTNode child : myChildren) {
      int length = child.getText().length();
      if (offset < length) return child.findLeafElementAt(offset);
      offset -= length;
    }
    return null;
  }

  /**
   * When no PSI has been set, this stub wraps the node in a new ASTWrapperPsiElement on every
   * call, so two calls give different objects, unlike IntelliJ, which keeps one PSI element per
   * node.
   */
  public PsiElement getPsi() { return myPsi != null ? myPsi : new ASTWrapperPsiElement(this); }

  public void setPsi(PsiElement psi) { myPsi = psi; }
}
