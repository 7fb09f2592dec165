package util;

/**
 * Builds a simple HTML page part by part.
 */
public class HTML {

	private String title;
	private StringBuffer body = new StringBuffer();

	public HTML(String title) {
		this.title = title;
	}

	/**
	 * Adds a part to the body: kind 1 is a heading, kind 2 a horizontal rule and any other kind
	 * the text as given. lineBreak puts a <BR> after the part.
	 */
	public void add(int kind, String text, boolean lineBreak) {
		switch (kind) {
			case 1: body.append("<H1>" + text + "</H1>"); break;
			case 2: body.append(text + "<HR>"); break;
			default: body.append(text);
		}
		if (lineBreak) body.append("<BR>");
		body.append("\n");
	}

	public String getPage() {
		return "<html>\n<head><title>" + title + "</title></head>\n<body>\n" + body
				+ "</body>\n</html>";
	}
}
