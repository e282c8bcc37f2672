package threading;

public final class BackgroundThread extends Thread {

    @Override
    public final void run() {
        // Lowers priority before the target runs; larger values mean lower priority.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
