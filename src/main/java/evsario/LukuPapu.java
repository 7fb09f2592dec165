package evsario;

//Definoidaan LukuPapu-kapseli perityksi Papu-kapselista
public class LukuPapu extends Papu //extends = "peritään edellisiltä"
{
  //Yliluokasta löytyy attribuutti luku.

  //Metodi lukuarvon muuttamiseen
  //Käyttäjän syöttämällä inputilla
  public int muutaLukua(int Luku)
  { 
    // Goes through setLuku, so an overriding setter still takes effect.
    setLuku(luku + Luku);
    return getLuku();
  }

    public int muutaLukua(String Luku)  //Ylikuormitus, eli näillä samannimisillä
                                        //metodeilla on eri parametri
    {
      // Null or empty input leaves luku unchanged; other non-numeric text throws
      // NumberFormatException.
      if (Luku == null || Luku.equals("")) return luku; //Virhetarkistus

      return this.muutaLukua(Integer.parseInt(Luku));
    }
}
