/**
 * Holds an XML_impl that subclasses set and anyone can read.
 */
public class XmlHolder {
    private XML_impl xml;
    
    public final XML_impl getXml() {
        return xml;
    }
    
    protected final void setXml(XML_impl xml) {
        this.xml = xml;
    }
}
