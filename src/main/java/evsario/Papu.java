/*
 * Holds one integer, starting at 1, that subclasses read and change directly or through the
 * setter.
 */
package evsario;

public class Papu
{
  protected int luku = 1;                                 // kokonaisluku
  public int getLuku() { return luku; }                   // kokonaisluvun getteri
  public void setLuku(int Luku) { luku = Luku; }          // kokonaisluvun setteri
}
