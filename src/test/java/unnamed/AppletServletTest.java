/*
 * Checks AppletServlet's query page and the ServletApplet client against a tutorUsers database
 * holding two roles. Each result row appears as a "Tietue nro n:" line followed by COLUMN:value
 * lines, with column names in upper case as H2 reports them.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class AppletServletTest {

  @BeforeClass
  public static void startServerWithTwoRoles() throws Exception {
    TutorServer.start();
    // MERGE keeps exactly these two roles however often the setup runs in one JVM.
    TutorServer.sql("tutorUsers", "MERGE INTO roles VALUES ('admin', 'ylläpito'), ('user', 'käyttäjä')");
  }

  @Test
  public void queryListsTheRowsWithTheirColumns() throws Exception {
    String page = TutorServer.fetch("servlet/AppletServlet", "qry=SELECT+*+FROM+roles+ORDER+BY+rolename");
    assertTrue(page, page.contains("Tietue nro 1:\nROLENAME:admin"));
    assertTrue(page, page.contains("Tietue nro 2:\nROLENAME:user"));
    assertTrue(page, page.contains("KUVAUS:ylläpito"));
  }

  @Test
  public void missingQueryAndBadSqlAreReported() throws Exception {
    assertTrue(TutorServer.get("servlet/AppletServlet").contains("Parametria ei saatu luettua."));
    assertTrue(TutorServer.fetch("servlet/AppletServlet", "qry=SELECT+nothing+FROM+nowhere")
               .contains("SQL-VIRHE"));
  }

  @Test
  public void appletShowsTheRowsOfItsQuery() {
    ServletApplet applet = new ServletApplet();
    applet.init();
    applet.sql.setText("SELECT rolename FROM roles ORDER BY rolename");
    // executeQuery sends the text to AppletServlet on the started server, and the applet puts the
    // result into its tulos field.
    applet.executeQuery();
    String shown = applet.tulos.getText();
    assertTrue(shown, shown.startsWith("Tulokset:"));
    assertTrue(shown, shown.contains("Tietue nro 1:\nROLENAME:admin"));
    assertTrue(shown, shown.contains("Tietue nro 2:\nROLENAME:user"));
  }
}
