package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.GregorianCalendar;

/**
 * Static console, file and conversion helpers; every method is stateless apart from reading
 * System.in or the files it is given.
 */
public class Aliohj { //Apuohjelmakirjasto

  private static final double EPSILON = 1e-10;

  // Yksi puskuroitu lukija System.in-virralle: uusi lukija jokaiselle riville hukkaisi sen, minkä
  // edellinen ehti lukea etukäteen. Uusi luodaan vain, jos System.in on vaihdettu.
  private static InputStream syoteVirta;
  private static BufferedReader syoteLukija;

  private static synchronized BufferedReader syote() {
    if (syoteVirta != System.in) {
      syoteVirta = System.in;
      syoteLukija = new BufferedReader(new InputStreamReader(System.in));
    }
    return syoteLukija;
  }

  //--------------------------------------------------------------
  /*PALAUTTAA ENSIMMÄISEN KOHDAN, JOSTA OSA LÖYTYY JONOSTA MISTA.
    JOS EI LÖYDY, PALAUTTAA -1.
    TARKISTAA KÄYTÄNNÖSSÄ KAIKKI MAHDOLLISET KOHDAT.
  */

  public static int onkoOsa(String osa, String mista, boolean caseSensitive) throws StringIndexOutOfBoundsException {
    String pala; //Apumuuttuja string mahdollisen osuman järjestelyyn
    pala = "";

    // Last start where osa still fits: mista length 5 and osa length 2 give i = 0..3. A longer osa
    // skips the loop and returns -1, and an empty osa returns 0.
    for (int i=0; i<mista.length()-osa.length()+1; i++) { // viimeinen alkukohta, johon osa vielä mahtuu
      if (caseSensitive) {
        pala = mista.substring(i, i+osa.length());
        if (pala.compareTo(osa) == 0) {
          return i;  //Palautetaan aina ensimmäinen löytyvä kohta.
        }
      } else {
        // Both sides are lowercased, so "AbC" matches "abc" at the same index.
        if ((mista.substring(i, i+osa.length()).toLowerCase()).compareTo(osa.toLowerCase()) == 0){
          return i;
        }
      }
    }
    return -1;               //OSIA EI LÖYTYNYTKÄÄN. MUUTEN OSUMA KOHTA.
  }
  //--------------------------------------------------------------
  /**Odottaa käyttäjän painavan jotakin näppäintä ennen kuin palaa
   * metodista.
   */
   public static void odotaJotakin() {
    try {
      // Blocks until at least one byte arrives, then drops whatever else is already available so
      // the next read starts clean.
      System.in.read(); /** Odotetaan käyttäjän painavan näppäintä ennen kuin palataan */
      tyhjenna(System.in);
    } catch(java.io.IOException e) {
      System.out.println("Virhe odotaJotakin-funktiossa:");
      System.out.println(e.toString());
    }
   }
  /**  Tyhjentää virran, joka annetaan parametriksi.
   * Jos tyhjennys ei onnistu, tulostetaan virheilmoitus System.err-virtaan.
   * @param virta Tyhjennettävä virta. Jos antaa virran, jota ei saada
   * tyhjennettyä, palauttaa false arvon.
   *
   */
   public static boolean tyhjenna(InputStream virta) {
    try {
      // available() counts only bytes readable without blocking, so only those are skipped.
      int montako_byte = virta.available();
      virta.skip(montako_byte);
      return true;
    } catch(java.io.IOException e) {
      System.err.println("Virtaa "+virta+" ei saatu tyhjennettyä.");
      return false;
    }
  }

  /**
   * Returns 1 for k/K, 0 for e/E, 2 for an empty line, and -1 for anything else, at the end of
   * input or on an input error.
   */
  public static int kyllaVastaus() {
    try {
      String vastaus=lueRivi();
      if (vastaus == null) return -1; // syöte loppui
      // Must come before charAt(0), which would throw on an empty answer.
      if (vastaus.length()==0) return 2; // tyhjä vastaus
      if (vastaus.charAt(0) == 'k' || vastaus.charAt(0)== 'K' ) {
        return 1;
      } else {
        if (vastaus.charAt(0) == 'e' || vastaus.charAt(0)== 'E' ) {
          return 0;
        } else {
        return -1;
        }
      }
    }
    catch(java.io.IOException ioe) {

    System.out.println("Virhe kyllaVastaus-funktiossa:\n");
      System.out.println(ioe.toString());
      ioe.printStackTrace();
    return -1;
    }
  }

  public static String lueJonoOletus(String hopute, String oletus)
     throws java.io.IOException {
    String jono;
    System.out.print(hopute + " ("+oletus+") >");
    jono = lueRivi();
    // Only an exactly empty line picks the default; a line of spaces is returned as typed.
    // At the end of input (null) the default is returned too.
    if (jono == null || jono.compareTo("") == 0) return oletus;
    return jono;
  }


/**************************************************************/
//Luku muunnokset numerosta stringiksi, char stringiksi

  public static double StrToDouble(String s)
                       throws NumberFormatException  {
    // Double.valueOf ignores leading and trailing whitespace, but Integer.parseInt below does not.
    return Double.valueOf(s).doubleValue();
  }


