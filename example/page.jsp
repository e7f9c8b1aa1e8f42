<%@ page contentType="text/html; charset=UTF-8" %>
<%--suppress ELValidation --%>
<p>${not empty param.name}</p>
<%! int hits; %><% hits++; %>
Hits: <%= hits %>
