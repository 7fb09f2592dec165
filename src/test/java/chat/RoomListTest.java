/*
 * Checks that a RoomList keeps its rooms by name. A lookup returns the very object that was added,
 * and an unknown name gives null.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RoomListTest {

  @Test
  public void roomsAreKeptByName() {
    RoomList list = new RoomList();
    ChatRoom aula = new ChatRoom("aula");
    list.addRoom(aula);
    list.addRoom(new ChatRoom("kahvio"));
    assertSame(aula, list.getRoom("aula"));
    assertNull(list.getRoom("sauna"));

    // Adding a second room under a name already in use replaces the first room.
    ChatRoom uusiAula = new ChatRoom("aula");
    list.addRoom(uusiAula);
    assertSame(uusiAula, list.getRoom("aula"));

    // "sauna" was never added, so removal must pass over it without failing; only the replacing
    // "aula" room remains.
    list.removeRooms(new String[] {"kahvio", "sauna"});
    List rooms = Collections.list(list.getRooms());
    assertEquals(1, rooms.size());
    assertSame(uusiAula, rooms.get(0));
  }
}
