package AnarchyCore;

/**
 * Measures the server's ticks per second from the times of its last ticks; the server runs it once a
 * tick. Until two ticks are seen it reads 20.
 */
public class Tps implements Runnable {

    private static final int WINDOW = 20;
    private static final long[] TICKS = new long[WINDOW];
    private static int count = 0;

    @Override
    public void run() {
        TICKS[count % WINDOW] = System.nanoTime();
        count++;
    }

    public static double getTPS() {
        if (count < 2) {
            return 20;
        }
        int seen = Math.min(count, WINDOW);
        return (seen - 1) * 1e9 / (TICKS[(count - 1) % WINDOW] - TICKS[(count - seen) % WINDOW]);
    }
}
