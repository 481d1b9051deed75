/*
 * Produces component instances from a DependencyContainer in one of two ways, chosen by type. Type
 * 0 reads a fact about the app or device from the container's Context and returns it as a
 * LibraryVersion whose library name is name. Any other type runs the wrapped ComponentDefinition's
 * factory inside an Android Trace section labelled with name.
 */
package app.libinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import common.DependencyContainer;

import components.ComponentDefinition;
import components.InstanceFactory;

import extractors.ContextVersionExtractor;

public final class TracedProvider implements InstanceFactory {
    public final int type;
    public final String name;
    public final Object delegate;

    /**
     * The delegate must match the type: a ContextVersionExtractor for 0, and a ComponentDefinition
     * otherwise.
     */
    public TracedProvider(int type, Object delegate, String name) {
        this.type = type;
        this.name = name;
        this.delegate = delegate;
    }

    @Override // InstanceFactory
    public final Object create(DependencyContainer container) {
        String value;
        switch (this.type) {
            case 0:
                Context context = (Context) container.get(Context.class);
                ContextVersionExtractor extractor = (ContextVersionExtractor) delegate;
                int kind = extractor.kind;
                // The extractor's kind selects the value: 19 gives targetSdkVersion, 20 gives
                // minSdkVersion, 21 gives a device category, and any other kind gives the
                // installer package name. A missing source always yields "".
                if (kind != 19) {
                    if (kind == 20) {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        } else {
                            value = "";
                        }
                    } else if (kind != 21) {
                        // The installer package name is passed through FirebaseCommonRegistrar.a
                        // before use. If no installer is reported, "" is used.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        } else {
                            value = "";
                        }
                    } else {
                        // Features are checked in a fixed order, and the first match wins. A
                        // device reporting both the television and watch features yields "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        } else {
                            value = "";
                        }
                    }
                } else {
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    if (applicationInfo2 != null) {
                        value = String.valueOf(applicationInfo2.targetSdkVersion);
                    } else {
                        value = "";
                    }
                }
                // A non-null value is guaranteed on every branch, so the LibraryVersion
                // constructor's null check can only fail on name.
                return new LibraryVersion(name, value);
            default:
                ComponentDefinition component = (ComponentDefinition) delegate;
                try {
                    // The finally block closes the section even when the factory throws, so begin
                    // and end calls stay paired.
                    Trace.beginSection(name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
