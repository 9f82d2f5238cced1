/**
 * A text node of an XML element.
 */
public final class TextItem extends XmlHolder {
	private String text;

	public TextItem(String text) {
		this.text = text;
	}

	/**
	 * Returns the stored string itself; it is null if the item was built with null.
	 */
	public final String toString() {
		return text;
	}
}
