/**
 *  Кнопка с основной цветовой схемой из ARGBs.
 */

public final class PrimaryButton extends PanelBase {


    public PrimaryButton(final ControlHost blocker, final Listener listener,
            final String name) {

        super(blocker, listener, name, ARGBs.wIcon,
                ARGBs.hIcon, ARGBs.lIcon);
    }


}
