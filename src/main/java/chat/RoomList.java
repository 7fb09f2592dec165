package chat;

import java.util.Enumeration;
import java.util.Hashtable;

public class RoomList {

	/**
	 * Keyed by room name. Hashtable rejects null keys and values, and a room added with an
	 * existing name replaces the old one.
	 */
	private Hashtable chatRooms=new Hashtable();
	
	public void addRoom(ChatRoom room) {
		chatRooms.put(room.getName(),room);
	}
	public ChatRoom getRoom(String roomName) {
		// Returns null for an unknown name.
		return (ChatRoom)chatRooms.get(roomName);
	}
	/**
	 * Get all rooms of the RoomList as Enumeration object.
	 * 
	 * @return Returns an Enumeration object which contains 
	 * 		all rooms of this RoomList.
	 */
	public Enumeration getRooms() {
		return chatRooms.elements();
	}
	/**
	 * Removes the given rooms from the RoomList object.
	 * 
	 * @param rooms The room names of all rooms 
	 * 		which should be removed.
	 */
	public void removeRooms(String[] rooms) {
		for(int i=0; i<rooms.length; i++) {
			// Names that are not in the table are ignored.
			chatRooms.remove(rooms[i]);
		}
	}
}
