/*
 * Thread that sets its own priority to 9 inside run, so the priority applies to the new thread
 * before its task starts.
 */
package threading;

public final class BackgroundThread extends Thread {

    public BackgroundThread() {
        super();
    }

    public BackgroundThread(Runnable target) {
        super(target);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
