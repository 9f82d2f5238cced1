/**
 *  Кнопка с основной цветовой схемой из ARGBs.
 */

public final class PrimaryButton extends Class_d25 {


    public PrimaryButton(final Class_15a7 blocker, final Listener listener,
            final String name) {

        super(blocker, listener, name, ARGBs.var_35d,
                ARGBs.var_3b9, ARGBs.var_41c);
    }


}
