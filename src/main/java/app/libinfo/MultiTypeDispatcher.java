/*
 * Serves many unrelated callback interfaces from one class. The chosen constructor sets kind and
 * target once, and most methods cast target to the single type they need and forward to it. A
 * method therefore works only on an instance built with a matching target; otherwise its cast
 * throws ClassCastException. After construction, only logEvent and c read kind, each choosing
 * between two target types. The behaviours include an int max-heap kept in a List (poll and
 * offer), field writers that forward to a protobuf output, memory-callback and activity-result
 * forwarding, and a continuation that reworks failed app set ID tasks.
 */
package app.libinfo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.protobuf.f0_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.x_2;
import androidx.fragment.app.z_2;
import androidx.viewpager2.widget.ViewPager2;

import measurement.EventLogger;
import measurement.MeasurementContext;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementWorker;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.o6_2;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import checks.NullChecks;

import errors.ErrorUtils;

import runnables.DeferredCall;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import common.ActionCallback;
import common.StateListener;

import widget.WidgetHost;

import collections.ListUtils;

import appset.AppSetClient;

import jobs.QueryInfoTask;

import adsclient.ClientSettings;
import adsclient.QueryInfoCallback;

import accessibility.ViewCommand;

import providers.ApplicationProvider;
import providers.ApplicationWrapper;
import providers.ValueProvider;

import ads.AdFormat;
import ads.AdRequest;

import time.WallClock;

import api.ApiError;

import listeners.MemoryListener;

import callbacks.MemoryCallbacks;

import handlers.ResultHandler;

import tasks.ResultTask;
import tasks.TaskContinuation;
import tasks.TaskImpl;

import emoji.LoadCallback;

import pager.PageAccessibilityProvider;

public final class MultiTypeDispatcher implements ActionCallback, StateListener, k_2, androidx.activity.result.c_2, ViewCommand, m6_2, MemoryCallbacks, TaskContinuation, ValueProvider, ResultHandler {
    public static volatile MultiTypeDispatcher instance;
    /**
     * Variant tag fixed at construction. logEvent treats 25 differently from every other value,
     * and c treats 12 differently from every other value.
     */
    public int kind;

    /**
     * Its runtime type depends on the constructor used and must match the cast made by whichever
     * method is called.
     */
    public Object target;

    /**
     * Binds to a protobuf output and points the output's c field back at this instance. Code that
     * is handed output.c, such as the schema call in writeGroup, therefore writes through this
     * same dispatcher.
     */
    public MultiTypeDispatcher(androidx.datastore.preferences.protobuf.q_2 output) {
        this.kind = 9;
        Charset charset = f0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.c = this;
    }

