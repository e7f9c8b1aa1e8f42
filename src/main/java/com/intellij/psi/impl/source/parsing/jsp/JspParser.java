/*
 * Builds the JSP tree of a page: a file node holding a document, which holds one root tag. Lexer
 * tokens are attached in order. Runs of template data and ${...} holders go into a shared JSP_TEXT
 * node, and every other token becomes a root-tag leaf whose PSI depends on its type. Each holder's
 * text is tokenized again and parsed by recursive descent over myTokens and myPosition.
 * parseHolder resets that state, so one instance parses one holder at a time.
 */
package com.intellij.psi.impl.source.parsing.jsp;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.lang.jsp.JspxFileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.source.jsp.JspFileImpl;
import com.intellij.psi.impl.source.jsp.el.impl.*;
import com.intellij.psi.impl.source.jsp.jspXml.*;
import com.intellij.psi.impl.source.xml.*;
import com.intellij.psi.jsp.el.ELExpressionHolder;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.intellij.psi.jsp.ELElementType.*;
import static com.intellij.psi.jsp.JspTokenType.*;
import static com.intellij.psi.jsp.el.ELTokenType.*;

// The JSP tree of a page: a root tag of JSP comments, scripting elements and texts, each ${...} with its EL tree.
public class JspParser {
  /**
   * Holder tokens are ${, white-space runs, word runs, or any other single character. Example:
   * "${a.m(c, d)}" gives ${ a . m ( c , space d ) }.
   */
  private static final Pattern EL_TOKEN = Pattern.compile("\\$\\{|\\s+|\\w+|.");
  /**
   * This list and EL_OPERATOR_TYPES are parallel: the operator at index i has the type at index i,
   * so they must change together. not and empty arrive as word runs.
   */
  private static final List<String> EL_OPERATORS = List.of("${", "}", ".", "[", "]", "(", ")", ",", "!", "-", "not", "empty");
  private static final IElementType[] EL_OPERATOR_TYPES = {JSP_EL_START, JSP_EL_END, JSP_EL_DOT, JSP_EL_LBRACKET, JSP_EL_RBRACKET,
    JSP_EL_LPARENTH, JSP_EL_RPARENTH, JSP_EL_COMMA, JSP_EL_EXCL, JSP_EL_MINUS, JSP_EL_NOT, JSP_EL_EMPTY};
  /**
   * Types missing from this map, such as JSP_COMMENT, get a plain ASTWrapperPsiElement in parse.
   */
  private static final Map<IElementType, Function<ASTNode, PsiElement>> SCRIPTING_ELEMENTS = Map.of(
    JSP_DIRECTIVE, JspDirective::new, JSP_DECLARATION, JspDeclaration::new,
    JSP_EXPRESSION, JspExpression::new, JSP_SCRIPTLET, JspScriptlet::new);

  private final List<ASTNode> myTokens = new ArrayList<>();
  /**
   * Index of the next token to consume. parseHolder sets it to 1 because token 0, the ${, is added
   * directly.
   */
  private int myPosition;

