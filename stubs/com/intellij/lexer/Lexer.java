// Host stand-in.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

public interface Lexer {
  void start(CharSequence buffer);
  IElementType getTokenType();
  int getTokenStart();
  int getTokenEnd();
  void advance();
  CharSequence getBufferSequence();
}
