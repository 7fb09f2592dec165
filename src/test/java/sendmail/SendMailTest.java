/*
 * Sends mail through the two sendmail servlets of the running webapp and checks what a local
 * GreenMail SMTP server receives. Class setup fills the emailgroup database with a group of two
 * addresses and an empty group. It also points mail.smtp.port at the GreenMail test port. Each
 * test starts and stops its own GreenMail server, so the received messages start from none.
 */
package sendmail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import unnamed.TutorServer;

public class SendMailTest {

  private GreenMail smtp;

  @BeforeClass
  public static void startServerWithGroups() throws Exception {
    TutorServer.start();
    // The in-memory database lives as long as the JVM, so MERGE lets this setup run again without
    // duplicate group rows. Clearing osoitteet first leaves group 1 with exactly the two inserted
    // addresses.
    TutorServer.sql("emailgroup", "MERGE INTO ryhmat VALUES (1, 'kurssi'), (2, 'tyhja')",
        "DELETE FROM osoitteet",
        "INSERT INTO osoitteet VALUES (1, 'anna@example.fi'), (1, 'pekka@example.fi')");
    // The port comes from the same ServerSetupTest setup that each GreenMail instance below
    // listens on.
    System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
  }

  @Before
  public void startSmtp() {
    smtp = new GreenMail(ServerSetupTest.SMTP);
    smtp.start();
  }

  @After
  public void stopSmtp() {
    smtp.stop();
  }

  /**
   * Turns the addresses of one recipient type into strings for array comparison. JavaMail's
   * getRecipients returns null when the message has no such header, so call this only for types
   * the message carries.
   */
  private static String[] recipients(MimeMessage m, Message.RecipientType type) throws Exception {
    Address[] addresses = m.getRecipients(type);
    String[] names = new String[addresses.length];
    for (int i = 0; i < names.length; i++) names[i] = addresses[i].toString();
    return names;
  }

  @Test
  public void sendMailReachesToAndCc() throws Exception {
    String page = TutorServer.fetch("servlet/sendmail.SendMail",
        "from=opettaja@example.fi&to=anna@example.fi&cc=pekka@example.fi&subject=Tervehdys&text=Hei+vaan");
    assertTrue(page, page.contains("Viestisi lähettiin."));
    MimeMessage[] received = smtp.getReceivedMessages();
    // GreenMail keeps one copy of the message for each recipient, so one mail to a To and a Cc
    // address arrives as two.
    assertEquals(2, received.length);
    MimeMessage m = received[0];
    assertEquals("Tervehdys", m.getSubject());
    assertEquals("Hei vaan", GreenMailUtil.getBody(m));
    assertArrayEquals(new String[] {"anna@example.fi"}, recipients(m, Message.RecipientType.TO));
    assertArrayEquals(new String[] {"pekka@example.fi"}, recipients(m, Message.RecipientType.CC));
  }

  @Test
  public void badAddressIsReported() throws Exception {
    String page = TutorServer.fetch("servlet/sendmail.SendMail", "from=a@@b&to=anna@example.fi");
    assertTrue(page, page.contains("Virheellinen osoite."));
    page = TutorServer.fetch("servlet/sendmail.SendMail", "from=Anna+%3Canna@example.fi&to=pekka@example.fi");
    // A sender with an unclosed angle bracket must produce the address parser's message, with the
    // bracket HTML-escaped on the page.
    assertTrue(page, page.contains("in string ``Anna &lt;anna@example.fi"));
    // Neither rejected request may send anything.
    assertEquals(0, smtp.getReceivedMessages().length);
  }

  @Test
  public void groupMailReachesEachAddressOfTheGroup() throws Exception {
    String page = TutorServer.fetch("servlet/sendmail.SendEmailGroup",
        "ryhma=kurssi&from=opettaja@example.fi&subject=Kurssi&text=Huomenna+ei+luentoa");
    assertTrue(page, page.contains("Viestisi lähettiin."));
    MimeMessage[] received = smtp.getReceivedMessages();
    // Both group addresses share the To header of one mail, and each recipient receives its own
    // copy.
    assertEquals(2, received.length);
    assertEquals("Kurssi", received[0].getSubject());
    assertArrayEquals(new String[] {"anna@example.fi", "pekka@example.fi"},
                      recipients(received[0], Message.RecipientType.TO));
  }

  @Test
  public void groupMailErrors() throws Exception {
    assertTrue(TutorServer.fetch("servlet/sendmail.SendEmailGroup", "ryhma=muu")
               .contains("Ei tämän nimistä ryhmää."));
    assertTrue(TutorServer.fetch("servlet/sendmail.SendEmailGroup", "ryhma=tyhja")
               .contains("Ei osoitteita. Postia ei lähetetty."));
    // A GET with no parameters at all must name the missing ryhma parameter.
    assertTrue(TutorServer.get("servlet/sendmail.SendEmailGroup")
               .contains("parametrilla ryhma ei ole arvoa"));
    assertEquals(0, smtp.getReceivedMessages().length);
  }
}