  public JspFileImpl parse(JspxFileViewProvider viewProvider) {
    String text = viewProvider.getContents();
    ASTNode file = new ASTNode(JSP_FILE, null);
    ASTNode rootTag = node(node(file, JSP_DOCUMENT, XmlDocumentImpl::new), JSP_ROOT_TAG, XmlTagImpl::new);
    // When the page sets isELIgnored="true", the lexer never emits JSP_EL_HOLDER.
    JspLexer lexer = new JspLexer(!JspLexer.isELIgnored(text));
    ASTNode xmlText = null;
    for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
      IElementType type = lexer.getTokenType();
      String token = text.substring(lexer.getTokenStart(), lexer.getTokenEnd());
      if (type == JSP_TEMPLATE_DATA || type == JSP_EL_HOLDER) {
        // The text node is created on the first data or holder token of a run, and later ones in
        // the same run join it.
        if (xmlText == null) xmlText = node(rootTag, JSP_TEXT, XmlTextImpl::new);
        if (type == JSP_TEMPLATE_DATA) xmlText.addChild(new ASTNode(type, token));
        else parseHolder(node(xmlText, JSP_EL_HOLDER, ELExpressionHolder::new), token);
      } else {
        ASTNode leaf = new ASTNode(type, token);
        // The PSI is built only for its effect on the leaf; the returned object is not kept.
        SCRIPTING_ELEMENTS.getOrDefault(type, ASTWrapperPsiElement::new).apply(leaf);
        rootTag.addChild(leaf);
        // This ends the run, so for "a<% x %>b" the tree is a JSP_TEXT, the scriptlet, and then a
        // new JSP_TEXT.
        xmlText = null;
      }
    }
    return new JspFileImpl(file, viewProvider);
  }

  /**
   * Makes a textless composite node, builds its PSI, and appends it to parent. A null parent
   * leaves the node detached until a caller adds it.
   */
  private static ASTNode node(ASTNode parent, IElementType type, Function<ASTNode, PsiElement> psi) {
    ASTNode node = new ASTNode(type, null);
    psi.apply(node);
    if (parent != null) parent.addChild(node);
    return node;
  }

  /**
   * The holder gets the ${, then the parsed expression, then every token the grammar did not take,
   * such as the closing }, so the holder's text equals the source.
   */
  private void parseHolder(ASTNode holder, String text) {
    myTokens.clear();
    myPosition = 1;
    for (Matcher matcher = EL_TOKEN.matcher(text); matcher.find(); ) {
      myTokens.add(new ASTNode(tokenType(matcher.group()), matcher.group()));
    }
    // Always ${, because the lexer starts every holder token with it.
    holder.addChild(myTokens.get(0));
    expression(holder);
    while (myPosition < myTokens.size()) holder.addChild(myTokens.get(myPosition++));
  }

  /**
   * Operators are checked first so that not and empty are never identifiers. "+" and a digit run
   * such as "1" both give JSP_EL_BAD_CHARACTER.
   */
  private static IElementType tokenType(String token) {
    int index = EL_OPERATORS.indexOf(token);
    return index >= 0 ? EL_OPERATOR_TYPES[index] : token.isBlank() ? JSP_EL_WHITE_SPACE
      : token.matches("[A-Za-z_]\\w*") ? JSP_EL_IDENTIFIER : JSP_EL_BAD_CHARACTER;
  }

  /**
   * Skips white space. Example: on tokens "(", space, "a", index 0 gives JSP_EL_LPARENTH and index
   * 1 gives JSP_EL_IDENTIFIER. Past the end it gives null.
   */
  private IElementType lookAhead(int index) {
    for (int i = myPosition; i < myTokens.size(); i++) {
      IElementType type = myTokens.get(i).getElementType();
      if (type != JSP_EL_WHITE_SPACE && index-- == 0) return type;
    }
    return null;
  }

  // Adds the white space ahead to the parent, and gives the token after it.
  private ASTNode next(ASTNode parent) {
    while (myTokens.get(myPosition).getElementType() == JSP_EL_WHITE_SPACE) parent.addChild(myTokens.get(myPosition++));
    // Callers check lookAhead first, so a non-white-space token is known to remain here.
    return myTokens.get(myPosition++);
  }

  /**
   * Consumes one token of the given type, together with the white space before it. On any other
   * type it consumes nothing and returns false, so a missing ) or ] is tolerated.
   */
  private boolean leaf(ASTNode parent, IElementType type) {
    if (lookAhead(0) != type) return false;
    parent.addChild(next(parent));
    return true;
  }

  // A variable, unary or parenthesized expression, or null.
  private ASTNode primary(ASTNode parent) {
    IElementType first = lookAhead(0);
    // The leading token picks the node: an identifier gives a variable, ( gives a parenthesized
    // expression, and !, -, not or empty give a unary one. Any other token gives null.
    ASTNode expression = first == JSP_EL_IDENTIFIER ? node(null, JSP_EL_VARIABLE, ELVariableImpl::new)
      : first == JSP_EL_LPARENTH ? node(null, JSP_EL_PARENTHESIZED_EXPRESSION, ELParenthesizedExpressionImpl::new)
      : JSP_EL_UNARY_OPERATIONS.contains(first) ? node(null, JSP_EL_UNARY_EXPRESSION, ELUnaryExpressionImpl::new) : null;
    if (expression != null) {
      // White space before the first token goes to the enclosing parent, not to the new node.
      expression.addChild(next(parent));
      // Parenthesized and unary forms take one nested operand. If the operand is missing, the
      // remaining tokens are left for parseHolder's tail.
      if (first != JSP_EL_IDENTIFIER) expression(expression);
      if (first == JSP_EL_LPARENTH) leaf(expression, JSP_EL_RPARENTH);
    }
    // Not yet attached: expression adds it to its parent, possibly wrapped in a select, slice or
    // call.
    return expression;
  }

  // Parses an expression into the parent; selects, method calls and slices chain to the left.
  private boolean expression(ASTNode parent) {
    ASTNode expression = primary(parent);
    // Each . or [ wraps what has been built so far, so a.b[c] becomes slice(select(a, b), c).
    for (IElementType next; expression != null && ((next = lookAhead(0)) == JSP_EL_DOT || next == JSP_EL_LBRACKET); ) {
      // A call needs ". identifier (" ahead: a.m(c, d) is a method call, while a.m is a select.
      boolean call = next == JSP_EL_DOT && lookAhead(1) == JSP_EL_IDENTIFIER && lookAhead(2) == JSP_EL_LPARENTH;
      ASTNode qualified = next == JSP_EL_LBRACKET ? node(null, JSP_EL_SLICE_EXPRESSION, ELSliceExpressionImpl::new)
        : call ? node(null, JSP_EL_METHOD_CALL, ELMethodCallExpressionImpl::new)
        : node(null, JSP_EL_SELECT_EXPRESSION, ELSelectExpressionImpl::new);
      qualified.addChild(expression);
      // Takes the . or [ itself.
      leaf(qualified, next);
      if (next == JSP_EL_LBRACKET) {
        expression(qualified);
        leaf(qualified, JSP_EL_RBRACKET);
      } else if (lookAhead(0) == JSP_EL_IDENTIFIER) {
        // primary does not attach its result, so the member variable is added here. A dot followed
        // by anything else leaves the select with no member.
        qualified.addChild(primary(qualified));
      }
      if (call) {
        // Arguments go into the list. The loop stops after an argument with no comma, or at once
        // when no expression starts, so a.m() gets an empty list.
        ASTNode parameters = node(qualified, JSP_EL_FUNCTION_CALL_PARAM_LIST, ELParameterListImpl::new);
        leaf(parameters, JSP_EL_LPARENTH);
        while (expression(parameters) && leaf(parameters, JSP_EL_COMMA));
        leaf(parameters, JSP_EL_RPARENTH);
      }
      expression = qualified;
    }
    if (expression != null) parent.addChild(expression);
    // parseHolder and the argument loop use false as "no expression here".
    return expression != null;
  }
}
