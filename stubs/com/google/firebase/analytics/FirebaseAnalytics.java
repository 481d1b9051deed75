// Stand-in for Firebase Analytics (not rebuilt): it records nothing.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}
