/*
 * Checks Resource: lookups in bundles registered by name, typed getters with defaults, and writing
 * an empty bundle when the named one cannot be found.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceTest {

	@Rule
	public TemporaryFolder tmp_ = new TemporaryFolder();

	@Test
	public void looksKeysUpInRegisteredBundles() {
		Resource r = new Resource();
		// With no bundle registered, a key gives null.
		assertNull(r.getString("name"));
		assertTrue(r.add("testbundle"));
		assertTrue(r.isLoaded("testbundle"));

		assertEquals("Ada", r.getString("name"));
		// The arguments fill the placeholders of the stored text in order.
		assertEquals("Hello Ada, you have 2 messages", r.getString("greeting", new Object[] {"Ada", 2}));
		// A missing key gives null even with arguments.
		assertNull(r.getString("missing", new Object[] {"Ada"}));
		assertEquals(3, r.getInt("count"));
		assertEquals(2.5, r.getDouble("rate"), 0.0);
		// getList splits the stored text into a Vector of its items.
		assertEquals(new Vector(Arrays.asList("red", "green", "blue")), r.getList("colours"));
	}

	@Test
	public void missingOrBrokenValuesGiveTheDefault() {
		Resource r = new Resource();
		r.add("testbundle");
		assertEquals("none", r.getString("missing", "none"));
		assertEquals(7, r.getInt("missing", 7));
		// A value that does not parse as a number gives the default, as a missing key does.
		assertEquals(1.5, r.getDouble("broken", 1.5), 0.0);
		// A missing list is an empty Vector, not null.
		assertEquals(new Vector(), r.getList("missing"));
		assertFalse(r.isKey("missing"));
	}

	@Test
	public void addingAMissingBundleWritesAnEmptyOne() {
		Resource r = new Resource();
		String name = new File(tmp_.getRoot(), "fresh").getPath();
		assertTrue(r.add(name));
		// The empty bundle is written as the name plus ".properties" and loaded at once.
		assertTrue(new File(name + ".properties").isFile());
		assertTrue(r.isLoaded(name));
		// The folder does not exist, so no file can be written and add returns false.
		assertFalse(r.add(new File(tmp_.getRoot(), "no/such/folder").getPath()));
	}
}
