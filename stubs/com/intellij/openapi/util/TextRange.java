// Host stand-in.
package com.intellij.openapi.util;

public class TextRange {
  private final int myStartOffset;

  /**
   * Only a start offset is kept, while IntelliJ's TextRange also takes and holds an end offset.
   */
  public TextRange(int startOffset) { myStartOffset = startOffset; }

  public int getStartOffset() { return myStartOffset; }
}
