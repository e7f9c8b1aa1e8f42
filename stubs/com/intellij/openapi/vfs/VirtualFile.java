// Host stand-in.
package com.intellij.openapi.vfs;

public interface VirtualFile {}
