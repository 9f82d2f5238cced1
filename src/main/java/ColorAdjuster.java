/**
 * Adjusts one color component of the current mesh in steps of 8.
 */
final class ColorAdjuster extends Class_8e5 {
	private final Midlet midlet;

	ColorAdjuster(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_17(short key, boolean flag) {
		int mult = flag ? 8 : -8;
		ParserColor color = ((MMesh) Midlet.sub_468(midlet)).sub_ac();
		if (key == 1)
			color.sub_291(color.sub_1de() + mult);
		else if (key == 2)
			color.sub_283(color.sub_1a4() + mult);
		else
			color.sub_254(color.sub_174() + mult);
	}
}
