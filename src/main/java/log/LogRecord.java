/*
 * Mutable carrier for one queued entry, filled in by FileLogger.log and read on the worker thread.
 */
package log;

public final class LogRecord {
    public long timestamp;
    public int level;
    public String tag;
    public String message;
}
