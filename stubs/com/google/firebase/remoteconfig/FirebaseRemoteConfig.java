package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for Firebase Remote Config (Firebase can't be reached here): the values are the
 * defaults the app sets from its XML resource (a defaultsMap of entry/key/value), and
 * fetchAndActivate completes with nothing new. The real SDK finds the application through its
 * own start-up provider; this stand-in asks the process's ActivityThread for it.
 *
 * Test hook: {@code FirebaseRemoteConfig.setTestServerValues(map)} gives the values that the
 * following fetches bring; fetchAndActivate then activates them over the defaults, as the real
 * SDK does with fetched values. {@code setTestServerValues(emptyMap)} clears them.
 */
public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private static final Map<String, String> serverValues = new HashMap<>();

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    defaults.put(key, value);
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            values.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored here, unlike Firebase, which applies them to later fetches.
        return Tasks.forResult(null);
    }

    public static void setTestServerValues(Map<String, String> testValues) {
        synchronized (serverValues) {
            serverValues.clear();
            serverValues.putAll(testValues);
        }
    }

    /** Activates what the server holds: nothing, unless a test gave values. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        synchronized (serverValues) {
            fetched = new HashMap<>(serverValues);
        }
        synchronized (this) {
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        if (value == null) {
            return false;
        }
        // Firebase also counts "t" and "y" as true, but here only these four words do.
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
                return true;
            default:
                return false;
        }
    }

    private static Context application() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
