/*
 * Builds a page whose title starts with the titleBegin attribute read from the servlet context.
 * LataaContextServlet stores that attribute in its own init, and this servlet reads it only once
 * in its init, so the value is seen only if that servlet was initialised first. POST requests are
 * served as GET.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LueContextServlet extends HttpServlet {
  
  String otsikonAlku;
  
  private static final String CONTENT_TYPE = "text/html";
  
  /** Suoritetaan kun servlet ladataan palvelimen moottoriin. */
  
  public void init() throws ServletException {
    // luetaan web applicationscopessa oleva attribuutti.
    // huom! attribuutin asettaa LataaContextServlet.
    otsikonAlku = (String) getServletContext().getAttribute("titleBegin");
    
    Aliohj.kirjoitaRivi("c:\\temp\\lue.txt","Init",true);
    
    System.out.println("LueContext: init()");
  }
  
  // Process the HTTP Get request
  public void doGet(HttpServletRequest request, HttpServletResponse
    response) throws IOException, ServletException {
      response.setContentType(CONTENT_TYPE);
      PrintWriter out = response.getWriter();
      
      out.println("<html>");
      // A null value means the attribute was absent when init ran, so a fallback title is shown
      // instead; later changes to the context attribute are not picked up.
      if(otsikonAlku!=null)
        out.println("<head><title>"+otsikonAlku+" ServletContextin käyttö</title></head>");
      else
        out.println("<head><title>Attribuuttia ei saada luettua servletcontextista</title></head>");
      out.println("<body>");
      out.println("<p>Esimerkissä luetaan servletContextista "+
                  "merkkijono, joka asetetaan html sivun otsikoksi.</p>");
      out.println("</body></html>");
  }
  
  // Process the HTTP Post request
  public void doPost(HttpServletRequest request, HttpServletResponse
    response) throws IOException, ServletException {
      doGet(request, response);
  }
}
