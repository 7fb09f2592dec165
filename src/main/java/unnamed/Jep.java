/*
 * Echoes the form parameters nimi, svuosi and email into an HTML table and adds an age, computed
 * as the current year minus svuosi. Only GET is handled, and init and destroy do nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.GregorianCalendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Tätä servletiä käytetään lomakkeen tietojen tulostamiseen.
*/

public class Jep extends HttpServlet {
  private static final String CONTENT_TYPE = "text/html";
  
  public void init() throws ServletException {
  }
  
  // Process the HTTP Get request
  public void doGet(HttpServletRequest request, HttpServletResponse
    response) throws IOException, ServletException {
      response.setContentType(CONTENT_TYPE);
      PrintWriter out = response.getWriter();
      out.println("<html>");
      out.println("<head><title>WebApplication tutoriaali - "+
        "lomakkeen tietojen tarkistaminen JavaScriptillä</title></head>");
      out.println("<body>");
      String nimi=request.getParameter("nimi");
      String svuosi=request.getParameter("svuosi");
      String email=request.getParameter("email");
      out.println(
       "<H3><center>Tämä on Jep servletin doGet()-metodin tulostus"+
       " </center></H3><BR>");
      out.println("<HR><BR>");
      out.println("<table width=\"30%\" border=\"1\" "+
                   "cellspacing=\"20\" cellpadding=\"20\" "+
                   "align=\"center\" "+
                   "bgcolor=\"yellow\" >");
      out.println("<tr><th>");
      out.println("Parametri </th> <th><b> arvo </b>");
      out.println("</th></tr>");
      out.println("<tr><td>");
      // Parameter values go through ShoppingCart.escapeHtml before being put in the table cells,
      // while the computed age is an int and is printed directly.
      out.println("nimi </td> <td><b> "+ShoppingCart.escapeHtml(nimi)+"</b>");
      out.println("</td></tr>");
      out.println("<tr><td>");
      out.println("syntymävuotesi </td> <td> <b> "+ShoppingCart.escapeHtml(svuosi)+"</b>");
      out.println("</td></tr>");
      
      GregorianCalendar kal=new GregorianCalendar();
      // getYear counts years since 1900, so adding 1900 gives the full current year before the
      // birth year is subtracted; a birth year one less than the current year gives 1. A missing
      // or non-numeric svuosi makes parseInt throw NumberFormatException after the first table
      // rows have already been written.
      int ika=kal.getTime().getYear()+1900-Integer.parseInt(svuosi);
      
      out.println("<tr><td>");
      out.println("joten ikäsi on </td> <td> <b> "+ika+"</b>");
      out.println("</td></tr>");
      out.println("<tr><td>");
      out.println("email </td> <td> <b>"+ShoppingCart.escapeHtml(email)+"</b>");
      out.println("</td></tr> </table>");
      out.println("</body></html>");
  }
  
  public void destroy() {
  }
}