  public static int StrToInt(String s)
                     throws NumberFormatException {
    return Integer.parseInt(s);
  }


  public static String CharToStr(char kirjain) {
    StringBuffer sb = new StringBuffer();
    sb.append(kirjain);
    return sb.toString();
  }

  public static int CharToInt(char kirjain) {
    // Only a digit character converts: '7' gives 7, and any other character throws
    // NumberFormatException.
    String jono = CharToStr(kirjain);
    return StrToInt(jono);
  }

  public static String IntToStr(int nro) {
    StringBuffer sb = new StringBuffer();
    sb.append(nro);
    return sb.toString();
  }

  public static char StrToChar(String s){
    // An empty string throws StringIndexOutOfBoundsException.
    return s.charAt(0); //eka merkki stringista
  }

/**************************************************************/
//Luku- ja merkkijonokysymyksiä

  public static int kysyInt(String kysymys)
         throws java.io.IOException, NumberFormatException {
    BufferedReader in = syote();
    String apu;

    System.out.print(kysymys);
    apu = in.readLine(); //luetaan rivi syötteestä
    return StrToInt(apu);
  }

  public static double kysyDouble(String kysymys)
         throws java.io.IOException, NumberFormatException {
    BufferedReader in = syote();
    String apu;

    System.out.print(kysymys);
    apu = in.readLine(); //luetaan rivi syötteestä
    return StrToDouble(apu);
  }

  public static String lueRivi( )
         throws java.io.IOException {
    BufferedReader in = syote();
    String apu;

    apu = in.readLine(); //luetaan rivi syötteestä
    return apu;
  }

  public static String lueRivi(String jono)
         throws java.io.IOException {
    System.out.print(jono);
    return lueRivi();
  }

/***************************************************************/
//Sitten satunnaislukuhommeli

  public static int randomInt(int alaraja, int ylaraja){
      // Rounded down, so randomInt(1, 7) gives 1..6 and randomInt(-7, -1) gives -7..-2.
      return (int)Math.floor(randomDouble(alaraja,ylaraja));
  }

  public static double randomDouble(double alaraja, double ylaraja){
    // Equal bounds are rejected, and the result lies in [alaraja, ylaraja).
    if (alaraja >= ylaraja) throw new IllegalArgumentException();
    return alaraja + (ylaraja-alaraja)*Math.random();
  }


  /**Palauttaa -1, 0 tai 1. */
  public static int samatLuvut(double a, double b) {
    // Dividing by 1 + the larger magnitude makes the tolerance absolute near zero and relative for
    // large values: 1e12 and 1e12+1 give about 1e-12, which counts as equal. It returns -1 when a
    // < b.
    double vertailu =(a-b)/(1+Math.max(Math.abs(a),Math.abs(b)));
    if (vertailu < -EPSILON) return -1;
    if (vertailu > EPSILON) return 1;
    return 0;

  }

/**onko täsmälleen sama eli välilyönnit alkuun ja loppuun ok.
 */
  public static boolean onkoSamat(String s, int n){
    // Only surrounding whitespace is ignored: " 42 " matches 42, but "042" and "+42" do not.
    if (s.trim().compareTo(IntToStr(n))==0) {
      return true;
    } else {
      return false;
    }
 }

 /**Kopioi tiedoston.
  * mista tiedoston nimi, josta kopioidaan sisältö.
  * mihin tiedoston nimi, johon kopioidaan sisältö. luo tarvittaessa.
  * @return 0 jos onnistui, 1 jos lähdetiedostoa ei löydy, 2 muussa virheessä
  */

  public static int tiedKopi(String mista, String mihin) {

    try {
      File sisaanTied = new File(mista);
      File ulosTied = new File( mihin);

      // The source opens first, so a missing source returns 1 before the target is created or
      // truncated.
      FileInputStream sisaan = new FileInputStream(sisaanTied);
      // Creates the target or truncates an existing one.
      FileOutputStream ulos = new FileOutputStream(ulosTied);

      int num; // luetaan inputtiedostosta 1 tavu kerrallaan...

      //read(): Reads the next byte of data.
      //read() palauttaa -1 kun tiedosto on luettu.
      while (( num = sisaan.read()) != -1) {
        ulos.write(num); //write(): Writes the specified byte.
      }
      sisaan.close();
      ulos.close();
      return 0;
    } catch (FileNotFoundException E ) {
      System.out.println("virhe aliohjelmassa tiedKopi:");
      System.out.println("Ei löydy tiedostoa " + mista );
      return 1;
    }  catch (IOException E) {
      System.out.println("virhe aliohjelmassa tiedKopi:");
      System.out.println(E);
      return 2;
    }
  }
/**
  * Kirjoittaa rivin tiedostoon.
  * @param tiedosto tiedoston nimi
  * @param rivi kirjoitettava rivi tulee appendoituna edellisen perään (jos sellainen on olemassa)
  * @param tyhjennetaanko tyhjennetäänkö tiedosto ennen kirjoitusta
  * @return aina 0
  */
  public static int kirjoitaRivi(String tiedosto, String rivi, boolean tyhjennetaanko){
    String tdston_sis;
    try {
      tdston_sis = "";
      // The old content, where the file already exists, must be read before the FileOutputStream
      // below truncates or creates the file.
      if (!tyhjennetaanko && new File(tiedosto).exists()) {
        tdston_sis = lueTdsto(tiedosto);
      }
      FileOutputStream fos = new FileOutputStream(tiedosto);
      PrintWriter pr = new PrintWriter(fos);
      if (!tyhjennetaanko) {
        pr.print(tdston_sis); // kirjoitetaan edellinen aluksi...
      }
      pr.println(rivi); //kirjoitetaan joka tapauksessa...
      pr.flush();
      pr.close();
    }
    catch(java.io.IOException e) {
          System.out.println(e);
          odotaJotakin();
    }
    return 0;
  }

