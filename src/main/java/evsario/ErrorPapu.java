package evsario;

public class ErrorPapu extends LukuPapu
{
  //Private attribuutti kertoo papun tilan...
  private boolean virheLippu = false; //..alustetaan false-arvolla,
                                      //  ts.ei virhettä.

//Muutetaan vain setteriä ja sen käyttöä... (ylikuorituksella string)
  public int muutaLukua(String Luku)
  {
    int muutos = 0;
    try
    {                                //Yritetään muuttaa Stringiä int-arvoksi
      muutos = Integer.parseInt(Luku);
      muutaLukua(muutos);            //Lisätään luku attribuutin luku
    }
    catch(NumberFormatException e)   //Virhe muutoksessa...
    {
      virheLippu = true;             //...merkitään se tunnukseksi
    }
    finally                          //Palautetaan attribuutti aina,
    {                                //myös muiden poikkeusten sattuessa
      // Returning from finally also discards any other exception thrown above.
      return luku;
    }
  }

//Lisätään yksi metodi lipun pudotukseen:
  public void virheLippuAlas()
  {
    // The flag stays set across calls until this is called.
    virheLippu = false;
  }
//Lipun vientikin on paikallaan:
  public boolean getVirheLippu()
  {
    return virheLippu;
  }
}
