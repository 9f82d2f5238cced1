/*
 * Checks key handling two ways: multi-tap typing in the running program's description field, and
 * how the default KEY map and KeyMap turn raw key codes into the codes that Keys names.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The keypad: multi-tap text entry in the running program, and the key maps. */
public class InputTest implements Keys {

	@Test
	public void multiTapCyclesCommitsAndDeletes() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Редактировать", "Описание");
		KEY_Enter input = Midlet.getDescriptionInput(p.midlet);
		p.type("22222");
		assertEquals("five taps on 2 wrap past '2' back to 'a'", "a", input.getText());
		// A one-second pause outlasts the multi-tap wait, so the pending "a" is committed and the
		// next 2 starts a new letter.
		Thread.sleep(1000);
		p.type("2");
		assertEquals("after a pause the same key starts a new letter", "aa", input.getText());
		// 3 leaves "d" pending; pressing 1 commits it, and the first tap of 1 gives a space.
		p.type("31");
		assertEquals("another key commits at once", "aad ", input.getText());
		// Each SOFT_LEFT removes one character, so "aad " becomes "aa".
		p.press(SOFT_LEFT).press(SOFT_LEFT);
		assertEquals("aa", input.getText());
		p.type("0").press(SOFT_RIGHT);
		assertEquals("cancel keeps the old description", "", p.scene().getCurrent().getDescription());
		assertNull(p.panel());
	}

	@Test
	public void keyMapsNormalizeCodes() {
		KEY key = KEY.getInstance();
		// The default map turns 8 into -8 and 10 into SELECT (-5), and leaves -6 and 50 as they
		// are.
		assertEquals(-8, key.normalize(8));
		assertEquals(-5, key.normalize(10));
		assertEquals(-6, key.normalize(-6));
		assertEquals(50, key.normalize(50));
		// KeyMap remaps instead: -6 to DOWN, -5 to RIGHT, -20 to SELECT, 22 to SOFT_RIGHT.
		KEY motorola = new KeyMap();
		assertEquals(-2, motorola.normalize(-6));
		assertEquals(-4, motorola.normalize(-5));
		assertEquals(-5, motorola.normalize(-20));
		assertEquals(-7, motorola.normalize(22));
		assertEquals(-8, motorola.normalize(8));
	}
}
