// Stand-in for androidx's PreferenceInflater: builds preferences from a preference XML resource.
package preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public class PreferenceInflater {

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final Context mContext;
    final PreferenceManager mPreferenceManager;

    public PreferenceInflater(Context context, PreferenceManager preferenceManager) {
        this.mContext = context;
        this.mPreferenceManager = preferenceManager;
    }

    /** Reads PreferenceScreen, PreferenceCategory and Preference elements; returns the root group. */
    public PreferenceGroup inflate(XmlPullParser parser) {
        try {
            Deque<Preference> open = new ArrayDeque<>();
            PreferenceGroup root = null;
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Any other tag, such as a switch or list preference, becomes a plain Preference
                // here, where the library builds the named class.
                Preference preference = "PreferenceScreen".equals(name) ? new PreferenceScreen()
                        : "PreferenceCategory".equals(name) ? new PreferenceGroup() : new Preference();
                AttributeSet attrs = Xml.asAttributeSet(parser);
                // Only key, title and summary are read; other attributes, such as a default value,
                // are ignored, unlike the library.
                preference.mKey = attrs.getAttributeValue(ANDROID_NS, "key");
                preference.mTitle = text(attrs, "title");
                preference.mSummary = text(attrs, "summary");
                if (open.isEmpty()) {
                    root = (PreferenceGroup) preference;
                } else {
                    ((PreferenceGroup) open.peek()).mPreferences.add(preference);
                }
                open.push(preference);
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read the preference XML", e);
        }
    }

    CharSequence text(AttributeSet attrs, String attribute) {
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, attribute, 0);
        return resId != 0 ? mContext.getText(resId) : attrs.getAttributeValue(ANDROID_NS, attribute);
    }
}
