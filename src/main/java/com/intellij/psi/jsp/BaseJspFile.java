/*
 * XML-file PSI of a JSP page, exposing its JSP view provider and its root tag.
 */
package com.intellij.psi.jsp;

import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

public interface BaseJspFile extends XmlFile {
  JspxFileViewProvider getViewProvider();

  XmlTag getRootTag();
}
