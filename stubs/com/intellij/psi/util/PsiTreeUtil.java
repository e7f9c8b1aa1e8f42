// Host stand-in.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

import java.lang.reflect.Array;
import java.util.Arrays;

public class PsiTreeUtil {
  public static <T> T getParentOfType(PsiElement element, Class<T> aClass) {
    return getParentOfType(element, aClass, true);
  }

  public static <T> T getParentOfType(PsiElement element, Class<T> aClass, boolean strict) {
    if (element != null && strict) element = element.getParent();
    while (element != null && !aClass.isInstance(element)) element = element.getParent();
    return aClass.cast(element);
  }

  public static <T> T getContextOfType(PsiElement element, Class<T> aClass, boolean strict) {
    // This stub follows getParent, while IntelliJ's getContextOfType follows getContext, which can
    // leave the tree, for example from injected code to its host.
    return getParentOfType(element, aClass, strict);
  }

  public static <T> T getPrevSiblingOfType(PsiElement element, Class<T> aClass) {
    if (element != null) element = element.getPrevSibling();
    while (element != null && !aClass.isInstance(element)) element = element.getPrevSibling();
    return aClass.cast(element);
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] getChildrenOfType(PsiElement element, Class<T> aClass) {
    T[] children = Arrays.stream(element.getChildren()).filter(aClass::isInstance)
      .toArray(n -> (T[])Array.newInstance(aClass, n));
    return children.length == 0 ? null : children;
  }
}
