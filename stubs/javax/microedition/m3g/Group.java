/* Stand-in for the M3G API (JSR-184), which no registry serves: only what Mobile 3D Studio Wax calls. Not a renderer. */
package javax.microedition.m3g;

import java.util.Vector;

public class Group extends Node {
	private Vector children = new Vector();

	public void addChild(Node child) {
		children.addElement(child);
	}

	public void removeChild(Node child) {
		children.removeElement(child);
	}
}
