package evsario;

// Heittää aina poikkeuksen; käsittely jätetään kutsujalle.
public class ViallinenPapu
{
  public void vika() throws Exception
  {
    // A plain checked Exception, so callers must catch or declare it.
    throw new Exception("Papu on viallinen");
  }
}
