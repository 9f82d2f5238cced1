/**
 *  Кнопка со второстепенной цветовой схемой из ARGBs.
 */

public final class SecondaryButton extends Class_d25 {


    public SecondaryButton(final Class_15a7 blocker, final Listener listener,
            final String name) {

        super(blocker, listener, name, ARGBs.var_45a,
                ARGBs.var_4a0, ARGBs.var_4b2);
    }


}
