// Stand-in for Tencent's MMKV: a key/value store kept as a properties file under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Properties;

public class MMKV {
    private static File root;
    private static MMKV defaultInstance;

    private File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        load(file);
    }

    /** Reads the store kept in file; the default instance moves to a new root with initialize. */
    private synchronized void load(File file) {
        this.file = file;
        values.clear();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        if (defaultInstance != null) defaultInstance.load(new File(root, "mmkv.default"));
        return root.getAbsolutePath();
    }

    public static synchronized MMKV h() {
        if (root == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(new File(root, "mmkv.default"));
        return defaultInstance;
    }

    public static MMKV p() {
        return h();
    }

    /**
     * Each change rewrites the whole properties file through a temporary file and a rename, unlike
     * MMKV, which appends to a memory-mapped file; a failed write or rename gives false, yet the
     * change stays in memory.
     */
    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key); else values.setProperty(key, value);
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return get(key);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        String v = get(key);
        if (v == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field creator = type.getField("CREATOR");
            return ((Parcelable.Creator<T>) creator.get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean b(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public long d(String key) {
        String v = get(key);
        try {
            return v == null ? 0L : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String g(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public boolean j(String key, String value) {
        return encode(key, value);
    }

    public boolean k(long value, String key) {
        return put(key, String.valueOf(value));
    }

    public boolean l(String key, boolean value) {
        return encode(key, value);
    }

    public void remove(String key) {
        put(key, null);
    }
}
