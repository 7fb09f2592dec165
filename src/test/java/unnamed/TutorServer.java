package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The webapp of src/main/webapp, deployed through its web.xml at /tutor on port 80 (the port and
 * path that ServletApplet posts to), once for all the tests of a run. The ODBC data sources point
 * at in-memory H2 databases with the project's own schemas.
 */
public class TutorServer {

  public static final String URL = "http://localhost/tutor/";
  private static Server server;
  public static WebAppContext context;

  /** Starts the server if not yet running. */
  public static synchronized void start() throws Exception {
    if (server != null) return;
    System.setProperty("odbc.tutorUsers", database("tutorUsers"));
    System.setProperty("odbc.emailgroup", database("emailgroup"));
    server = new Server(80);
    Configuration.ClassList.setServerDefault(server)
        .addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                   AnnotationConfiguration.class.getName());
    context = new WebAppContext(System.getProperty("basedir") + "/src/main/webapp", "/tutor");
    context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                         ".*/[^/]*apache-jsp[^/]*\\.jar$|.*/[^/]*servlet-api[^/]*\\.jar$");
    server.setHandler(context);
    server.start();
  }

  /** The JDBC URL that the data source name stands for in the tests. */
  public static String database(String name) {
    return "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:" + name + ".sql'";
  }

  /** Runs the statements on the database that the data source name stands for. */
  public static void sql(String name, String... statements) throws Exception {
    try (Connection c = DriverManager.getConnection(database(name)); Statement s = c.createStatement()) {
      for (String statement : statements) s.execute(statement);
    }
  }

  /** A new, empty cookie store: the following requests start without a session. */
  public static void newBrowser() {
    CookieHandler.setDefault(new CookieManager());
  }

  public static String get(String path) throws Exception {
    return fetch(path, null);
  }

  /** GET, or POST of a form-encoded body when one is given; the page in the charset it names. */
  public static String fetch(String path, String postBody) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(URL + path).openConnection();
    if (postBody != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
        out.write(postBody.getBytes(StandardCharsets.UTF_8));
      }
    }
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream page = new ByteArrayOutputStream();
    in.transferTo(page);
    String type = String.valueOf(c.getContentType()).toLowerCase();
    return page.toString(type.contains("charset=utf-8") ? "UTF-8" : "ISO-8859-1");
  }
}
