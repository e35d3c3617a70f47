/*
 * Checks that a plain element parses and writes back a set number of bytes, and that it compares
 * by label, value and tag.
 */
package app.codec.plain;

import static org.junit.Assert.*;

import codec.core.errors.ElementException;

import org.junit.Test;

public class PlainElementTest {
	@Test
	public void parsesItsLengthAndWritesItBack() throws Exception {
		PlainElement el = new PlainElement("a", "1", 7);
		el.setLength(3);
		// Reads three bytes from offset 1, which gives "abc", and returns that count.
		assertEquals(3, el.parse("xabcd".getBytes(), 1));
		assertArrayEquals("abc".getBytes(), el.toBytes());
		try {
			// Two bytes are fewer than the set length of 3.
			el.parse("ab".getBytes(), 0);
			fail("data too short");
		} catch (ElementException expected) {
		}
	}

	@Test
	public void equalsComparesLabelValueAndTag() {
		PlainElement el = new PlainElement("a", "1", 7);
		assertEquals(new PlainElement("a", "1", 7), el);
		assertFalse(el.equals(new PlainElement("b", "1", 7)));
		assertFalse(el.equals(new PlainElement("a", "2", 7)));
		assertFalse(el.equals(new PlainElement("a", "1", 8)));
		assertFalse(el.equals("a"));
	}
}
