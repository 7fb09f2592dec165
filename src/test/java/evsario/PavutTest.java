/*
 * Exercises the bean classes of the package directly, without a server. It covers the
 * number-changing beans, the error flag, the exception of the faulty bean, and date formatting
 * under a fixed day and locale.
 */
package evsario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class PavutTest {

  @Test
  public void lukuPapuAddsNumbersAndText() {
    LukuPapu papu = new LukuPapu();
    assertEquals(4, papu.muutaLukua(3));
    // The value carries over between calls: 9 is the earlier 4 plus 5. An empty string leaves it
    // at 9, while non-numeric text throws NumberFormatException.
    assertEquals(9, papu.muutaLukua("5"));
    assertEquals(9, papu.muutaLukua(""));
    try {
      papu.muutaLukua("viisi");
      throw new AssertionError("not a number");
    } catch (NumberFormatException expected) {
    }
  }

  @Test
  public void lukuPapu2ThroughAPapuReference() {
    LukuPapu2 papu = new LukuPapu2();
    // Both references name one object, so a change made through either is seen through the other.
    Papu viite = papu;
    assertEquals(0, viite.getLuku());
    papu.muutaLukua("7");
    assertEquals(7, viite.getLuku());
    viite.setLuku(2);
    assertEquals(2, papu.getLuku());
  }

  @Test
  public void errorPapuRaisesAndLowersItsFlag() {
    ErrorPapu papu = new ErrorPapu();
    assertEquals(3, papu.muutaLukua("2"));
    assertFalse(papu.getVirheLippu());
    // Unlike LukuPapu, ErrorPapu does not throw on bad text. The value stays at 3 and the flag
    // stays raised until virheLippuAlas lowers it.
    assertEquals(3, papu.muutaLukua("kaksi"));
    assertTrue(papu.getVirheLippu());
    papu.virheLippuAlas();
    assertFalse(papu.getVirheLippu());
  }

  @Test
  public void viallinenPapuThrows() {
    try {
      new ViallinenPapu().vika();
      throw new AssertionError("no exception");
    } catch (Exception e) {
      assertEquals("Papu on viallinen", e.getMessage());
    }
  }

  @Test
  public void myDateFormatsAFixedDay() {
    MyDate date = new MyDate();
    // Fixing the day and the US locale makes the expected text independent of the run date and the
    // machine's default locale.
    date.setToday(new GregorianCalendar(2024, Calendar.DECEMBER, 6).getTime());
    date.setLocale(Locale.US);
    assertEquals("Friday, December 6, 2024", date.getDate());
  }
}
