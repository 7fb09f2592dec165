/*
 * Stand-in for the JDBC-ODBC bridge, which left the JDK with Java 8. It accepts
 * jdbc:odbc:<name> and hands the connection on to the real JDBC URL set for that data source
 * name in the system property odbc.<name> (the part the ODBC data source table played).
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

  private static final String PREFIX = "jdbc:odbc:";

  static {
    try {
      DriverManager.registerDriver(new JdbcOdbcDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) return null;
    String name = url.substring(PREFIX.length());
    String target = System.getProperty("odbc." + name);
    if (target == null)
      throw new SQLException("Data source name not found: " + name + " (set odbc." + name + ")");
    // The real drivers are looked up beside this class, so those of a webapp's own jars are found.
    for (Driver driver : ServiceLoader.load(Driver.class, JdbcOdbcDriver.class.getClassLoader())) {
      if (driver.acceptsURL(target)) return driver.connect(target, info);
    }
    return DriverManager.getConnection(target, info);
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() {
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
