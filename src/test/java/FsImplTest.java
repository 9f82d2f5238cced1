/*
 * Walks an FS_impl path down two folders and back up with "..", checking the path string and
 * isAtRoot after each step, including that ".." at the root leaves "/" as it is.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** FS_impl's path steps: into folders, up with "..", and the root of roots. */
public class FsImplTest {

	@Test
	public void pathStepsDownAndUp() {
		FS_impl fs = new FS_impl(null);
		assertTrue(fs.isAtRoot());
		fs.changeDir("c/");
		assertEquals("/c/", fs.getPath());
		assertFalse(fs.isAtRoot());
		fs.changeDir("models");
		assertEquals("a folder without its slash gets one", "/c/models/", fs.getPath());
		fs.changeDir("..");
		assertEquals("/c/", fs.getPath());
		assertFalse(fs.isAtRoot());
		fs.changeDir("..");
		assertEquals("/", fs.getPath());
		assertTrue(fs.isAtRoot());
		fs.changeDir("..");
		assertEquals("/", fs.getPath());
	}
}
