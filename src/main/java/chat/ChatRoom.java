package chat;

/**
 * A chat room, known in a RoomList by its name.
 */
public class ChatRoom {

	private String name;

	public ChatRoom(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
