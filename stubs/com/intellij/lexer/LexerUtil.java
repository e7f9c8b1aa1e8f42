// Host stand-in.
package com.intellij.lexer;

import com.intellij.util.CharTable;

public class LexerUtil {
  public static String internToken(Lexer lexer, CharTable table) {
    return table.intern(lexer.getBufferSequence().subSequence(lexer.getTokenStart(), lexer.getTokenEnd()));
  }
}
