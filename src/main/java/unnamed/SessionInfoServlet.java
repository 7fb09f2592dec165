/*
 * Reports details of the caller's existing HTTP session: whether it is new, its id, its creation
 * and last access times, its timeout and its attribute names. It never creates a session, and POST
 * requests take the GET path.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SessionInfoServlet extends HttpServlet {
  private static final String CONTENT_TYPE = "text/html";
  
  public void init() throws ServletException {
  }
  
  // Process the HTTP Get request
  public void doGet(HttpServletRequest request, HttpServletResponse
    response) throws IOException, ServletException {
      response.setContentType(CONTENT_TYPE);
      response.setHeader("pragma","no-cache");//for HTTP 1.0 clients
      PrintWriter out = response.getWriter();
      // Passing false makes getSession return null rather than create a session, so viewing this
      // page never starts a session by itself.
      HttpSession session = request.getSession(false);
      out.println("<html>");
      out.println("<head><title>Webapplication tutoriaali - "+
      "SessionInfoServlet</title></head>");
      out.println("<body>");
      out.println("<p>");
      if(session!=null){
        out.println("Uusi "+session.isNew()+"<BR>");
        out.println("ID "+session.getId()+"<BR>");
        // Both times are printed raw as milliseconds since the epoch, not as formatted dates.
        out.println("Luotu "+session.getCreationTime()+"<BR>");
        out.println("Käsitelty viimeksi "+session.getLastAccessedTime()+"<BR>");
        // The maximum inactive interval is in seconds, and a negative value means the session does
        // not time out.
        out.println("Voimassa "+session.getMaxInactiveInterval()+"<BR>");
        Enumeration e = session.getAttributeNames();
        out.println("Sessiolla on seuraavat attribuutit:<BR>");
        while(e.hasMoreElements()){
          // Only the attribute names are listed, not their values.
          out.println(e.nextElement()+"<BR>");
        }
      }else{
        out.println("<h3>Sessiota ei ole.</h3>");
      }
      out.println("</p>");
      out.println("</body></html>");
  }
  
  // Process the HTTP Post request
  public void doPost(HttpServletRequest request, HttpServletResponse
    response) throws IOException, ServletException {
      doGet(request, response);
  }
  
  public void destroy() {
  }
}