    /**
     * Creates a fresh empty store chosen by kind: 2 gives an ArrayDeque, 23 a HashMap, 16 leaves
     * target null, and any other value gives a HashSet.
     */
    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
        int selected = this.kind;
        if (selected != 2) {
            if (selected != 16) {
                if (selected != 23) {
                    this.target = new HashSet();
                    return;
                }
                this.target = new HashMap();
                return;
            }
            this.target = null;
            return;
        }
        this.target = new ArrayDeque();
    }

    /**
     * Used when the caller already has a target. Nothing here checks that target's type fits the
     * given kind.
     */
    public MultiTypeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeDispatcher(Context applicationContext) {
        this.kind = 10;
        // Stores the context returned by getApplicationContext, not the context passed in.
        this.target = applicationContext.getApplicationContext();
    }

    public MultiTypeDispatcher(WidgetHost host) {
        this.kind = 7;
        this.target = host;
    }

    public MultiTypeDispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.kind = 27;
        this.target = materialButtonToggleGroup;
    }

    public MultiTypeDispatcher(MeasurementContext measurementContext) {
        this.kind = 24;
        NullChecks.checkNotNull(measurementContext);
        this.target = measurementContext;
    }

    public MultiTypeDispatcher(List<Integer> list) {
        this.kind = 5;
        NullChecks.checkArgumentNotNull("list", list);
        this.target = list;
    }

    /**
     * Delegates to the List constructor with an empty ArrayList, giving kind 5 and the empty heap
     * that poll and offer work on.
     */
    public MultiTypeDispatcher() {
        this(new ArrayList());
    }

    /**
     * Calls af.a(context) first. It takes the QueryInfoTask path only when both flags below are
     * true.
     */
    public static void loadBannerAd(Context context, AdRequest request, final QueryInfoCallback callback) {
        final AdFormat format = AdFormat.BANNER;
        af.a(context);
        if (((Boolean) zf.j.j()).booleanValue()) {
            if (((Boolean) ClientSettings.instance.flags.get(af.x9)).booleanValue()) {
                // Both flags are true: QueryInfoTask receives the whole request and is handed to
                // the ls.b executor.
                ls.b.execute(new QueryInfoTask(context, format, request, null, callback, 2));
                return;
            }
        }
        // Fallback when either flag is false: the no object gets only request.requestData, and O
        // is called with the callback.
        new no(context, format, request.requestData, null, 0).O(callback);
    }

    // Removes every copy of the largest value from the max-heap kept in the list and returns it.
    public final int poll() {
        // The list is a max-heap with its root at index 0. The root is read once, then removed
        // repeatedly until the new root differs.
        if (((List) this.target).size() > 0) {
            int top = ((Number) ((List) this.target).get(0)).intValue();
            // The isEmpty check matters because removing the last element can empty the list, and
            // get(0) would then throw. Trace for [5,5,3]: first pass gives [5,3], second pass
            // gives [3], and 5 is returned.
            while (!((Collection) this.target).isEmpty() && ((Number) ((List) this.target).get(0)).intValue() == top) {
                List list = (List) this.target;
                // Moves the element returned by ListUtils.last into the root slot, then drops the
                // tail. With a single element, the list simply becomes empty.
                list.set(0, ListUtils.last(list));
                List list2 = (List) this.target;
                list2.remove(list2.size() - 1);
                int size = ((List) this.target).size();
                // Nodes below half have at least one child, so the sift-down stops there. For size
                // 2, half is 1 and only index 0 is examined.
                int half = ((List) this.target).size() >>> 1;
                int parent = 0;
                while (parent < half) {
                    int parentValue = ((Number) ((List) this.target).get(parent)).intValue();
                    // Children of index p are 2p+1 (left) and 2p+2 (right). For p=0 these are 1
                    // and 2.
                    int right = (parent + 1) * 2;
                    int left = right - 1;
                    int leftValue = ((Number) ((List) this.target).get(left)).intValue();
                    // The right child exists only when its index is below size; otherwise only the
                    // left child is compared.
                    if (right < size) {
                        int rightValue = ((Number) ((List) this.target).get(right)).intValue();
                        // The larger child is swapped up only if it beats the parent. Equal values
                        // stop the sift, which keeps the heap ordering intact.
                        if (rightValue > leftValue) {
                            if (rightValue > parentValue) {
                                ((List) this.target).set(parent, Integer.valueOf(rightValue));
                                ((List) this.target).set(right, Integer.valueOf(parentValue));
                                parent = right;
                                continue;
                            }
                            break;
                        }
                    }
                    if (leftValue <= parentValue) {
                        break;
                    }
                    ((List) this.target).set(parent, Integer.valueOf(leftValue));
                    ((List) this.target).set(left, Integer.valueOf(parentValue));
                    parent = left;
                }
            }
            return top;
        }
        // On an empty list, ErrorUtils.fail is called with "Set is empty". The following throw
        // null keeps the method from returning a value, because Java raises NullPointerException
        // for it.
        ErrorUtils.fail("Set is empty".toString());
        throw null;
    }

    // Adds the value to the max-heap kept in the list unless it already sits at either end.
    public final void offer(int keyID) {
        if (!((Collection) this.target).isEmpty()) {
            // Only index 0 and the last index are checked for an equal value. An equal value
            // elsewhere is still added, and poll tolerates this because it strips every copy of
            // the root.
            if (((Number) ((List) this.target).get(0)).intValue() == keyID || ((Number) ((List) this.target).get(((List) this.target).size() - 1)).intValue() == keyID) {
                return;
            }
        }
        // size is the index of the new slot. The loop moves a hole from that slot upward and
        // writes keyID into it at the end.
        int size = ((List) this.target).size();
        ((List) this.target).add(Integer.valueOf(keyID));
        while (size > 0) {
            // Parent of index i is ((i+1)>>>1)-1, which equals (i-1)/2. Trace for offering 7 to
            // [5,3]: the slot is 2, its parent is 0 holding 5, 5 moves down, and the list becomes
            // [7,3,5].
            int parent = ((size + 1) >>> 1) - 1;
            int intValue = ((Number) ((List) this.target).get(parent)).intValue();
            if (keyID <= intValue) {
                break;
            }
            ((List) this.target).set(size, Integer.valueOf(intValue));
            size = parent;
        }
        ((List) this.target).set(size, Integer.valueOf(keyID));
    }

    /**
     * The writers below only route to calls on the protobuf output. writeInt32 and writeSInt32 use
     * X; writeInt64, both UInt64 writers and writeSInt64 use Z; fixed-width ints and floats use M
     * or O.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).X(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).Z(fieldNumber, value);
    }

    @Override
    public final void a(LoadCallback callback) {
        // The worker is built with 0 core threads, at most 1 thread, a 15-second keep-alive and an
        // unbounded queue. ThreadPoolExecutor still starts a worker when none exists, so tasks run
        // one at a time, and the idle thread ends after 15 seconds.
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The m_2 task receives this dispatcher, the callback and the executor itself.
        threadPoolExecutor.execute(new m_2(this, callback, threadPoolExecutor, 0));
    }

    /**
     * Kind 25 logs directly through an EventLogger. Every other kind treats target as a
     * MeasurementWorker.
     */
    public final void logEvent(String appId, String name, Bundle bundle) {
        switch (kind) {
            case 25:
                // On this path, a non-empty appId is rejected with IllegalStateException.
                // TextUtils.isEmpty returns true for both null and "".
                if (!TextUtils.isEmpty(appId)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                EventLogger eventLogger = (EventLogger) this.target;
                ((WallClock) eventLogger.getClock()).getClass();
                // The clock is fetched and cast only for getClass. The timestamp comes from
                // System.currentTimeMillis, and the event origin is "auto".
                eventLogger.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
                return;
            default:
                if (!TextUtils.isEmpty(appId)) {
                    ((MeasurementWorker) this.target).getScheduler().post(new DeferredCall(this, appId, name, bundle, 13));
                    return;
                }
                // With no appId, the event is dropped. A warning is logged only if the worker has
                // a service, after checkInitialized runs on its logger.
                MeasurementService service = ((MeasurementWorker) this.target).service;
                if (service != null) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.warn.log("AppId not known when logging event", name);
                }
                return;
        }
    }

    @Override // MemoryCallbacks
    public final void onTrimMemory(int level) {
        ((MemoryListener) this.target).onTrimMemory(level);
    }

    @Override // MemoryCallbacks
    public final void onLowMemory() {
        ((MemoryListener) this.target).onLowMemory();
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).I(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.k_2 bytes) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).K(fieldNumber, bytes);
    }

    /**
     * Passes the raw IEEE-754 bits of the double to the same O call that writeFixed64 uses. For
     * example, 1.0 is sent as the long 0x3FF0000000000000.
     */
    public final void writeDouble(double value, int fieldNumber) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).getClass();
        ((androidx.datastore.preferences.protobuf.q_2) this.target).O(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).Q(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).M(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).O(fieldNumber, value);
    }

    /**
     * Passes the raw float bits to the same M call that writeFixed32 and writeSFixed32 use.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).getClass();
        ((androidx.datastore.preferences.protobuf.q_2) this.target).M(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, androidx.datastore.preferences.protobuf.j1_2 schema, Object obj) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        // The nested message is bracketed by two W calls with the same field number, first with 3
        // and then with 4, matching what writeTag sends. The schema writes the body through
        // output.c in between.
        output.W(fieldNumber, 3);
        schema.e(message, output.c);
        output.W(fieldNumber, 4);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).M(fieldNumber, value);
    }

    // zigzag encoding
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).X(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // zigzag encoding
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).Z(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * Identical to writeUInt64 and writeInt64: the long is passed to Z unchanged.
     */
    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).Z(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).Z(fieldNumber, value);
    }

    @Override // TaskContinuation
    public final Object processResult(ResultTask task) {
        AppSetClient client = (AppSetClient) this.target;
        // Successful tasks, canceled tasks and failures not caused by ApiError are returned as
        // they are. The (TaskImpl) cast runs only once a task is known to be unsuccessful.
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiError) {
                int statusCode = ((ApiError) exception).status.statusCode;
                // Status codes 43001, 43002, 43003 and 17 switch to the fallback client's own
                // getAppSetIdInfo task. Codes 43000 and 15 are replaced by lc1.g wrapping a fixed
                // message. Any other code keeps the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = lc1.g(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = lc1.g(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = client.fallbackClient.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    public final void writeMessage(int fieldNumber, androidx.datastore.preferences.protobuf.j1_2 schema, Object obj) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2) this.target;
        // Unlike writeGroup, the whole nested write is left to the output's S call, with the
        // message cast to b_2.
        output.S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    @Override
    public final void c(Object obj) {
        Bundle extras = null;
        // Kind 12 expects a p0_2 target. Every other kind expects a ProxyBillingActivity.
        switch (this.kind) {
            case 12:
                androidx.activity.result.b_2 result = (androidx.activity.result.b_2) obj;
                // Pending requests are taken from the front of D, so results are matched to
                // requests in the order they were queued. An empty deque only logs a warning.
                androidx.fragment.app.k0_2 request = (androidx.fragment.app.k0_2) ((androidx.fragment.app.p0_2) this.target).D.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                } else {
                    // Looks up the fragment by request.B. An unknown id also only logs a warning,
                    // and the result is discarded.
                    x_2 fragment = ((androidx.fragment.app.p0_2) this.target).c.findByWho(request.B);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + request.B);
                    } else {
                        // Forwards request.C together with result.B and result.C to the fragment.
                        fragment.z(request.C, result.B, result.C);
                    }
                }
                return;
            default:
                ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity) this.target;
                androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) obj;
                proxyBillingActivity.getClass();
                Intent data = activityResult.C;
                // The response code is read from the result intent through p_2.b. If a receiver is
                // registered, it gets this code, plus the intent extras or null when there is no
                // intent.
                int responseCode = p_2.b(data, "ProxyBillingActivity").b;
                ResultReceiver resultReceiver = proxyBillingActivity.X;
                if (resultReceiver != null) {
                    if (data != null) {
                        extras = data.getExtras();
                    }
                    resultReceiver.send(responseCode, extras);
                }
                int resultCode = activityResult.B;
                // Logs only when the result is not Activity.RESULT_OK (-1) or the response code is
                // not 0.
                if (resultCode != -1 || responseCode != 0) {
                    p_2.e("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                // Reached on every path, so the activity closes whether or not a receiver was set.
                proxyBillingActivity.finish();
                return;
        }
    }

    @Override
    public final void d(o6_2 listener) {
        ((zs) this.target).b(listener);
    }

    @Override // ViewCommand
    public final boolean scrollToPrevious(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        // The page index is computed from the view passed in, not from the provider's pager. On
        // page 0 this gives -1.
        int currentItem = viewPager2.getCurrentItem() - 1;
        PageAccessibilityProvider provider = (PageAccessibilityProvider) this.target;
        // The move to the previous page happens only when the pager's S flag is set. The method
        // returns true either way.
        if (provider.viewPager.S) {
            provider.viewPager.b(currentItem);
        }
        return true;
    }

    public final androidx.fragment.app.p0_2 getFragmentManager() {
        // getFragmentManager and executePendingTransactions both go through the F field of the z_2
        // target.
        return ((z_2) this.target).F;
    }

    public final void executePendingTransactions() {
        ((z_2) this.target).F.P();
    }

    public final void writeTag(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).W(fieldNumber, value);
    }

    @Override // ValueProvider
    public final Object createFactory() {
        // Each call wraps the Application from the provider in a new ApplicationWrapper.
        Application application = (Application) ((ApplicationProvider) this.target).get();
        return new ApplicationWrapper(application);
    }
}
