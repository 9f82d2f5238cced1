/**
 * Adjusts one color component of the current mesh in steps of 8.
 */
final class ColorAdjuster extends Listener {
	private final Midlet midlet;

	ColorAdjuster(Midlet midlet) {
		this.midlet = midlet;
	}

	/**
	 * Key 1 changes red, 2 green, and any other value blue, by 8 per press. The cast requires the
	 * current model to be an MMesh.
	 */
	public final void onValue(short key, boolean up) {
		int step = up ? 8 : -8;
		ParserColor color = ((MMesh) Midlet.getCurrentModel(midlet)).getColor();
		if (key == 1)
			color.setRed(color.getRed() + step);
		else if (key == 2)
			color.setGreen(color.getGreen() + step);
		else
			color.setBlue(color.getBlue() + step);
	}
}
