/*
 * Repeats a held key through its handler, on a timer that ticks every 100 ms from construction. A
 * press arms a five-tick countdown. Each tick with the countdown at zero then calls keyPressed,
 * until release disarms it. The methods are synchronized because the timer thread runs run().
 */
import java.util.Timer;
import java.util.TimerTask;

public final class KeyRepeater extends TimerTask {
    private KeyHandler handler;
    private int        countdown = -1;
    private int        key;
    
    public KeyRepeater(KeyHandler handler) {
        this.handler = handler;
        new Timer().scheduleAtFixedRate(this, 100, 100);
    }
    
    public final synchronized void press(int key) {
        // Pressing the same key again while it is armed keeps the running countdown. So a held key
        // fires on the sixth tick, and on every tick after that.
        if(key != this.key || countdown == -1) {
            this.key = key;
            // ticks to wait before the key starts repeating
            this.countdown = 5;
        }
    }
    
    public final synchronized void release() {
        countdown = -1;
    }
    
    public final synchronized void run() {
        if(countdown == -1) return;
        if(countdown > 0) {
            --countdown;
        } else {
            handler.keyPressed(key);
        }
    }
}
