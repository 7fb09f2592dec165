package evsario;

/** Määrittelee oman attribuutin luku, joka peittää yliluokan attribuutin.
*/

//Definoidaan LukuPapu-kapseli perityksi Papu-kapselista
public class LukuPapu2 extends Papu //extends = "peritään edellisiltä"
{
  //Muuttuja sitten...:
  private int luku = 0;

  //Ja getters ja setters...
  public int getLuku() { return luku; }
  /**
   * Overriding both accessors makes callers through a Papu reference see this field.
   */
  public void setLuku(int Luku) { luku = Luku; }

  //Metodi lukuarvon muuttamiseen
  //Käyttäjän syöttämällä inputilla
  public int muutaLukua(int Luku)
  { luku = luku + Luku;
    return luku;
  }
  public int muutaLukua(String Luku)         //ylikuormitus merkkijono-
    {                                        //parametrilla
      if (Luku == null || Luku.equals("")) return luku; //Tarkistetaan syöte...
      return muutaLukua(Integer.parseInt(Luku)); //..muunnetaan se int-arvoksi ja lisätään
    }
}
