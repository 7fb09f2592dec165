package sendmail;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 Servlet accepts GET and POST request with the following parameters
 ryhma name of the group email sent to.
 Possible directory info is ignored in this example. 
 
 from: sender
 subject: email subject
 text: email text

 Creates connection to a database pointed at by db-variable.
 Reads the addresses of the group from the database and passes
 the request on to the SendMail servlet.
*/


public class SendEmailGroup extends HttpServlet {
  
  private String driver = "sun.jdbc.odbc.JdbcOdbcDriver";//JDBC-ODBC-Driver
  private String db = "jdbc:odbc:emailgroup"; //Connection to a Database
  private String table = "ryhmat"; //names of the database tables
  private String table2 = "osoitteet"; //names of the database tables
  private Connection conn = null;
  private Statement stmt = null;
  private ResultSet rs = null;
  private PreparedStatement preparedStmt = null;
  private PreparedStatement preparedStmt2 = null;
  
  /** initializes Connection to database */
  public void init() throws ServletException {
    try{ //  A database connection is kept in conn variable.
      connect();
    } catch (Exception e) {
   	  log("servletemalgroup ei lähde käyntiin",e);
    }
  } //init()
  
  
  private synchronized void connect() throws Exception{
    if ( (conn==null) || (conn.isClosed()) ) {
      // initialize JDBC and connect to the database
      Class.forName(driver).newInstance();
      conn = DriverManager.getConnection(db);
      stmt = conn.createStatement();
      preparedStmt = conn.prepareStatement(
       "SELECT ryhmaID FROM " + table + " WHERE nimi=(?)");
      
      preparedStmt2 = conn.prepareStatement(
       "SELECT osoite FROM " + table2 + " WHERE ryhmaID=(?)");
    }
  } //connect()
  
  
  public void doGet(HttpServletRequest request, HttpServletResponse response)
       throws java.io.IOException, javax.servlet.ServletException {
    String ryhma;  	//name of the members group
    int ryhmaID = -1; //ryhma_id for selected ryhma group
    String to;  	//email recipients

    PrintWriter out= response.getWriter();
    
    out.println("<html><head>"+
                 "<title> Webapplication tutoriaali - Ryhmäpostit</title></head>");
    out.println("<body>");
    
    ryhma=request.getParameter("ryhma");
    
    if((ryhma!=null)&&(!ryhma.equals(""))){
    StringBuffer osoitteet = new StringBuffer("");
    String virheid = "0"; //sijaitsemmeko kohdassa 1, 2, 3 vai 4 silloin kun poikkeus tapahtuu, kun virheid=0, tapahtuu jotain odottamatonta
    
    synchronized (this){ //pyritään ettei kahta threadia suorita samanaikaisesti, koska PreparedStatement-oliot eivät ole threadin kannalta turvallisia
      try{ //näissä paljon tietokantakomentoja, yksi try/catch riittää
        //------------------------------------------------------------Alkaa kysely---------------------------------------------------
        virheid = "1";
        preparedStmt.setString(1, ryhma);
	rs = preparedStmt.executeQuery();
        if (!rs.next()){
          out.print("Ei tämän nimistä ryhmää.");
          out.close();
          return;
        }
        virheid = "2";
        ryhmaID=rs.getInt("ryhmaID");
	preparedStmt2.setInt(1,ryhmaID);
	rs=preparedStmt2.executeQuery();
        virheid = "3";
        if (!rs.next()){
          out.print("Ei osoitteita. Postia ei lähetetty.");
	  return;
        }
        virheid = "4";
        String osoite;
        do{
          osoite=rs.getString("osoite");
          osoitteet.append(osoite);
          osoitteet.append(",");
        }while(rs.next());
        // poistetaan merkki ',' merkkijonon lopusta
        osoitteet.deleteCharAt(osoitteet.length()-1);
        
	
        System.out.print("osoitteet:"+osoitteet.toString());
	to=osoitteet.toString();
        // asetetaan sendmail servletille tarvittavat parametrit RequestScope'ssa
        request.setAttribute("to",to);
        
        // ollaan valmiit lähettämään sähköposti välittämällä pyyntö sendmail servletille
        
        RequestDispatcher rd = getServletContext().getRequestDispatcher(
           "/servlet/sendmail.SendMail");
        rd.include(request, response);
       //---------------------------------------------------------Kysely Loppuu---------------------------------------------------- 
        out.print("</body></html>");

      }catch(Exception e) {
	 out.print("Sähköpostin lähetys ei onnistunut. virheid "+virheid+"<BR>"+e.toString());
      }
      return;
    } //synchronized      
    }else{
      out.println("parametrilla ryhma ei ole arvoa. Posteja ei lähetetty.");
      out.close();
    }
  
    }//doGet()
  
  
  /**
     POST ja GET pyynnöt käsitellään samalla
  */
  public void doPost(HttpServletRequest request, HttpServletResponse response) 
       throws java.io.IOException, javax.servlet.ServletException {
    doGet(request, response);
  }
  
  public void destroy(){
    try{
      if (conn != null) conn.close(); // null, if init could not connect
    } catch(SQLException se){
    }
    conn = null;
  }
  
}//SendEmailGroup
