/*
 * Holds independent methods that share no state. Some print "Hello" to standard output and ignore
 * their arguments. Others throw a checked Exception and rethrow it wrapped in a RuntimeException.
 * The clock checks compare successive System.currentTimeMillis readings, the factories return a
 * Date for the current moment, and the spin methods count a local variable up to ten. No method
 * calls another, and none reads a field, so they may run in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * args is never read, so null or an empty array prints the same line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the caller gets a RuntimeException whose cause is an Exception with
     * the message "Failed", and the signature declares no checked exception.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: the first read is the baseline, the second decides the first
     * test and the third decides the equality test.
     */
    public void checkClockOne() {
        long firstTick = System.currentTimeMillis();
        // This branch is reached only if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockOne; exactly one of the three messages is printed.
     */
    public void checkClockTwo() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like throwWrappedFailureA: a new wrapped exception is thrown on every call.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date for the moment of the call, so two calls can differ by the time
     * between them.
     */
    public Date currentDateA() {
        return new Date();
    }

    public void checkClockThree() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read test; the equality branch depends on the third read alone matching the
     * baseline.
     */
    public void checkClockFour() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFive() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new object on every call, so callers may change it without affecting later
     * results.
     */
    public Date currentDateB() {
        return new Date();
    }

    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line per call; which line depends only on the clock readings.
     */
    public void checkClockSix() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public Date currentDateE() {
        return new Date();
    }

    /**
     * Like the other date factories, it ignores all state and returns the current time.
     */
    public Date currentDateF() {
        return new Date();
    }

    public void checkClockEight() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; any code after a call to it in the same block never runs.
     */
    public void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local variable from 0 to 10 and returns; no field changes and nothing is printed.
     */
    public void spinWaitA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitB() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitC() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitD() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitE() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same ten-pass loop as spinWaitA, with no input and no result.
     */
    public void spinWaitF() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitG() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitH() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitI() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitJ() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Like the other spin methods, its only effect is the time spent in the loop.
     */
    public void spinWaitK() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
