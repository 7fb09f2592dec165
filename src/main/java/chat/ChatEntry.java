package chat;

/**
 * Keeps both values exactly as passed; nothing is checked or changed.
 */
public class ChatEntry {

	private String avatarName;
	private String chatMessage;

	/**
	 * Creates an object which represents a single chat entry
	 * from an avatar.
	 * 
	 * @param avatarName the avatar who said the message
	 * @param chatMessage the message the avatar said
	 */
	public ChatEntry(String avatarName, String chatMessage) {
		this.avatarName = avatarName;
		this.chatMessage = chatMessage;
	}
	
	/**
	 * Returns the name of the avatar who said the message
	 * 
	 * @return Returns the name of the avatar who said the message
	 */
	public String getAvatarName() {
		return this.avatarName;
	}
	/**
	 * Returns the message which the avatar said.
	 * 
	 * @return Returns the message which was said.
	 */
	public String getChatMessage() {
		return this.chatMessage;
	}
}
