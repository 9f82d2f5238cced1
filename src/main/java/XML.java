/**
 * Minimal XML reader and writer over XML_impl trees. parse skips a prolog, then parseElements
 * walks the text with a current parent: an opening tag adds a child and descends into it, a
 * closing tag climbs back through getXml, and text between tags becomes TextItem children. The
 * synthetic "root" is then replaced by its first child; toString prepends a declaration.
 */
public final class XML {
    private XML_impl root;

    public XML() {
        this("root");
    }

    private XML(String rootName) {
        this.root = new XML_impl(rootName);
    }

    public final XML_impl getRoot() {
        return this.root;
    }

    /**
     * Entities for <, >, & and double quote only; e.g. a<"b" becomes a&lt;&quot;b&quot;.
     */
    public static String escape(String str) {
        StringBuffer buf = new StringBuffer();
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            switch (c) {
                case '<': {
                    buf.append("&lt;");
                    break;
                }
                case '>': {
                    buf.append("&gt;");
                    break;
                }
                case '&': {
                    buf.append("&amp;");
                    break;
                }
                case '\"': {
                    buf.append("&quot;");
                    break;
                }
                default: {
                    buf.append(c);
                }
            }
            ++i;
        }
        return buf.toString();
    }

    public static XML parse(String text) {
        try {
            XML xml = new XML();
            XML_impl parent = xml.root;
            int start = 0;
            if (text.startsWith("<?xml")) {
                start = text.indexOf("<", text.indexOf(">"));
            }
            XML.parseElements(text, parent, start);
            // Text before the first tag, even a newline when there is no prolog, becomes the first
            // child and fails this cast; any exception, including empty or null input, returns
            // null.
            xml.root = (XML_impl)parent.getChildren().firstElement();
            return xml;
        }
        catch (Exception ex) {
            return null;
        }
    }

    private static void parseElements(String xml, XML_impl parent, int i) {
        int next;
        // Each tag starts a nested call, so recursion depth grows with the tag count, not the
        // nesting.
        for (; i < xml.length(); i = next) {
            if (xml.startsWith("<", i)) {
                String name;
                int tagEnd = xml.indexOf(">", i) + 1;
                if (xml.charAt(i + 1) == '/') {
                    // closing tag: continue with the parent of the current element
                    XML.parseElements(xml, parent.getXml(), tagEnd);
                    return;
                }
                // Drops '>' and a trailing '/': "<a/>" at i gives nameEnd i+2 and name "a".
                int nameEnd = tagEnd - 1;
                if (xml.charAt(nameEnd - 1) == '/') {
                    --nameEnd;
                }
                int pos = xml.indexOf(" ", i);
                if (pos > 0 && pos < nameEnd) {
                    name = xml.substring(i + 1, pos);
                } else {
                    name = xml.substring(i + 1, nameEnd);
                }
                XML_impl node = new XML_impl(name);
                while (true) {
                    if (pos > 0 && xml.charAt(pos) == ' ') {
                        ++pos;
                        continue;
                    }
                    // Stops when pos is gone or within two characters of tagEnd, i.e. at '>' or
                    // '/>'.
                    if (pos <= 0 || pos >= tagEnd - 2) {
                        break;
                    }
                    int n = xml.indexOf("=\"", pos);
                    String value = xml.substring(n + 2, xml.indexOf("\"", n + 2));
                    value = ParserAngRad.replaceAllText(value, "&lt;", "<");
                    value = ParserAngRad.replaceAllText(value, "&gt;", ">");
                    value = ParserAngRad.replaceAllText(value, "&quot;", "\"");
                    // &amp; goes last so "&amp;lt;" yields the literal "&lt;", not "<".
                    value = ParserAngRad.replaceAllText(value, "&amp;", "&");
                    node.addAttribute(new XML_get(xml.substring(pos, n), value));
                    pos = xml.indexOf('\"', pos + 1);
                    // Skips the opening then closing quote; for <b x="1"> this reads x="1" and
                    // leaves pos at 8, which ends the loop.
                    pos = xml.indexOf('\"', pos + 1) + 1;
                }
                parent.addChild(node);
                if (xml.charAt(nameEnd) == '/') {
                    // self-closing element: siblings follow under the same parent
                    XML.parseElements(xml, parent, tagEnd);
                } else {
                    XML.parseElements(xml, node, tagEnd);
                }
                return;
            }
            next = xml.indexOf("<", i);
            if (next < 0) next = xml.length();
            // Text, whitespace included, is kept without entity decoding.
            parent.addChild(new TextItem(xml.substring(i, next)));
        }
    }

    public final String toString() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + this.root.toString();
    }
}
