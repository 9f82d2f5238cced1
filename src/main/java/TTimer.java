/*
 * Calls MainCanvas.tick repeatedly on a java.util.Timer thread once start runs.
 */
import java.util.Timer;
import java.util.TimerTask;

public final class TTimer
extends TimerTask {
    private MainCanvas mainCanvas;
    private Timer timer = new Timer();

    public TTimer(MainCanvas canvas) {
        this.mainCanvas = canvas;
    }

    public final void start() {
        // First tick after 1800 ms, then every 16 ms; this task cannot be scheduled twice.
        this.timer.schedule(this, 1800, 16);
    }

    public final void run() {
        this.mainCanvas.tick();
    }
}
