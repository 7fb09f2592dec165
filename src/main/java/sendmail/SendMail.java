package sendmail;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import unnamed.ShoppingCart;

/**
   Servlet accepts GET and POST requests with parameters:
    from: sender
    to: recipient
    cc: CC
    bcc: BCC
    subject: email subject
    text: email text

  Sends email via the SMTP server given in smtpHost.
*/

public class SendMail extends HttpServlet {

private String smtpHost = "smtp.example";  // SMTP-Server

  /** luetaan SMTP-palvelin alustusparametrista smtpHost, jos se on annettu */
  public void init() throws ServletException {
    String host = getServletConfig().getInitParameter("smtpHost");
    if (host != null)
      smtpHost = host;
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response)
             throws IOException, ServletException{
    String from = request.getParameter("from");
    String to = request.getParameter("to");
    //jos ei saatu recipient to parametrina, katsotaan tuliko se RequestScope attribuuttina
    if(to==null)
      to = (String) request.getAttribute("to");
    String cc = request.getParameter("cc");
    String bcc = request.getParameter("bcc");
    
    String subject = request.getParameter("subject");
    String text = request.getParameter("text");
    String status="Sendmail:"+to;  
    System.out.println(status);
    
    try { // Send E-mail
      
      //Get system properties
      Properties properties = System.getProperties();
      
      //Setup mail server
      properties.put("mail.smtp.host", smtpHost);
      
      //Get session
      Session session = Session.getInstance(properties, null);
      
      //Define the message
      MimeMessage message = new MimeMessage(session);
      
      //Set the from address
      Address fromAddress = new InternetAddress(from);
      message.setFrom(fromAddress);
      Address[] toAddresses = InternetAddress.parse(to);
      message.setRecipients(Message.RecipientType.TO,toAddresses);
      
      //Set CC address(es)
      if(cc != null){
        Address[] ccAddresses = InternetAddress.parse(cc);
        message.setRecipients(Message.RecipientType.CC, ccAddresses);
      }
      //Set BCC address(es)
      if(bcc != null){
        Address[] bccAddresses = InternetAddress.parse(bcc);
        message.setRecipients(Message.RecipientType.BCC, bccAddresses);
      }
      // Set the subject
      if(subject != null)
        message.setSubject(subject);
      // Set the message text
      if(text != null)
        message.setText(text);
      
      // Send the message
      Transport.send(message);
      
      status = "Viestisi lähettiin.";
    }catch(AddressException ae){
      status = "Virheellinen osoite.<BR>"+ShoppingCart.escapeHtml(ae.toString());
      System.out.println(status);
    }catch(SendFailedException sfe){
      status = "Viestin lähettäminen epäonnistui.<BR>"+ShoppingCart.escapeHtml(sfe.toString());
      System.out.println(status);
    }catch(MessagingException me){
      status = "Viestin lähettäminen epäonnistui.<BR>"+ShoppingCart.escapeHtml(me.toString());
      System.out.println(status);
    }
    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    out.println("<html><head><title>"+status+"</title></head>");
    out.println("<body><p>"+status+"</p></body></html>");
    out.close();
  }
  
  public void doGet(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException{
    doPost(request, response);
  }
}//SendMail
