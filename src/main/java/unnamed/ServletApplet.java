package unnamed;

import java.applet.Applet;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 illustrates the use of HTTPServlet. Applet sends an SQL query to
 AppletServlet on the server and shows the text of the HTTP Response.
*/

public class ServletApplet extends Applet implements ActionListener{
  
  TextField sql;
  TextArea tulos;
  Button buttonAja;

  public void init() {
    Panel p1 = new Panel();
    p1.setLayout(new FlowLayout(FlowLayout.LEFT));
    p1.add(new Label("SQL:"));
    sql= new TextField("SELECT * FROM roles",50);
    p1.add(sql);
    buttonAja = new Button("Suorita kysely");
    buttonAja.addActionListener(this);
    p1.add(buttonAja);
    add("North",p1);
    
    tulos= new TextArea(10,80);
    add("Center",tulos);
  }
  public void executeQuery(){
    String qryString = sql.getText();
    tulos.setText("Tulokset:");
    
    try{
      URL url = new URL("http", "localhost", "/tutor/servlet/AppletServlet");
      
      String qry= URLEncoder.encode("qry")+"="+URLEncoder.encode(qryString);
      
      URLConnection uc = url.openConnection();
      uc.setDoOutput(true);
      uc.setDoInput(true);
      uc.setUseCaches(false);
      uc.setRequestProperty("Content-type",
                            "application/x-www-form-urlencoded");
      // Open a stream (for writing data) that sends the data to the server.
      
      DataOutputStream dos = new DataOutputStream(uc.getOutputStream());
      dos.writeBytes(qry);
      dos.flush();
      dos.close();
      // Read the response (from the server) and print it out.
      
      InputStreamReader in= new InputStreamReader(uc.getInputStream());
      int chr= in.read();

      while(chr!=-1){
        tulos.append(String.valueOf((char) chr));
        chr=in.read();
      }
      
      in.close();
    }catch (MalformedURLException e){
       tulos.setText(e.toString());
    }catch (IOException e){
       tulos.setText(e.toString());
    }
 }
  
  public void actionPerformed(ActionEvent ae){
    executeQuery();
   } 
}
