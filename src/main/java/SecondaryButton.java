/**
 *  Кнопка со второстепенной цветовой схемой из ARGBs.
 */

public final class SecondaryButton extends PanelBase {


    public SecondaryButton(final ControlHost blocker, final Listener listener,
            final String name) {

        super(blocker, listener, name, ARGBs.rIcon,
                ARGBs.gIcon, ARGBs.bIcon);
    }


}
