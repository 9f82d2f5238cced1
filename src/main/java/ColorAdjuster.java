/**
 * Adjusts one color component of the current mesh in steps of 8.
 */
final class ColorAdjuster extends Listener {
	private final Midlet midlet;

	ColorAdjuster(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void onValue(short key, boolean flag) {
		int mult = flag ? 8 : -8;
		ParserColor color = ((MMesh) Midlet.getCurrentModel(midlet)).getColor();
		if (key == 1)
			color.setRed(color.getRed() + mult);
		else if (key == 2)
			color.setGreen(color.getGreen() + mult);
		else
			color.setBlue(color.getBlue() + mult);
	}
}
