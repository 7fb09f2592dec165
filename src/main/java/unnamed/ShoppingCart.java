/*
 * Keeps a per-session shopping cart and renders it as an HTML page. Each POST stores every "item"
 * parameter value in the session under numbered keys. It then reads all stored items back, escapes
 * them and lists them on a page built with HTML, followed by links back to the shop and to session
 * info pages.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import util.HTML;

public class ShoppingCart extends HttpServlet {

    //Process the HTTP Post request
    public void doPost(HttpServletRequest req,
                       HttpServletResponse res)
                       throws IOException, ServletException {
		Integer itemCount;
		// getSession(true) creates a session on the first visit, so the session is never null
		// here.
		HttpSession session = req.getSession(true);
		itemCount = (Integer)session.getValue("itemCount");
		// An absent count means an empty cart, so numbering starts from zero.
		if (itemCount == null)	itemCount = new Integer(0);
	

		PrintWriter out = res.getWriter();
		res.setContentType("text/html");
	
		String[] itemsSelected = req.getParameterValues("item");
		if (itemsSelected != null) {
		    for (int i = 0; i < itemsSelected.length; i++) {
				String itemName = itemsSelected[i];
				// The count is incremented before storing, so keys run Item1, Item2 and so on. For
				// example, a count of 2 and two selected items stores Item3 and Item4 and leaves
				// the count at 4.
				itemCount = new Integer(itemCount.intValue()+1);
				session.putValue("Item"+itemCount,itemName);
				session.putValue("itemCount",itemCount);
			}
		}

		HTML h = new HTML("Shopping Cart Contents");
		h.add(1,"Items currently in your cart",false);
		h.add(2,"",false);
		// This loop is 1-based and inclusive to match the key numbering used when items are added.
		for (int i=1; i<=itemCount.intValue(); i++) {
		    String item = (String)session.getValue("Item"+i);
		    h.add(0,escapeHtml(item),true);
		}
	
		h.add(2,"",false);
		h.add(0,"<A HREF=\"../ShoppingCart.html\">Back to the shop</A>",true);
        
        
		String URL = "../session.jsp";
        // encodeURL may add the session ID to the URL when the container needs it to track the
        // session without cookies. Each target is linked both encoded and plain.
        String encodedURL = res.encodeURL(URL);
		h.add(0,"<A HREF=\"" + encodedURL + "\">" + "sessiotiedot JSP " + "</A>",true);
		h.add(0,"<A HREF=\"" + URL + "\">" + "sessiotiedot JSP(ei encodedURL)" + "</A>",true);

    URL = "SessionInfoServlet";
		encodedURL = res.encodeURL(URL);
		h.add(0,"<A HREF=\"" + encodedURL + "\">" + "sessiotiedot servlet" + "</A>",true);
	    h.add(0,"<A HREF=\"" + URL + "\">" + "sessiotiedot servlet(ei encodedURL)" + "</A>",true);    



		out.println(h.getPage());
		out.close();    
    }

    // Item names come from request parameters, so they are escaped before being written into the page;
    // Jep and sendmail.SendMail escape the request values they show with this too
    public static String escapeHtml(String s) {
        // Null input gives null rather than an empty string.
        if (s == null) return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
