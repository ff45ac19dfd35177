/*
 * Asynchronous file log printer. log stamps the time and queues a LogRecord, starting one
 * LogWriter thread the first time. That thread calls writeEntry for each record. writeEntry picks
 * the file name, opens a new file when the name changes or the stream is gone, and prunes the
 * folder with the cleaner whenever it opens a file. When the limiter matches, it moves the current
 * file to a .bak backup, then formats and writes the line.
 */
package log;

import cleanup.FileCleaner;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.CommonUtils;
import app.filter.DelegatingFileFilter;
import file.FilePrinterBuilder;
import format.FormatConfig;
import logging.DebugLog;
import naming.FileNameConfig;
import naming.FileNameGenerator;
import printer.LogPrinter;
import style.LogModeConfig;
import text.StringUtils;
import writer.LogFileWriter;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class FileLogger implements LogPrinter {
    public final FormatConfig formatConfig;
    public final DelegatingFileFilter limiter;
    public final String logDir;
    public final FileCleaner cleaner;
    public final FileNameGenerator nameConfig;
    public final LogFileWriter fileWriter;
    /**
     * Holds the running flag and the record queue; log synchronizes on this object to start the
     * worker thread.
     */
    public volatile LogWriter writer;

    public FileLogger(FilePrinterBuilder configFactory) {
        this.logDir = configFactory.folderPath;
        this.nameConfig = configFactory.fileNameConfig;
        this.limiter = (DelegatingFileFilter) configFactory.backupStrategy;
        this.cleaner = configFactory.cleanStrategy;
        this.formatConfig = configFactory.flattener;
        this.fileWriter = configFactory.writer;
        this.writer = new LogWriter(this);

        // The folder is created at construction, before any entry reaches writeEntry.
        File file = new File(this.logDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Runs on the worker thread from LogWriter.run, one record at a time, so the writer's file
     * state is not touched concurrently from here.
     */
    public static void writeEntry(FileLogger logger, long timestamp, int level, String tag, String logContent) {
        String fileName = null;

        LogFileWriter writer = logger.fileWriter;
        // Name of the currently open file; it stays null until the first successful open.
        String SHARED_PREFERENCES_KEY = writer.currentName;

        // After these steps needsReopen is true when the writer has no stream or its current file
        // no longer exists.
        boolean needsReopen = writer.writer != null;

        if (needsReopen == true && writer.currentFile.exists() == true) {
            needsReopen = true;
        } else {
            needsReopen = false;
        }
        needsReopen = !needsReopen;

        FileNameGenerator nameConfig = logger.nameConfig;
        // An open file with a fixed name is kept as it is
        if (SHARED_PREFERENCES_KEY == null || needsReopen || ((FileNameConfig) nameConfig).type != 0) {
            long now = System.currentTimeMillis();
            FileNameConfig fileNameConfig = (FileNameConfig) nameConfig;
            // Type 0 uses source as a fixed name. Every other type treats source as a per-thread
            // SimpleDateFormat, so the name moves to a new file whenever the formatted date
            // changes.
            switch (fileNameConfig.type) {
                case 0:
                    fileName = (String) fileNameConfig.source;
                    break;
                case 1:
                default:
                    DateFormat format = (SimpleDateFormat) ((ThreadLocal) fileNameConfig.source).get();
                    // The zone is reset on every call, so the cached formatter follows changes to
                    // the default time zone.
                    format.setTimeZone(TimeZone.getDefault());
                    fileName = StringUtils.concat(format.format(new Date(now)), ".txt");
                    break;
            }

            // A null or blank name drops this entry after a warning, and no file is opened.
            if (fileName != null && fileName.trim().length() != 0) {
                // The same name with a live stream skips the close, cleanup and reopen.
                if (!fileName.equals(SHARED_PREFERENCES_KEY) || needsReopen) {
                    writer.close();
                    // Old files are pruned only when a file is about to be opened, not on every
                    // write. listFiles returns null when the folder can't be listed.
                    File[] listFiles = new File(logger.logDir).listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (logger.cleaner.shouldDelete(file)) {
                                file.delete();
                            }
                        }
                    }
                    // If opening fails the entry is dropped; the next entry sees no stream and
                    // tries again.
                    if (writer.open(new File(logger.logDir, fileName))) {
                        // Updating the local name lets the backup step below reopen the file just
                        // chosen.
                        SHARED_PREFERENCES_KEY = fileName;
                    } else {
                        return;
                    }
                }
            } else {
                DebugLog.instance.warn("File name should not be empty, ignore log: " + logContent);
                return;
            }
        }

        File currentFile = writer.currentFile;
        // Move the current file to a .bak copy and start a new one
        if (logger.limiter.delegate.matches(currentFile)) {
            writer.close();
            String name = currentFile.getName();
            String parent = currentFile.getParent();
            File w = new File(parent, StringUtils.concat(name, ".bak"));

            // Only one backup is kept per name: app.txt becomes app.txt.bak, replacing any older
            // app.txt.bak.
            if (w.exists()) {
                w.delete();
            }

            currentFile.renameTo(new File(parent, StringUtils.concat(name, ".bak")));
            // Reopens the same name, which after the rename is a new empty file.
            if (!writer.open(new File(logger.logDir, SHARED_PREFERENCES_KEY))) {
                return;
            }
        }

        // Mode 0 writes raw epoch millis as timestamp|level|tag|message. Other modes write
        // HH:mm:ss.SSS level/tag: message.
        switch (((LogModeConfig) logger.formatConfig).mode) {
            case 0:
                StringBuilder w = new StringBuilder();
                w.append(Long.toString(timestamp))
                        .append('|')
                        .append(CommonUtils.logLevelName(level))
                        .append('|')
                        .append(tag)
                        .append('|')
                        .append(logContent);
                logContent = w.toString();
                break;
            default:
                StringBuilder sb = new StringBuilder();

                // Reuses this thread's formatter for the pattern, and creates one on first use.
                SimpleDateFormat f = TimeUtils.getSafeDateFormat("HH:mm:ss.SSS");
                String dateStr = f.format(new Date(timestamp));
                String levelStr = CommonUtils.logLevelName(level);
                StringBuilder builder = sb.append(dateStr).append(" ").append(levelStr).append("/").append(tag);

                logContent = StringUtils.appendAndBuild(builder, ": ", logContent);
        }

        writer.write(logContent);
    }

    @Override
    public final void log(int level, String tag, String message) {
        // The time is taken at call time, so a record keeps when it was logged even if it is
        // written later.
        long now = System.currentTimeMillis();

        boolean r = false;
        // Double-checked under the writer's lock, so only one thread is started while running
        // stays true.
        synchronized (this.writer) {
            r = this.writer.running;
        }

        if (r == false) {
            synchronized (this.writer) {
                if (!this.writer.running) {
                    Thread t = new Thread(this.writer);
                    t.start();
                    this.writer.running = true;
                }
            }
        }

        LogRecord r2 = new LogRecord();
        r2.timestamp = now;
        r2.level = level;
        r2.tag = tag;
        r2.message = message;

        try {
            // The queue is unbounded, so put does not wait for space; if the caller is interrupted
            // the entry is lost after the stack trace is printed.
            this.writer.queue.put(r2);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
