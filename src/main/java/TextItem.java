/**
 * An item that shows a fixed text.
 */
public final class TextItem extends XmlHolder {
	private String text;

	public TextItem(String text) {
		this.text = text;
	}

	public final String toString() {
		return text;
	}
}
