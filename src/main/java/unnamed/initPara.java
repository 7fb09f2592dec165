/*
 * Reads two init parameters once at startup and serves a page listing koko random numbers under
 * the otsikko title. init alone sets ok, koko and luvut, and doGet and doPost only read them. When
 * ok is false, an error page is printed instead of the numbers.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class initPara extends HttpServlet{
	private static final String CONTENT_TYPE = "text/html";
	private  int [] luvut;
	private  int koko;
	private  String otsikko;
	private  boolean ok;


	
	//Alustaa servletin ajonaikaiset muuttujat
	public void init()
  		throws ServletException{
		//Luetaan DD:stä otsikko
		otsikko =   getServletConfig().getInitParameter("otsikko");
		//Luetaan DD:stä koko
		String k =  getServletConfig().getInitParameter("koko");
		// Both parameters must be present; otherwise ok stays false and luvut is never allocated.
		if (otsikko == null || k == null)
			ok = false;
		else {
			ok = true;
			try{
				koko = Integer.parseInt(k);
			}
			catch (NumberFormatException e){
				ok = false;
				// On a non-numeric koko the title is replaced so the error page shows why, and
				// init returns before luvut is allocated.
				otsikko = "WebApplication tutoriaali - koko oltava kokonaisluku!";
				return;
			} 
			//Luodaan koko-suuruinen int-tyyppinen luku taulu
			luvut = new int[koko];
			//arvotaan koko-kpl lukuja
			for (int i = 0; i < koko; i++)
				luvut[i] = (int) Math.round(1/Math.random());
		}
	}	
		
		public void doGet(HttpServletRequest request,
                      HttpServletResponse response)
    		throws IOException, ServletException{
		
		response.setContentType(CONTENT_TYPE);
	
        PrintWriter out = response.getWriter();
        out.println("<html>");
        out.println("<head><title>" + otsikko + "</title></head>");
        out.println("<body>");
        // This check comes before the loop because luvut may be unallocated when ok is false.
        if (ok == false){
        	out.println("<H1>Alustusparameteja ei saatu luettua oikein. Tarkista web.xml tiedosto</H1>");
        	out.println("</body></html>");
			return;
        }
      	out.println("<H3 align=\"center\">Arvotut luvut</H3>");
		out.println("<HR> <BR> <BR>");
		for (int i = 0; i < koko; i++){
			out.println(luvut[i]+"<BR>");
		} 
        out.println("</body></html>");
	}
		
	
	
	public void doPost(HttpServletRequest request,
                       HttpServletResponse response)
    		throws IOException, ServletException {
		// POST requests get exactly the same page as GET.
		doGet(request, response);
	}
		
	//Vapautetaan servletin resurssit
   	public void destroy() {
		luvut = null;
	}

}
