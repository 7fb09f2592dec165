/*
 * Runs the SQL text from the qry parameter on one JDBC connection opened in init and writes each
 * result row as plain lines of column name and value. That single connection field is used by
 * every request and closed in destroy, and GET requests take the same path as POST.
 */
package unnamed;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Applet executes SQL queries via this servlet and recieves the results */

public class AppletServlet extends HttpServlet {
  Connection conn;
  
  /** initializes Connection to database */
  public void init() throws ServletException {
    try{
      Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
      String dbURL = "jdbc:odbc:tutorUsers";
      conn = DriverManager.getConnection(dbURL);
    } catch (Exception e) {System.out.println(
        "tietokantayhteyttä ei saada avattua <BR> " + e.toString());
    }
  }
  
  public void doGet(HttpServletRequest req, HttpServletResponse res) 
      throws java.io.IOException, javax.servlet.ServletException {
    doPost(req, res);
  }
  
  public void doPost(HttpServletRequest req, HttpServletResponse res) 
      throws java.io.IOException, javax.servlet.ServletException {
    PrintWriter out = res.getWriter();
    res.setContentType("text/html");
    // Only a missing qry parameter stops here; an empty string still goes on to the query.
    String qry=req.getParameter("qry");
    if(qry==null){
      out.println("Parametria ei saatu luettua.");
      out.close();
      return;
    }
    // The Statement and ResultSet are closed however the query ends.
    try (Statement s = conn.createStatement();
         ResultSet rs = s.executeQuery(qry)) {
      // The column count comes from the metadata, so the loop prints every column of whatever
      // query was sent, indexing from 1 as JDBC requires.
      java.sql.ResultSetMetaData met= rs.getMetaData();
      int col = met.getColumnCount();
      while(rs.next()) {
        out.println("Tietue nro "+rs.getRow()+":");
        for(int i=1;i<=col;i++){
          out.print(met.getColumnName(i)+":");
          out.println(rs.getString(i)+"\n");
         }
      }
     }catch (SQLException e){
        // On an SQL error the method returns before the final blank line and close.
        out.println("SQL-VIRHE "+e.toString());
        System.out.println(e.toString());
        return;
       }
    out.println();
    out.close();
  }
  
  public void destroy(){
    try{
     conn.close();
    }catch(Exception e){System.out.println(
     "Tietokantayhteyden sulkeminen ei onnistu <BR>"+e.toString());
    }

  }
}
