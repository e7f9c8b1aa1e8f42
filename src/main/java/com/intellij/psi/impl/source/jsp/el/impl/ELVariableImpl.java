/*
 * PSI node for an EL identifier that builds its reference once through the JSP integration service
 * and then returns that cached result.
 */
package com.intellij.psi.impl.source.jsp.el.impl;

import com.intellij.lang.ASTNode;
import com.intellij.lang.jsp.JspWithOtherWorldIntegrationService;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiReference;
import com.intellij.psi.jsp.el.ELElementVisitor;
import com.intellij.psi.jsp.el.ELVariable;
import com.intellij.util.ArrayUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ELVariableImpl extends ELExpressionImpl implements ELVariable {
  /**
   * Null until the first getReferences call, after which it always holds a non-null array.
   */
  private PsiReference[] myReferences;

  public ELVariableImpl(ASTNode astNode) {
    super(astNode);
  }

  public String toString() {
    return "ELVariable";
  }

  @NotNull
  public PsiReference[] getReferences() {
    if (myReferences == null) {
      final PsiReference reference = createReference();
      // When no reference is created, the empty array is stored, so the field stays non-null and
      // the service is not asked again.
      myReferences = reference == null ? PsiReference.EMPTY_ARRAY:new PsiReference[] { reference };
    }
    return myReferences;
  }

  @Nullable
  protected PsiReference createReference() {
    // Protected so a subclass can supply a different reference; null means the variable resolves
    // to nothing.
    return JspWithOtherWorldIntegrationService.getInstance().createELReference(this);
  }

  public PsiReference getReference() {
    // Returns the single cached reference, or null when the cached array is empty.
    return ArrayUtil.getFirstElement(getReferences());
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof ELElementVisitor) {
      ((ELElementVisitor)visitor).visitELVariableExpression(this);
    } else {
      visitor.visitElement(this);
    }
  }
}
