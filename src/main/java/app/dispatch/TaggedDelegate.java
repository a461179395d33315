/*
 * Routes many unrelated listener and callback interfaces through one class, where each instance
 * pairs a target object with an integer type. Each override casts target to the class it serves,
 * then forwards to that object or updates its fields. A few overrides switch on type to pick
 * between two kinds of target, such as type 12 for a swipe-dismiss behavior, type 18 for the
 * detail search screen and type 5 for a toolbar. Constructors fix the type for the instance's
 * lifetime: the Uri constructor sets 20, and the type-only one may seed a map or a main-thread
 * handler. An override called on an instance whose target is of another class throws
 * ClassCastException, so type and target must be chosen together.
 */
package app.dispatch;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.v2_2;
import androidx.appcompat.widget.v3_2;
import androidx.appcompat.widget.w0_2;
import androidx.viewpager2.widget.ViewPager2;

import bindings.CustomFragmentBinding;
import app.dispatch3.ComponentContainer;
import config.Config;
import config.Options;
import filters.SearchFilterer;
import initialization.InitState;
import initialization.InitStatus;
import app.itemlist.SearchFilter;
import settings.Setting;
import app.ui.strings.StringResources;
import app.adtest.AdLoadItem;
import app.adtest.HeaderItem;
import app.adtest.InfoLabelItem;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemsSearchActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
import com.google.android.ads.mediationtestsuite.dataobjects.TestResult;
import com.google.android.ads.mediationtestsuite.viewmodels.TestState;
import com.google.android.gms.internal.ads.dp;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;

import sessions.Session;

import actionbar.WindowDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import events.EventListener;

import viewcompat.InsetsCompat;
import viewcompat.KeyEventCompat;

/**
 * Switchable callback/listener delegate. Where one override serves several
 * targets, the `type` field picks the branch; `target` holds the object the
 * override works on.
 */
