/*
 * Checks how FileNavigator resolves a relative name against a base folder: leading ".." parts
 * climb from the base, and other names are appended as they are.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileNavigatorTest {

	@Rule
	public TemporaryFolder tmp_ = new TemporaryFolder();

	@Test
	public void loneDotIsTheBase() {
		File base = tmp_.getRoot();
		assertEquals(base, FileNavigator.getAbsoluteFile(base, "."));
		// The one-argument form uses the working folder from the user.dir property.
		assertEquals(new File(System.getProperty("user.dir")), FileNavigator.getAbsoluteFile("."));
	}

	@Test
	public void leadingParentsClimbFromTheBase() throws Exception {
		File base = tmp_.newFolder("x", "y", "z");
		File x = base.getParentFile().getParentFile();
		assertEquals(new File(x, "a"), FileNavigator.getAbsoluteFile(base, "../../a"));
		assertEquals(x, FileNavigator.getAbsoluteFile(base, "../.."));
		// The base need not exist: "gone" is climbed like any other name.
		assertEquals(new File(x, "a"), FileNavigator.getAbsoluteFile(new File(base, "gone"), "../../../a"));
		// Climbing past the root stays at the root.
		assertEquals(new File("/a"), FileNavigator.getAbsoluteFile(new File("/"), "../a"));
		assertEquals(FileNavigator.getAbsoluteFile(".."), FileNavigator.getAbsoluteFile(new File("."), ".."));
		// For these inputs the one-argument form agrees with a base of ".".
		assertEquals(FileNavigator.getAbsoluteFile("../x"), FileNavigator.getAbsoluteFile(new File("."), "../x"));
	}

	@Test
	public void otherNamesAreAppendedToTheBase() {
		File base = tmp_.getRoot();
		// Only leading parents are resolved; an inner ".." is kept.
		assertEquals(new File(base, "a/../b"), FileNavigator.getAbsoluteFile(base, "a/../b"));
	}
}
