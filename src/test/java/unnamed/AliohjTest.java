/*
 * Tests the static helpers of Aliohj: substring search, console prompts, conversions, comparisons,
 * random ranges, file reading and writing, and splitting by a separator. Console tests replace
 * System.in with a byte stream holding the typed answers. The After method puts the original
 * stream back so that later tests are not left reading a finished stream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AliohjTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * JUnit builds a new instance for each test, so this holds System.in as it was before that test.
   */
  private final InputStream stdin = System.in;

  @After
  public void restoreStdin() {
    System.setIn(stdin);
  }

  private static void input(String text) {
    System.setIn(new ByteArrayInputStream(text.getBytes()));
  }

  @Test
  public void onkoOsaFindsTheFirstPlace() {
    // The index is zero-based, since "lo" starts at position 2 in "tulokset". With true the search
    // is case sensitive, so "LO" is found only when false is passed.
    assertEquals(2, Aliohj.onkoOsa("lo", "tulokset", true));
    assertEquals(-1, Aliohj.onkoOsa("LO", "tulokset", true));
    assertEquals(2, Aliohj.onkoOsa("LO", "tulokset", false));
    assertEquals(-1, Aliohj.onkoOsa("xyz", "tulokset", false));
  }

  @Test
  public void consoleInput() throws Exception {
    input("42\n");
    assertEquals(42, Aliohj.kysyInt("luku? "));
    input("2.5\n");
    assertEquals(2.5, Aliohj.kysyDouble("luku? "), 0);
    // Each pair holds typed input and the expected kyllaVastaus code: 1 for yes, 0 for no, 2 for
    // an empty line and -1 for anything else.
    for (String[] answer : new String[][] {{"kylla\n", "1"}, {"Ei\n", "0"}, {"\n", "2"}, {"moi\n", "-1"}}) {
      input(answer[0]);
      assertEquals(answer[0], Integer.parseInt(answer[1]), Aliohj.kyllaVastaus());
    }
    input("\n");
    assertEquals("Turku", Aliohj.lueJonoOletus("kaupunki", "Turku"));
    input("Oulu\n");
    assertEquals("Oulu", Aliohj.lueJonoOletus("kaupunki", "Turku"));
  }

  @Test
  public void pipedAnswersAndEndOfInput() throws Exception {
    // One stream holds several answers, so each prompt must consume only its own line. Once the
    // input runs out, kyllaVastaus gives -1 and lueJonoOletus falls back to its default.
    input("3\n4\nk\n");
    assertEquals(3, Aliohj.kysyInt("eka? "));
    assertEquals(4, Aliohj.kysyInt("toka? "));
    assertEquals(1, Aliohj.kyllaVastaus());
    assertEquals(-1, Aliohj.kyllaVastaus());
    assertEquals("Turku", Aliohj.lueJonoOletus("kaupunki", "Turku"));
  }

  @Test
  public void conversions() {
    assertEquals(12, Aliohj.StrToInt("12"));
    // StrToDouble accepts surrounding blanks, while StrToInt rejects a leading blank, a decimal
    // point and words alike.
    assertEquals(1.5, Aliohj.StrToDouble(" 1.5 "), 0);
    assertEquals(7, Aliohj.CharToInt('7'));
    assertEquals("x", Aliohj.CharToStr('x'));
    assertEquals("-3", Aliohj.IntToStr(-3));
    assertEquals('a', Aliohj.StrToChar("abc"));
    for (String bad : new String[] {" 12", "1.5", "kaksi"}) {
      try {
        Aliohj.StrToInt(bad);
        throw new AssertionError(bad);
      } catch (NumberFormatException expected) {
      }
    }
  }

  @Test
  public void comparisons() {
    // A difference of 1 counts as equal at 1e12 but 0.001 does not at 1, so the tolerance grows
    // with the size of the numbers rather than being fixed.
    assertEquals(0, Aliohj.samatLuvut(1e12, 1e12 + 1));
    assertEquals(-1, Aliohj.samatLuvut(1, 1.001));
    assertEquals(1, Aliohj.samatLuvut(2, 1));
    // onkoSamat ignores surrounding blanks but rejects a leading zero.
    assertTrue(Aliohj.onkoSamat(" 42 ", 42));
    assertFalse(Aliohj.onkoSamat("042", 42));
  }

  @Test
  public void randomRanges() {
    for (int i = 0; i < 200; i++) {
      // The upper bound is exclusive, so randomInt(1, 7) gives 1 to 6. Equal bounds leave an empty
      // range and throw IllegalArgumentException.
      int n = Aliohj.randomInt(1, 7);
      assertTrue(n >= 1 && n <= 6);
      double d = Aliohj.randomDouble(-1, 1);
      assertTrue(d >= -1 && d < 1);
    }
    try {
      Aliohj.randomInt(3, 3);
      throw new AssertionError("equal bounds");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void files() throws Exception {
    input(""); // a failed write waits for a key press: end of input, so that it cannot hang
    String file = new File(folder.getRoot(), "rivit.txt").getPath();
    String copy = new File(folder.getRoot(), "kopio.txt").getPath();
    // Copying a missing file returns 1 and creates no target, while 0 marks a successful copy
    // below.
    assertEquals(1, Aliohj.tiedKopi(new File(folder.getRoot(), "puuttuu.txt").getPath(), copy));
    assertFalse(new File(copy).exists());

    // With false each line is appended; with true the file's content is replaced, as the last two
    // lines show.
    Aliohj.kirjoitaRivi(file, "eka", false);
    Aliohj.kirjoitaRivi(file, "toka", false);
    assertEquals("eka\ntoka\n", Aliohj.lueTdsto(file));
    // Lines are counted from 1, and asking past the last line gives null.
    assertEquals("toka", Aliohj.lueRiviTdsto(file, 2));
    assertNull(Aliohj.lueRiviTdsto(file, 3));

    assertEquals(0, Aliohj.tiedKopi(file, copy));
    assertEquals("eka\ntoka\n", new String(Files.readAllBytes(new File(copy).toPath())));

    Aliohj.kirjoitaRivi(file, "uusi", true);
    assertEquals("uusi\n", Aliohj.lueTdsto(file));
  }

  @Test
  public void patkiCountsPartsFromOne() {
    // Parts are counted from 1. A part past the end comes back empty, and 0 gives the first part,
    // as 1 does.
    assertEquals("a", Aliohj.patki("a;b;c", ';', 1));
    assertEquals("b", Aliohj.patki("a;b;c", ';', 2));
    assertEquals("c", Aliohj.patki("a;b;c", ';', 3));
    assertEquals("", Aliohj.patki("a;b;c", ';', 4));
    assertEquals("a", Aliohj.patki("a;b;c", ';', 0));
  }
}
