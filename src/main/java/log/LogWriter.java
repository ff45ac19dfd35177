/*
 * Worker loop for FileLogger. It blocks on the queue and passes each record to writeEntry in FIFO
 * order. On interrupt it clears running and exits, so the next log call starts a new thread.
 */
package log;

import java.util.concurrent.LinkedBlockingQueue;

public final class LogWriter implements Runnable {

    public final FileLogger logger;
    public volatile boolean running;
    public final LinkedBlockingQueue queue;

    public LogWriter(FileLogger fileLogger) {
        this.logger = fileLogger;
        this.queue = new LinkedBlockingQueue();
    }

    @Override
    public final void run() {
        while (true) {
            try {
                LogRecord take = (LogRecord) this.queue.take();
                // take blocks until a record is present, and LinkedBlockingQueue does not accept
                // null elements.
                if (take != null) {
                    FileLogger.writeEntry(this.logger, take.timestamp, take.level, take.tag, take.message);
                } else {
                    return;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Uses the same lock FileLogger.log holds while it checks and sets running.
                synchronized (this) {
                    this.running = false;
                }
                return;
            }
        }
    }
}
