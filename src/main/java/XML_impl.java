/*
 * Element node of the parsed or built tree: a name, attributes kept as XML_get pairs unique by
 * name in insertion order, and child XmlHolder nodes that may be elements or TextItem text.
 * addChild records the back-link that XML.parseElements climbs on closing tags, and toString
 * serializes the subtree recursively.
 */
import java.util.Vector;

public final class XML_impl extends XmlHolder {
    private String name;
    private Vector attributes = new Vector();
    private Vector children = new Vector();

    public XML_impl(String name) {
        this.name = name;
    }

    public final void addChild(XmlHolder child) {
        this.children.addElement(child);
        child.setXml(this);
    }

    /**
     * First match in insertion order, or null when absent.
     */
    public final String getAttribute(String name) {
        int i = 0;
        while (i < this.attributes.size()) {
            XML_get a = (XML_get)this.attributes.elementAt(i);
            if (a.getName().equals(name)) {
                return a.getValue();
            }
            ++i;
        }
        return null;
    }

    /**
     * Returns the live Vector, so changes to it change this node.
     */
    public final Vector getChildren() {
        return this.children;
    }

    /**
     * Builds a new Vector of direct element children with that name; text children are skipped.
     */
    public final Vector getChildrenNamed(String name) {
        Vector vec = new Vector();
        int i = 0;
        while (i < this.children.size()) {
            XML_impl c;
            XmlHolder obj = (XmlHolder)this.children.elementAt(i);
            if (obj instanceof XML_impl && (c = (XML_impl)obj).name.equals(name)) {
                vec.addElement(c);
            }
            ++i;
        }
        return vec;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAttribute(String name, String value) {
        this.addAttribute(new XML_get(name, value));
    }

    /**
     * A duplicate name overwrites the existing entry's value in place, keeping its position, and
     * the passed object is not stored.
     */
    public final void addAttribute(XML_get a) {
        int i = 0;
        while (i < this.attributes.size()) {
            XML_get b = (XML_get)this.attributes.elementAt(i);
            if (b.getName().equals(a.getName())) {
                b.setValue(a.getValue());
                return;
            }
            ++i;
        }
        this.attributes.addElement(a);
    }

    public final String toString() {
        String buf = "<" + this.name;
        int i = 0;
        while (i < this.attributes.size()) {
            XML_get a = (XML_get)this.attributes.elementAt(i);
            buf = buf + " " + a;
            ++i;
        }
        // Childless elements render self-closed, e.g. <viewport angle="30.0,30.0" radius="15.0"
        // />.
        if (this.children.size() == 0) {
            buf = buf + " />";
        } else {
            i = 0;
            buf = buf + ">";
            while (i < this.children.size()) {
                XmlHolder c = (XmlHolder)this.children.elementAt(i);
                buf = buf + c;
                ++i;
            }
            buf = buf + "</" + this.name + ">";
        }
        return buf;
    }
}
