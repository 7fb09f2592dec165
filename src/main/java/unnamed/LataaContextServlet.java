package unnamed;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 An example implementation of a servlet who has a single parameter that is placed on application scope
 in WebApplication so that other servlet could use it.
 Parameter name-value pairs are specified in the deployment descriptor of this Web Application.
*/

public class LataaContextServlet extends HttpServlet {
  private static final String CONTENT_TYPE = "text/html";
  
  /** Suoritetaan kun servletiä ladataan palvelimen moottoriin tai kun
   * lataus palvelimen uudestaanlatauksen yhteydessä
      */
  public void init() throws ServletException {
    Aliohj.kirjoitaRivi("c:\\temp\\lataa.txt","Init",true);
    
    System.out.println("LataaContext: init()");
    //haetaan alustusparametri web application deployment desciptorista
    //ja asetetaan se applicationScopeen
    String titleBegin = getServletConfig().getInitParameter("titleBegin");
    System.out.println("titleBegin =="+titleBegin);
        
    // laitetaan attribuutti titleBegin application scopeen
    getServletContext().setAttribute("titleBegin", titleBegin);
  
  }
  
  // Process the HTTP Get request
  public void doGet(HttpServletRequest request, HttpServletResponse
    response) throws IOException, ServletException {
      response.setContentType(CONTENT_TYPE);
      PrintWriter out = response.getWriter();
      out.println("<html>");
      out.println("<body>");
      out.println("<p>Tällä servletillä asetetaan yksi parametri "+
               "Servlet Contextiin.</p>");
      out.println("</body></html>");
   }
 
}
