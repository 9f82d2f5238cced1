/*
 * Builds trees with XML and XML_impl and reads them back with XML.parse. It covers attribute
 * escaping, nesting and sibling order, empty tags, an XML declaration, new lines, and text that is
 * not XML. It also checks that MModel.fromXml turns down elements that are not a known object.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The .wax format: XML written by XML_impl and read back by XML.parse. */
public class XmlTest {

	@Test
	public void attributesAreEscapedAndReadBack() {
		XML xml = new XML();
		xml.getRoot().setAttribute("description", "a<b>&\"c\"");
		String text = xml.toString();
		// The written text carries all four special characters as entities, and parsing restores
		// them.
		assertTrue(text, text.indexOf("a&lt;b&gt;&amp;&quot;c&quot;") > 0);
		assertEquals("a<b>&\"c\"", XML.parse(text).getRoot().getAttribute("description"));
	}

	@Test
	public void nestedAndSiblingObjectsKeepTheirPlace() {
		XML xml = new XML();
		XML_impl group = new XML_impl("object");
		group.setAttribute("type", "group");
		XML_impl child = new XML_impl("object");
		child.setAttribute("type", "box");
		group.addChild(child);
		xml.getRoot().addChild(group);
		XML_impl sphere = new XML_impl("object");
		sphere.setAttribute("type", "sphere");
		xml.getRoot().addChild(sphere);
		xml.getRoot().addChild(new XML_impl("viewport"));

		// Order is kept: the group, holding its box, comes before the sphere, and getChildrenNamed
		// leaves out the viewport.
		XML_impl root = XML.parse(xml.toString()).getRoot();
		assertEquals("root", root.getName());
		assertEquals(2, root.getChildrenNamed("object").size());
		XML_impl readGroup = (XML_impl) root.getChildrenNamed("object").elementAt(0);
		assertEquals("group", readGroup.getAttribute("type"));
		assertEquals("box", ((XML_impl) readGroup.getChildrenNamed("object").firstElement()).getAttribute("type"));
		assertEquals("sphere", ((XML_impl) root.getChildrenNamed("object").elementAt(1)).getAttribute("type"));
		assertEquals(1, root.getChildrenNamed("viewport").size());
	}

	@Test
	public void tagsWithoutAttributesAndNewLinesAroundTheRootAreRead() {
		assertEquals(1, XML.parse("<root><viewport/></root>").getRoot().getChildrenNamed("viewport").size());
		assertEquals("root", XML.parse("<?xml version=\"1.0\" ?>\n<root type=\"a\"></root>\n").getRoot().getName());
	}

	@Test
	public void textThatIsNoXmlGivesNull() {
		// Plain text and an empty string both give null rather than a tree.
		assertNull(XML.parse("just some text"));
		assertNull(XML.parse(""));
	}

	@Test
	public void anUnknownObjectTypeIsNoModel() {
		// A model needs an element named object with a known type: cone is not one, and a viewport
		// element fails despite its box type.
		assertNull(MModel.fromXml(XML.parse("<object type=\"cone\" />").getRoot()));
		assertNull(MModel.fromXml(XML.parse("<viewport type=\"box\" />").getRoot()));
	}
}
