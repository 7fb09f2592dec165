<%@ page contentType="text/html; charset=UTF-8" import="java.util.Enumeration" %>
<%@ taglib uri="/WEB-INF/tlds/tutor.tld" prefix="tutor" %>
<html>
<head><tutor:title titleEnd="sessiotiedot JSP"/></head>
<body>
<p>
Uusi <%= session.isNew() %><BR>
ID <%= session.getId() %><BR>
Luotu <%= session.getCreationTime() %><BR>
Käsitelty viimeksi <%= session.getLastAccessedTime() %><BR>
Voimassa <%= session.getMaxInactiveInterval() %><BR>
Sessiolla on seuraavat attribuutit:<BR>
<% for (Enumeration e = session.getAttributeNames(); e.hasMoreElements();) { %>
<%= e.nextElement() %><BR>
<% } %>
</p>
</body>
</html>