public class TaggedDelegate
        implements activityresult.ResultListener,
                   menuview.MenuCallback,
                   w0_2,
                   menuview.MenuItemCallback,
                   values.ValueListener,
                   viewcompat.ViewListener,
                   viewactions.ItemListener,
                   EventListener,
                   xr0,
                   v2_2,
                   requests.ResponseListener,
                   callbacks.CallbackListener,
                   actions.ActionCallback,
                   states.StateCallback {
    /**
     * Read by the switch-based overrides to choose a branch; being final, an instance keeps one
     * role from construction on.
     */
    public final int type;
    /**
     * Cast by each override to the class it needs; it is not final, and the type-only constructor
     * leaves it null except for types 9 and 17.
     */
    public Object target;

    /**
     * The caller must pass a target whose class matches what the overrides used with this type
     * cast it to.
     */
    public TaggedDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onMenuClosed(menuview.MenuBuilder menu, boolean allMenusAreClosing) {
        // For a submenu, k() is reached through its parent menu and c(false) is called on the
        // result before the close is forwarded.
        if (menu instanceof menuview.SubMenuItem) {
            ((menuview.SubMenuItem) menu).parentMenu.k().c(false);
        }
        // The target's z, when set, receives the same close notification; with z unset the close
        // goes no further.
        androidx.appcompat.widget.m_2 outer = (androidx.appcompat.widget.m_2) target;
        if (outer.z != null) {
            outer.z.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    @Override
    public void recordTiming(int event, long startTimestamp) {
        // The duration is wall-clock milliseconds from startTimestamp to now; a start of 1000 with
        // a current time of 1250 records 250 for the event.
        timing.Timing outer = (timing.Timing) target;
        outer.tracker.c(event, System.currentTimeMillis() - startTimestamp);
    }

    @Override
    public void recordTimingWithLabel(int event, String label, long startTimestamp) {
        // Same elapsed-time computation as recordTiming, with the label passed last and null in
        // the two slots before it.
        timing.Timing outer = (timing.Timing) target;
        outer.tracker.d(event, System.currentTimeMillis() - startTimestamp, null, null, label);
    }

    @Override
    public boolean onViewAction(View child) {
        // Type 12 works on a swipe-dismiss behavior; every other type treats the child as a
        // ViewPager2 and moves the target's pager.
        switch (type) {
            case 12: {
                SwipeDismissBehavior canvas = (SwipeDismissBehavior) target;
                // When w rejects the child, nothing moves and false reports the action as not
                // handled.
                if (!canvas.w(child)) {
                    return false;
                }
                WeakHashMap tags = KeyEventCompat.tags;
                // Layout direction 1 is right-to-left in Android's View constants.
                boolean v0 = child.getLayoutDirection() == 1;
                int n = canvas.y;
                // The child slides by its full width: leftwards when y is 0 under right-to-left or
                // y is 1 under left-to-right, rightwards otherwise; a 300-pixel child with y 0 in
                // right-to-left moves by -300.
                if ((n == 0 && v0) || (n == 1 && !v0)) {
                    KeyEventCompat.offsetLeftAndRight(-child.getWidth(), child);
                } else {
                    KeyEventCompat.offsetLeftAndRight(child.getWidth(), child);
                }
                // Alpha 0 hides the moved child before the listener is told.
                child.setAlpha(0.0f);
                // The owner is told, so it can remove the dismissed view.
                if (canvas.getListener() != null) {
                    canvas.getListener().onDismiss(child);
                }
                return true;
            }
            default: {
                ViewPager2 v = (ViewPager2) child;
                // The next index is the child pager's current item plus one, so item 2 asks for 3.
                int currentItem = v.getCurrentItem();
                int j = currentItem + 1;
                ViewPager2 viewPager2 = (ViewPager2) ((ComponentContainer) target).pager;
                // The move is only requested when M is set, but true is returned either way.
                if (viewPager2.M) {
                    viewPager2.c(j, true);
                }
                return true;
            }
        }
    }

    @Override
    public void onStateChanged(int v) {
    }

    @Override
    public Object processRequest(requests.Request request) {
        // Result comes straight from the target processor, with no handling of its own.
        return ((processing.RequestProcessor) target).process(request);
    }

    @Override
    public void onBillingResult(Object activityResult) {
        activityresult.ActivityResult result = (activityresult.ActivityResult) activityResult;
        ProxyBillingActivityV2 activityV2 = (ProxyBillingActivityV2) target;
        // The response code sent on is derived from the returned intent, not from resultCode.
        int resultCode = result.resultCode;
        Intent intent = result.data;
        int billingSdkResponseCodeToPrepaidActivityResponseCode =
                com.google.android.gms.internal.play_billing.q_2.b(intent, "ProxyBillingActivityV2").b;
        ResultReceiver resultReceiver = activityV2.R;
        // The receiver, when present, gets that response code and the intent's extras, or null
        // extras when no intent came back.
        if (resultReceiver != null) {
            resultReceiver.send(
                    billingSdkResponseCodeToPrepaidActivityResponseCode,
                    intent == null ? null : intent.getExtras());
        }
        // Logging happens unless resultCode is -1 (Activity.RESULT_OK) and the response code is 0;
        // a cancelled result with response code 0 is still logged.
        if (resultCode != -1 || billingSdkResponseCodeToPrepaidActivityResponseCode != 0) {
            com.google.android.gms.internal.play_billing.q_2.e(
                    "ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: "
                            + resultCode
                            + " and billing's responseCode: "
                            + billingSdkResponseCodeToPrepaidActivityResponseCode);
        }
        // Reached on both the logged and unlogged paths, so the activity finishes after relaying
        // any single result.
        activityV2.finish();
    }

    @Override
    public Object buildConfig() {
        // Seven target fields, v through B, are cast in order and packed into a new ConfigBundle
        // on every call.
        v3_2 outer = (v3_2) this.target;
        return new config.ConfigBundle(
                (Setting) outer.v,
                (Setting) outer.w,
                (Setting) outer.x,
                (Setting) outer.y,
                (Config) outer.z,
                (Options) outer.A,
                (CustomFragmentBinding) outer.B);
    }

    @Override
    public void logInfo(String message) {
        ((logging.Logger2) target).log(message);
    }

    @Override
    public void j(dp ad) {
        com.google.android.ads.mediationtestsuite.utils.q_2 proj =
                (com.google.android.ads.mediationtestsuite.utils.q_2) target;
        // Stores the ad in f, then reports TestResult.SUCCESS through a, then calls h on d, in
        // that order.
        proj.f = ad;
        proj.a.K(TestResult.SUCCESS);
        proj.d.h();
    }

    @Override
    public void onQueryChanged(String query) {
        // Type 18 filters the detail activity's a0; any other type filters the filter reached
        // through the search activity's U.w0.
        switch (type) {
            case 18: {
                SearchFilter outer = ((ConfigurationItemDetailActivity) target).a0;
                // A new SearchFilterer is built for each query around the current filter.
                SearchFilterer f = new SearchFilterer(outer);
                f.filter(query);
                return;
            }
            default: {
                SearchFilter outer = ((ConfigurationItemsSearchActivity) target)
                        .U
                        .w0;
                SearchFilterer f = new SearchFilterer(outer);
                f.filter(query);
                return;
            }
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets, padding.RelativePadding initialPadding) {
        BottomAppBar bab = (BottomAppBar) this.target;
        // The bottom inset is copied into L0 only while E0 is set; a bottom change alone never
        // triggers the repositioning below.
        if (bab.E0) {
            bab.L0 = insets.getBottomInset();
        }
        boolean leftChanged = false;
        // With F0 unset, leftChanged stays false and N0 keeps its old value.
        if (bab.F0) {
            leftChanged = bab.N0 != insets.getLeftInset();
            bab.N0 = insets.getLeftInset();
        }
        boolean rightEnabled = bab.G0;
        // togglePadding ends true only when G0 is set and the right inset moved; with M0 at 16 and
        // a new right inset of 24 it becomes true, while with G0 unset it copies the false flag.
        boolean togglePadding = rightEnabled;
        if (rightEnabled) {
            boolean rightChanged = bab.M0 != insets.getRightInset();
            bab.M0 = insets.getRightInset();
            togglePadding = rightChanged;
        }
        if (leftChanged || togglePadding) {
            // Cancel any running animations before repositioning.
            Animator animator = bab.v0;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bab.u0;
            if (animator2 != null) {
                animator2.cancel();
            }
            bab.J();
            bab.I();
        }
        // The incoming insets are returned unchanged.
        return insets;
    }

    @Override
    public boolean onSubMenuSelected(menuview.MenuBuilder rootMenu) {
        androidx.appcompat.widget.m_2 outer = (androidx.appcompat.widget.m_2) this.target;
        // Selecting the root menu itself returns false without touching T or z.
        if (rootMenu == outer.x) {
            return false;
        }
        // Records v of the submenu's item in T before delegating; false is returned when z is
        // unset.
        outer.T = ((menuview.SubMenuItem) rootMenu).menuItem.v;

        boolean defaultResult = false;
        if (outer.z != null) {
            defaultResult = outer.z.onSubMenuSelected(rootMenu);
        }
        return defaultResult;
    }

    @Override
    public InsetsCompat onCollapsingInsets(View view, InsetsCompat insets) {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.target;
        WeakHashMap tags = KeyEventCompat.tags;
        // V holds the insets only while the layout fits system windows, otherwise null, and layout
        // is requested only when that value changes, so repeated identical dispatches cause no
        // relayout.
        InsetsCompat newInsets = layout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(layout.V, newInsets)) {
            layout.V = newInsets;
            layout.requestLayout();
        }
        // Returns c() of the insets' impl rather than the incoming insets.
        return insets.impl.c();
    }

    @Override
    public boolean onMenuItemClick(menuview.MenuBuilder menu, MenuItem item) {
        // Only type 5 forwards clicks, to the toolbar's m0; a null m0 or any other type reports
        // not handled.
        switch (type) {
            case 5: {
                Toolbar outer = (Toolbar) target;
                menuview.MenuItemCallback menuItemCallback = outer.m0;
                return menuItemCallback != null && menuItemCallback.onMenuItemClick(menu, item);
            }
            default:
                return false;
        }
    }

    @Override
    public void onPageSelectedChanged(int position) {
    }

    @Override
    public void onSearchTextChange(String query) {
        // Branches the same way as onQueryChanged: type 18 filters the detail activity, other
        // types the search activity.
        switch (type) {
            case 18: {
                SearchFilter outer = ((ConfigurationItemDetailActivity) target).a0;
                SearchFilterer f = new SearchFilterer(outer);
                f.filter(query);
                return;
            }
            default: {
                SearchFilter outer = ((ConfigurationItemsSearchActivity) target)
                        .U
                        .w0;
                SearchFilterer f = new SearchFilterer(outer);
                f.filter(query);
                return;
            }
        }
    }

    @Override
    public void onError(String str) {
        // Wrapping the message in a new Exception gives the logger a throwable carrying this
        // call's stack.
        Exception e = new Exception(str);
        ((logging.Logger2) target).logError(e);
    }

    @Override
    public void onScroll(int position, float positionOffset) {
    }

    @Override
    public void onMenuOpened(menuview.MenuBuilder menu) {
        // Type 5 serves a Toolbar; every other type serves a WindowDelegate.
        switch (type) {
            case 5: {
                Toolbar toolbar = (Toolbar) this.target;
                androidx.appcompat.widget.m_2 presenter = toolbar.v.O;
                // Listeners in e0.x are each notified unless a presenter exists and g() returns
                // true, so a missing presenter still notifies them; iterating a
                // CopyOnWriteArrayList walks a snapshot, so listeners added or removed during the
                // loop do not disturb it.
                if (presenter == null || !presenter.g()) {
                    for (menuhost.ItemListener2 itemListener
                            : (CopyOnWriteArrayList<menuhost.ItemListener2>) toolbar.e0.x) {
                        itemListener.listener.s();
                    }
                }
                // m0 hears about the open after the listeners, and only when set.
                menuview.MenuItemCallback menuItemCallback = toolbar.m0;
                if (menuItemCallback != null) {
                    menuItemCallback.onMenuOpened(menu);
                }
                return;
            }
            default: {
                WindowDelegate windowDelegate = (WindowDelegate) this.target;
                // When p() is true the panel-closed callback fires; otherwise the menu is opened
                // only after onPreparePanel with feature 0 agrees.
                boolean showing = windowDelegate.decor.a.p();
                Window.Callback callback = windowDelegate.callback;
                if (showing) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                return;
            }
        }
    }

    /**
     * Builds the rows for one network config: an implementation header, up to four status rows, an
     * optional section of per-key rows, then an ad-load header and item.
     */
    public ArrayList buildTestItems(Context context) {
        ArrayList testItemModels = new ArrayList();
        testItemModels.add(new HeaderItem(StringResources.gmts_section_implementation));
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        // Check if the SDK is available.
        if (networkConfig.f().h() != null) {
            TestState verificationState = networkConfig.r();
            String sdkLabel = context.getString(StringResources.gmts_sdk);
            String existenceMessage = context.getString(verificationState.getExistenceMessageResId());
            String sdkVersion = networkConfig.s();
            String sdkMessage = sdkVersion != null
                    ? context.getString(StringResources.gmts_version_string_format, existenceMessage, sdkVersion)
                    : existenceMessage;

            testItemModels.add(
                    new InfoLabelItem(
                            sdkLabel,
                            sdkMessage,
                            verificationState));
        }
        // Check if the adapter is available.
        TestState adapterVerificationResult = networkConfig.h();
        // The adapter row follows the same pattern, with the version from j() formatted in only
        // when it is non-null.
        if (adapterVerificationResult != null) {
            String adapterLabel = context.getString(StringResources.gmts_adapter);
            String adapterMessage = context.getString(adapterVerificationResult.getExistenceMessageResId());
            String adapterVersion = networkConfig.j();
            if (adapterVersion != null) {
                adapterMessage = context.getString(StringResources.gmts_version_string_format, adapterMessage, adapterVersion);
            }
            testItemModels.add(
                    new InfoLabelItem(
                            adapterLabel,
                            adapterMessage,
                            adapterVerificationResult));
        }
        // Check if the manifest is set up properly.
        TestState manifestVerificationResult = networkConfig.n();
        // The manifest row carries only the existence message, never a version.
        if (manifestVerificationResult != null) {
            testItemModels.add(
                    new InfoLabelItem(
                            context.getString(StringResources.gmts_manifest),
                            context.getString(manifestVerificationResult.getExistenceMessageResId()),
                            manifestVerificationResult));
        }
        // Check the adapter's initialization status.
        if (!networkConfig.x()) {
            String initLabel = context.getString(StringResources.gmts_adapter_initialization_status);
            InitStatus initStatus = networkConfig.i();
            TestState initTestItemModelResult =
                    initStatus != null && initStatus.getState() == InitState.READY
                            ? TestState.OK
                            : TestState.ERROR;
            String initTestItemModelMessage =
                    initTestItemModelResult == TestState.OK
                            ? context.getString(StringResources.gmts_status_ready)
                            : context.getString(StringResources.gmts_status_not_ready);

            testItemModels.add(
                    new InfoLabelItem(
                            initLabel,
                            initTestItemModelMessage,
                            initTestItemModelResult));
        }
        // One row per listed key; OK when the value it maps to is found.
        Map permissions = networkConfig.f().k();
        if (!permissions.keySet().isEmpty()) {
            testItemModels.add(
                    new HeaderItem(
                            com.google.android.ads.mediationtestsuite.utils.s_2.a().d()));
            for (String key : (Set<String>) permissions.keySet()) {
                String variableName = (String) permissions.get(key);
                TestState testState =
                        networkConfig.w().get(variableName) != null ? TestState.OK : TestState.ERROR;
                testItemModels.add(new InfoLabelItem(key, context.getString(testState.getExistenceMessageResId()), testState));
            }
        }
        // Add the item to run the ad load test.
        testItemModels.add(new HeaderItem(StringResources.gmts_ad_load));
        testItemModels.add(new AdLoadItem(networkConfig));
        return testItemModels;
    }

    public String getSubtitle(Context context) {
        // y() true selects the open-bidding subtitle, false the waterfall one.
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        return context
                .getResources()
                .getString(
                        networkConfig.y()
                                ? StringResources.gmts_subtitle_open_bidding_ad_source
                                : StringResources.gmts_subtitle_waterfall_ad_source);
    }

    public String getDescription(Context context) {
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        // Returns l() of the network config with no use of the context.
        return networkConfig.l();
    }

    public void sendSessionEvent(Session session) {
        // The logger is fetched from the provider on every call and must also be a Transport for
        // the cast below.
        eventlog.SessionLogger sessionLogger =
                (eventlog.SessionLogger) ((providers.Provider) target).get();
        eventlog.Payload payload = new eventlog.Payload("json");
        functions.Supplier supplier = new functions.Supplier(this, 4);
        transportruntime.Transport transport =
                (transportruntime.Transport) sessionLogger;
        // Sends the session through the FIREBASE_APPQUALITY_SESSION transport with a json payload,
        // a supplier built from this instance with 4, and DEFAULT priority.
        transport.getTransport("FIREBASE_APPQUALITY_SESSION", payload, supplier)
                .a0(new eventlog.SessionRequest(
                        session,
                        eventlog.Priority.DEFAULT,
                        null));
    }

    public void completeDeferred(Sender $sender, List children) {
        coroutines.Deferred outer = (coroutines.Deferred) this.target;
        // The sender and children are wrapped together so the deferred completes with a single
        // value.
        ControlsCallback call = new ControlsCallback($sender, children);
        ((coroutines.DeferredState) outer).complete(call);
    }

    public String getDisplayName() {
        // Takes element 0 of the target, which must be a Version, and returns its name.
        return ((Version)(((com.google.android.gms.internal.play_billing.e_2) this.target).get(0))).getName();
    }

    /**
     * Type 1: targets the list held by the given holder.
     */
    public TaggedDelegate(holders.Holder outer) {
        // The holder's value is cast to e_2 and paired with type 1.
        this((com.google.android.gms.internal.play_billing.e_2) outer.value, 1);
    }

    /**
     * Type-only constructor. Types 9 and 17 start with a new map or a
     * main-thread handler as target; other types start with none.
     */
    public TaggedDelegate(int type) {
        // Types other than 9 and 17 leave target null until it is set through the public field.
        this.type = type;
        switch (type) {
            case 9:
                this.target = new HashMap<>();
                break;
            case 17:
                // Bound to the main looper, so work posted to it runs on the main thread whichever
                // thread built the delegate.
                this.target = new Handler(Looper.getMainLooper());
                break;
            default:
                break;
        }
    }

    /**
     * type=20 constructor — builds a storage URI with a "b" segment for the
     * given URI's authority and, for a non-root path, an "o" segment for it.
     */
    public TaggedDelegate(Uri uri) {
        // The built URI is stored in target under type 20 instead of a listener target.
        this.type = 20;
        Uri base = storage.Constants.baseUri;
        String bucketAuthority = uri.getAuthority();
        // The authority is appended already encoded after b, so it is not escaped again.
        Uri.Builder b = base.buildUpon().appendPath("b").appendEncodedPath(bucketAuthority);
        // A normalized path of a/b.png becomes the single o segment a%2Fb.png, since appendPath
        // encodes slashes.
        String path = paths.PathUtils.normalize(uri.getPath());
        // An empty or root path yields the bucket URI with no o segment.
        if (path.length() > 0 && !"/".equals(path)) {
            b = b.appendPath("o").appendPath(path);
        }
        this.target = b.build();
    }
}
