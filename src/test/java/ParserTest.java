/*
 * Checks ParserColor and ParserRotScale: parsing comma-separated values, clamping colour
 * components to 0 to 255, rejecting bad text, and telling the owner of changes only after
 * enableNotify.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The colour and vector parsers that read a .wax file's values. */
public class ParserTest {
	/**
	 * Count how often each owner is told of a change.
	 */
	int colours, vectors;
	ColorConsumer colourOwner = new ColorConsumer() {
		public void onColorChanged(ParserColor value) {
			colours++;
		}
	};
	Action vectorOwner = new Action() {
		public void refresh() {
			vectors++;
		}
	};

	@Test
	public void colourParsesClampsAndRejectsBadInput() {
		ParserColor colour = new ParserColor(colourOwner, 0, 0, 0);
		colour.enableNotify();
		assertTrue(colour.parse("1,2,3"));
		// The components pack as red<<16 | green<<8 | blue.
		assertEquals(0x010203, colour.getRgb());
		assertEquals(1, colours);
		assertFalse(colour.parse("1,x,3"));
		assertEquals("bad input leaves the colour", "1,2,3", colour.toString());
		// 300 clamps to 255 and -5 to 0.
		colour.set(300, -5, 128);
		assertEquals("255,0,128", colour.toString());
		colour.setGreen(colour.getGreen() - 8);
		assertEquals(0, colour.getGreen());
		// Unlike the vector, a colour given null reports failure yet also resets to white.
		assertFalse("a missing value is white", colour.parse(null));
		assertEquals(0xffffff, colour.getRgb());
	}

	@Test
	public void vectorParsesAndRejectsBadInput() {
		ParserRotScale vector = new ParserRotScale(vectorOwner);
		assertTrue(vector.parse("1.5,-2,3"));
		// A parse before enableNotify tells the owner nothing.
		assertEquals(0, vectors);
		vector.enableNotify();
		vector.add(0.5f, 0f, -1f);
		assertEquals("2.0,-2.0,2.0", vector.toString());
		assertEquals(1, vectors);
		assertFalse(vector.parse("1,two,3"));
		assertFalse(vector.parse(null));
		assertEquals("2.0,-2.0,2.0", vector.toString());
	}
}
