// Host stand-in.
package com.intellij.ide.structureView.xml;

import com.intellij.ide.structureView.StructureViewTreeElement;
import com.intellij.psi.xml.XmlTag;

public interface XmlStructureViewElementProvider {
  StructureViewTreeElement createCustomXmlTagTreeElement(XmlTag tag);
}
