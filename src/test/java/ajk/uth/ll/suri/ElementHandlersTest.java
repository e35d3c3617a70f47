/*
 * Checks the element handlers against a fixed-length test child. It covers how a base element and
 * an extended element lay out, parse, write, build and clone their parts, and which inputs make
 * them throw. It also checks that the shared factory hands out blank elements until templates are
 * set, and separate copies afterwards. The factory is a singleton, so the templates set in the
 * last test stay in place for any later code in the same run.
 */
package ajk.uth.ll.suri;

import static org.junit.Assert.*;

import codec.core.errors.ElementException;
import codec.core.format.BuildException;
import codec.core.format.model.ContentException;
import codec.core.format.model.content.ContentValue;
import codec.core.format.model.tree.ChildElement;
import codec.core.format.output.PairOutput;
import codec.core.format.output.SingleOutput;

import java.util.Arrays;

import org.junit.Test;

public class ElementHandlersTest {
	/** A child of fixed length whose content is its data as text, unless <code>content</code> is set. */
	static class Child implements ChildElement {
		byte[] data;

		/** Given as the content instead; a ContentException is thrown. */
		Object content;

		Child(int length) {
			data = new byte[length];
		}

		public Object getContent() throws ContentException {
			if (content instanceof ContentException) {
				throw (ContentException) content;
			}
			// A null content falls back to the data as text, so a test sets content only to force
			// a wrong kind or a failure.
			return content != null ? content : new ContentValue(new String(data));
		}

		public int getLength() {
			return data.length;
		}

		public int parse(byte[] raw, int start) {
			System.arraycopy(raw, start, data, 0, data.length);
			return data.length;
		}

		public int write(byte[] raw, int start) {
			System.arraycopy(data, 0, raw, start, data.length);
			return data.length;
		}

		public Object clone() {
			// Made empty and then given a copy of the array, so the clone's length follows this
			// one and its bytes are independent.
			Child c = new Child(0);
			c.data = (byte[]) data.clone();
			return c;
		}

		public boolean equals(Object o) {
			return o instanceof Child && Arrays.equals(data, ((Child) o).data);
		}
	}

	@Test
	public void baseElementParsesWritesBuildsAndClones() throws Exception {
		BaseElement el = new BaseElement(new Child(2));
		el.setOwnLength(3);
		// The two child bytes come first and the three own bytes follow, so parsing from offset 2
		// reads "ab" and then "cde" and returns 5.
		assertEquals(5, el.parse("xxabcde".getBytes(), 2));
		assertArrayEquals("abcde".getBytes(), el.toBytes());
		// build wraps the child's content and not the own bytes, and with no child the content is
		// null.
		assertEquals("ab", ((SingleOutput) el.build()).getContent().getValue());
		assertNull(((SingleOutput) new BaseElement().build()).getContent());

		BaseElement copy = (BaseElement) el.clone();
		assertEquals(el, copy);
		copy.getChild().parse("zz".getBytes(), 0);
		// Equality reaches into the child, and the clone has its own child, so parsing into the
		// copy changes only the copy.
		assertFalse(el.equals(copy));
		assertArrayEquals("abcde".getBytes(), el.toBytes());
	}

	@Test
	public void baseElementErrors() throws Exception {
		Child child = new Child(2);
		BaseElement el = new BaseElement(child);
		el.setOwnLength(3);
		try {
			// Four bytes are fewer than the five that the child and own part need together.
			el.parse("abcd".getBytes(), 0);
			fail("data too short");
		} catch (ElementException expected) {
		}

		child.content = "not a content value";
		try {
			el.build();
			fail("content of another kind");
		} catch (BuildException expected) {
		}

		ContentException cause = new ContentException("no content");
		child.content = cause;
		try {
			el.build();
			fail("content refused");
		} catch (BuildException e) {
			// The child's ContentException is kept as the cause of the BuildException.
			assertSame(cause, e.getCause());
		}
	}

	@Test
	public void extendedElementHandlesBothParts() throws Exception {
		ExtendedElement el = new ExtendedElement(new Child(1), new Child(2), true, false);
		el.setOwnLength(1);
		el.setExtraLength(2);
		// The layout is child (1), own (1), extra child (2) and extra own (2), so the output pairs
		// child "a" with extra child "cd" and skips "b" and "ef".
		assertEquals(6, el.parse("abcdef".getBytes(), 0));
		assertArrayEquals("abcdef".getBytes(), el.toBytes());
		PairOutput out = (PairOutput) el.build();
		assertEquals("a", out.getFirst().getValue());
		assertEquals("cd", out.getSecond().getValue());
		assertTrue(out.isFirstFlag());
		assertFalse(out.isSecondFlag());

		ExtendedElement copy = (ExtendedElement) el.clone();
		assertEquals(el, copy);
		copy.getExtraChild().parse("zz".getBytes(), 0);
		assertFalse(el.equals(copy));

		try {
			// Four bytes end right after the extra child, which leaves no room for the two extra
			// own bytes.
			el.parse("abcd".getBytes(), 0);
			fail("second part too short");
		} catch (ElementException expected) {
		}

		el.setExtraChild(null);
		// Without an extra child, the second output repeats the primary child's content.
		assertEquals("a", ((PairOutput) el.build()).getSecond().getValue());

		try {
			// Building needs a primary child.
			new ExtendedElement().build();
			fail("no primary child");
		} catch (BuildException expected) {
		}
	}

	private static BaseElement[] handOut(ElementFactory factory) {
		return new BaseElement[] {(BaseElement) factory.getHeaderTemplate(), (BaseElement) factory.getBodyTemplate(),
		    (BaseElement) factory.getFooterTemplate(), (BaseElement) factory.getBaseTemplate(),
		    (BaseElement) factory.getExtendedTemplate(), (BaseElement) factory.getNestedTemplate()};
	}

	@Test
	public void factoryHandsOutBlankElementsOrClonesOfTemplates() throws Exception {
		ElementFactory factory = ElementFactory.getInstance();
		BaseElement[] blanks = handOut(factory);
		BaseElement[] templates = {new HeaderTemplate(), new BodyTemplate(), new FooterTemplate(), new BaseElement(),
		    new ExtendedElement(), new NestedTemplate()};
		for (int i = 0; i < templates.length; i++) {
			// Before any template is set, each getter returns a fresh element of its kind with no
			// child; this holds only if nothing earlier in the run set a template.
			assertSame(templates[i].getClass(), blanks[i].getClass());
			assertNull(blanks[i].getChild());
			templates[i].setChild(new Child(1));
		}

		factory.setHeaderTemplate((HeaderTemplate) templates[0]);
		factory.setBodyTemplate((BodyTemplate) templates[1]);
		factory.setFooterTemplate((FooterTemplate) templates[2]);
		factory.setBaseTemplate(templates[3]);
		factory.setExtendedTemplate((ExtendedElement) templates[4]);
		factory.setNestedTemplate((NestedTemplate) templates[5]);
		BaseElement[] copies = handOut(factory);
		for (int i = 0; i < templates.length; i++) {
			assertSame(templates[i].getClass(), copies[i].getClass());
			assertEquals(templates[i], copies[i]);
			copies[i].getChild().parse("z".getBytes(), 0);
			// The templates keep their zeroed child bytes, which shows that each copy got a child
			// of its own.
			assertArrayEquals(new byte[1], templates[i].toBytes());
		}
	}
}
