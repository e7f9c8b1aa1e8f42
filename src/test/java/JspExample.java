/*
 * Exercises plugin extensions by hand. It creates every implementation class named in
 * META-INF/plugin.xml, in file order, through a public no-argument constructor, and prints the
 * page's charset. It then walks the JSP tree leaf by leaf and prints offset, type and escaped
 * text. For each leaf it also prints whether the first extension finds context there and whether
 * the second reports suppression for inspection id args[1]. For tags it prints the node class the
 * third builds. The casts require plugin.xml to list those three kinds first.
 */
import com.intellij.codeInsight.template.FileTypeBasedContextType;
import com.intellij.codeInspection.DefaultXmlSuppressionProvider;
import com.intellij.ide.structureView.xml.XmlStructureViewElementProvider;
import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.psi.xml.XmlTag;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.regex.Pattern;

// The host's part: makes the extensions of plugin.xml, in its order, and asks them of each leaf of a page.
public class JspExample {
  public static void main(String[] args) throws Exception {
    var extensions = new ArrayList<>();
    var matcher = Pattern.compile("implementation=\"(.+?)\"")
      .matcher(new String(ClassLoader.getSystemResourceAsStream("META-INF/plugin.xml").readAllBytes()));
    while (matcher.find()) extensions.add(Class.forName(matcher.group(1)).getConstructor().newInstance());
    var page = new JspxFileViewProvider(Files.readString(Path.of(args[0])));
    System.out.println("encoding: " + page.getPsi(page.getTemplateDataLanguage()).getFileType()
      .extractCharsetFromFileContent(null, null, page.getContents()));
    for (int offset = 0; offset < page.getContents().length(); ) {
      var leaf = page.findElementAt(offset, page.getBaseLanguage());
      var node = leaf instanceof XmlTag
        ? ((XmlStructureViewElementProvider)extensions.get(2)).createCustomXmlTagTreeElement((XmlTag)leaf) : null;
      System.out.printf("%d %s '%s' context=%b suppressed=%b node=%s%n", offset, leaf.getNode().getElementType(),
        leaf.getText().replace("\n", "\\n"), ((FileTypeBasedContextType)extensions.get(0)).isInContext(leaf.getContainingFile(), offset),
        ((DefaultXmlSuppressionProvider)extensions.get(1)).isSuppressedFor(leaf, args[1]), node == null ? "-" : node.getClass().getSimpleName());
      offset += leaf.getText().length();
    }
  }
}
