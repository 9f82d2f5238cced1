/**
 * Attribute name and value; the value is kept unescaped and escaped only when toString renders
 * name="value", so values decoded by XML.parse round-trip.
 */
public final class XML_get {
    private String name;
    private String value;

    public XML_get(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String toString() {
        return this.name + "=\"" + XML.escape(this.value) + "\"";
    }
}