 /** Palauttaa tiedoston koko sisällön.
 * @param tdsto tiedoston nimi
 * @return tiedoston sisältö
 */
  public static String lueTdsto(String tdsto)
         throws FileNotFoundException {
    StringBuffer s = new StringBuffer("");
    String k = "";
    int i = 1;

    // Each pass reopens the file and reads up to line i, stopping at the first null. Every line is
    // rewritten with '\n', so an empty file gives "".
    while(k != null) {
      k = lueRiviTdsto(tdsto,i);
      if (k != null) {
        s.append(k);
        s.append('\n');
      }
      i++;
    }
    k = s.toString();
    return k;
  }

/**Palauttaa jonon haluamaltansa rivinumerolta.
 * @param tiedosto tiedoston nimi
 * @param rivinro rivin numero, ensimmäinen rivi on 1
 * @return Palauttaa jonon haluamaltansa rivinumerolta.
 */

  public static String lueRiviTdsto(String tiedosto, int rivinro)
         throws FileNotFoundException {
    String s = "";
    try {
      FileReader sis = new FileReader(tiedosto);
      LineNumberReader sisaan = new LineNumberReader(sis);
      // Returns the rivinro-th line: null past the end, and "" when rivinro <= 0.
      for (int i = 0; i < rivinro; i++) { // käydään läpi "n" riviä, laitetaan s kohtaan.
        s = sisaan.readLine();
      }
      sis.close();
      sisaan.close();
      return s;
    }  catch (FileNotFoundException E) {
      throw E;
    }  catch (IOException E) {
      System.out.println("virhe aliohjelmassa lueRiviTdsto:");
      System.out.println(E);
      return "";
    }
  }
  /**
  * Patki. Palauttaa osan jonosta, joka on erotinmerkin välissä.
  * muistetaan, että eka on 1, ei 0
  * @param jono Jono, josta patkitaan
  * @param erotin Erotin, mikä esittää erotusta osioitten välillä
  * @param monesko monesko osa jonosta palautetaan
  * @return Osa jonosta, joka patkitaan.
  */
  public static String patki(String jono, char erotin, int monesko) {
    StringBuffer sb = new StringBuffer(erotin + jono); // erotin alkuun, jotta eka osa on 1
    String paluu = "";
    StringBuffer taulu = new StringBuffer();
    int laskuri = 0;
    int i = 0;
    // Numbers below 1 are treated as 1.
    if (monesko <= 0) monesko = 1;
    // Returns the monesko-th part: patki("a;b;c", ';', 1) gives "a", 2 gives "b", 3 gives "c"
    // and 4 gives "".
    while (i < sb.length()-1) {
      if (sb.charAt(i) == erotin) {
        laskuri++;
      }
      if ( monesko == laskuri ) {
        while ( i++ < sb.length()-1 && sb.charAt(i) != erotin) {
          taulu.append(sb.charAt(i));
        }
        break;
      }
      i++;
    }
    return taulu.toString();
  }

  /**Palauttaa käyttöjärjestelmän nimen ja versionumeron
   * @return Käyttöjärjestelmän nimi ja versionumero <BR>
   * OS: Windows 98 VERSION: 4.10
   */

  public static String OSInfo() {
    return ( "OS: " + System.getProperty("os.name") + " "
           + "VERSION: " + System.getProperty("os.version")) ;

  }

  /**Palauttaa käyttäjän nimen, kotihakemiston ja työhakemiston
   * @return USER: kayttaja HOME: C:\Users\kayttaja CWD: C:\<BR>
   */

  public static String userInfo() {
    return ( "USER: " + System.getProperty("user.name") + " "
           + "HOME: " + System.getProperty("user.home") + " "
           + "CWD: " + System.getProperty("user.dir") );
  }

  /**
   * Palauttaa vuosiluvun
   */
  public static int vuosi(){
    GregorianCalendar kal = new GregorianCalendar();
    // getYear() counts from 1900, so 124 becomes 2024.
    return kal.getTime().getYear()+1900;
  }

  /**
   * Palauttaa pvm + kellon ajan paikallisessa muodossa
   */
  public static String aika(){
    GregorianCalendar kal = new GregorianCalendar();
    // Formatted in the JVM's default locale.
    return kal.getTime().toLocaleString();
  }
}
