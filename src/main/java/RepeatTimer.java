/**
 * Key-repeat tracker: start reports a key code and a repeat count to the PointerListener, then
 * launches a thread that ends the run after 800 ms unless another start came meanwhile. count goes
 * 0, 1, 2 while the same code keeps restarting and resets to -1 on cancel or a code change.
 * pending counts the sleeping threads, so only the last one may cancel. The instance monitor
 * guards all state.
 */
public final class RepeatTimer implements Runnable {


    private PointerListener target;

    private Thread timer;
    private boolean cancelled = true;
    private int count = -1;
    private int last;
    private int pending = 0;


    public RepeatTimer(final PointerListener target) {
        if (target == null) throw new NullPointerException();
        this.target = target;
    }


    /** Останавливает повтор, если он запущен. */
    public final synchronized boolean stopIfRunning() {
        if (!cancelled) {
            count = -1;
            return cancelled = true;
        } else return false;
    }


    /** Останавливает повтор, если он запущен. */
    public final synchronized boolean cancel() {
        if (!cancelled) {
            cancel_impl();
            return true;
        } else return false;
    }


    public final synchronized boolean isStopped() {
        return cancelled;
    }


    public final synchronized void start(final int code) {

        // A different code ends the current run first, so its count restarts at 0.
        if (!cancelled && last != code) cancel_impl();
        cancelled = false;
        last = code;
        ++count;
        ++pending;

        target.applyKey(last, count);
        (timer = new Thread(this)).start();
    }


    public final void run() {

        try {

            Thread.sleep(800);
            synchronized (this) {
                if (pending == 1 && !cancelled) cancel_impl();
                --pending;
            }

        } catch (final InterruptedException ie) {}
    }


    private void cancel_impl() {
        cancelled = true;
        count = -1;
    }


}
