/*
 * Requests pages of the running webapp, starting each test with an empty cookie store so that no
 * session carries over from another test. It checks the form echo with escaping, the
 * init-parameter and context pages, and session info before and after the cart creates a session.
 * It also checks the cart's item list, a JSP title and the filter's request attribute. Class setup
 * adds one servlet to the context to expose that attribute.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class WebAppTest {

  /** Shows the request attribute that ExampleFilter sets for the servlets under /servlet/. */
  public static class AliasServlet extends HttpServlet {
    /**
     * A missing attribute prints as alias=null.
     */
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
      res.getWriter().print("alias=" + req.getAttribute("alias"));
    }
  }

  @BeforeClass
  public static void startServer() throws Exception {
    TutorServer.start();
    // Mapped under /servlet/ so that its requests pass the same filter as the tutorial servlets.
    TutorServer.context.addServlet(new ServletHolder(new AliasServlet()), "/servlet/AliasServlet");
  }

  @Before
  public void newBrowser() {
    TutorServer.newBrowser();
  }

  @Test
  public void jepShowsTheFormAndTheAge() throws Exception {
    String page = TutorServer.get("servlet/Jep?nimi=Maija&svuosi=1990&email=Maija+%3Cmaija%40example.fi%3E");
    // The page shows the current year minus svuosi, so the expectation is computed the same way
    // and holds in any year.
    int age = Calendar.getInstance().get(Calendar.YEAR) - 1990;
    assertTrue(page, page.contains("<b> Maija</b>"));
    assertTrue(page, page.contains("<b> " + age + "</b>"));
    // The address contains angle brackets, which must come back HTML-escaped.
    assertTrue(page, page.contains("<b>Maija &lt;maija@example.fi&gt;</b>"));
  }

  @Test
  public void initParaShowsItsTitleAndKokoNumbers() throws Exception {
    String page = TutorServer.get("servlet/initPara");
    assertTrue(page, page.contains("<title>WebApplication tutoriaali - alustusparametrit</title>"));
    // Counts lines made only of digits followed by <BR>; the page must print exactly five of them.
    Matcher numbers = Pattern.compile("(?m)^\\d+<BR>$").matcher(page);
    int count = 0;
    while (numbers.find()) count++;
    assertEquals(5, count);
  }

  @Test
  public void lueContextServletTitleBeginsWithTitleBegin() throws Exception {
    String page = TutorServer.get("servlet/LueContextServlet");
    assertTrue(page, page.contains("<title>Webapplication tutoriaali - ServletContextin käyttö</title>"));
  }

  @Test
  public void sessionInfoWithoutAndWithASession() throws Exception {
    assertTrue(TutorServer.get("servlet/SessionInfoServlet").contains("Sessiota ei ole."));
    // Posting an item creates the session, and the cookie store sends its cookie on the next
    // request.
    TutorServer.fetch("servlet/ShoppingCart", "item=Kirja");
    String page = TutorServer.get("servlet/SessionInfoServlet");
    assertFalse(page, page.contains("Sessiota ei ole."));
    // Session attributes are listed one per line, each ending in <BR>.
    assertTrue(page, page.contains("itemCount<BR>"));
    assertTrue(page, page.contains("Item1<BR>"));
  }

  @Test
  public void shoppingCartKeepsItemsAndEscapesNames() throws Exception {
    TutorServer.fetch("servlet/ShoppingCart", "item=Kirja");
    // Both item values of one request join the item from the earlier request, and the markup in
    // the second value is escaped.
    String page = TutorServer.fetch("servlet/ShoppingCart", "item=Levy&item=%3Cb%3ELehti");
    assertTrue(page, page.contains("<title>Shopping Cart Contents</title>"));
    assertTrue(page, page.contains("Kirja<BR>"));
    assertTrue(page, page.contains("Levy<BR>"));
    assertTrue(page, page.contains("&lt;b&gt;Lehti<BR>"));
    assertTrue(page, page.contains("<A HREF=\"../ShoppingCart.html\">"));
  }

  @Test
  public void sessionJspTitleComesFromTitleTag() throws Exception {
    TutorServer.fetch("servlet/ShoppingCart", "item=Kirja");
    String page = TutorServer.get("session.jsp");
    assertTrue(page, page.contains("<title> Webapplication tutoriaali - sessiotiedot JSP</title>"));
    assertTrue(page, page.contains("itemCount<BR>"));
  }

  @Test
  public void exampleFilterSetsAliasBeforeTheServlet() throws Exception {
    // The filter must set this attribute on the request before the servlet runs.
    assertEquals("alias=jdbc:odbc:tutorUser", TutorServer.get("servlet/AliasServlet"));
  }
}
