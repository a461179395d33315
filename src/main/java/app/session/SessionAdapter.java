/*
 * Forwards many unrelated callbacks to one untyped delegate, casting it to the type each method
 * expects: SharedPreferences, ContentProviderClient, ContentInfo.Builder, a floating action
 * button, navigation and inset-aware views, a ViewModel initializer array, a ScreenState, or
 * analytics objects. Which methods work depends on what a constructor or factory stored in
 * delegate, and a method meant for another delegate type fails with ClassCastException. The
 * session methods form a chain: checkSessionTimeout and handleSessionResume decide whether a
 * session has expired and then call startNewSession, which stores the session id and logs the
 * start events. getInstance keeps one preference-backed instance in a static field.
 */
package app.session;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavOptions;
import navigation.RelativePadding;

import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigationrail.NavigationRailView;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import runtime.ClassReference;
import runtime.IconViewHolder;

import widget.EventListener;
import widget.FontHolder;
import widget.ViewLayoutUtils;

import app.analytics.AppMeasurementImpl;
import app.analytics.ConsentSettings;
import app.analytics.ConsentStatus;
import app.analytics.EventCallback;
import app.analytics.EventManager;
import app.analytics.LogResultCallback;
import app.analytics.ResponseSink;
import app.analytics.SessionStorage;
import app.analytics.TaskExecutor;

import compat.ContentInfoCompat;
import compat.Releasable;
import compat.ViewListener;
import compat.WindowInsetsCompat;

import app.dispatch2.ContentInfoWrapper;
import app.dispatch2.DispatchCallback;
import app.dispatch3.EditorHelpers;

import presenter.MenuPresenter;

import suppliers.Supplier;

import navui.DestinationAnimations;
import navui.GraphAnimations;
import navui.NavigationUI;

import helpers.MenuKeyHelper;

import util.TaskUtils;

import text.PathUtils;

import menu.MenuBuilder;
import menu.MenuItemCallback;

import functions.RequestProcessor;

import graphics.Insets;

import viewmodel.CreationExtras;
import viewmodel.ViewModelInitializer;

import screen.ScreenState;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskProcessor;

public final class SessionAdapter
        implements Sender,
        DispatchCallback,
        MenuPresenter,
        ViewListener,
        EventCallback,
        LogResultCallback,
        Releasable,
        Factory,
        TaskProcessor,
        MenuItemCallback,
        EventListener
{
    /**
     * The only state every method reads; its runtime type decides which methods are usable. It is
     * public and mutable, so getInstance can fill it after construction.
     */
    public Object delegate;

    /**
     * Kind 20 wraps a new TaskCompletionSource; any other kind wraps a nested adapter built with
     * kind 20, so new SessionAdapter(5).delegate is a SessionAdapter whose delegate is a
     * TaskCompletionSource.
     */
    public SessionAdapter(int kind) {
        switch (kind){
            case 20:
                delegate = new TaskCompletionSource();
                break;
            default:
                delegate = new SessionAdapter(20);
                break;
        }
    }
    public static SessionAdapter instance;
    /**
     * Created on the first call and reused after that, so the context matters only on that first
     * call; the preferences file is named after the package and opened with mode 0 (private).
     */
    public static SessionAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new SessionAdapter();
            instance.delegate = context.getSharedPreferences(context.getPackageName(), 0);
        }
        return instance;
    }

    /**
     * Only a one-character code goes through ConsentSettings.fromChar; null, empty or longer codes
     * give UNINITIALIZED, so "ab" yields UNINITIALIZED. The resulting status becomes the delegate
     * through the Object constructor.
     */
    public static SessionAdapter ofCode(String code) {
        ConsentStatus status = TextUtils.isEmpty(code) || code.length() > 1
                ? ConsentStatus.UNINITIALIZED
                : ConsentSettings.fromChar(code.charAt(0));
        return new SessionAdapter(status);
    }

    /**
     * All five arguments pass unchanged to the delegate, which must be a ResponseSink.
     */
    @Override
    public void onResponse(
            String url,
            int code,
            Throwable error,
            byte[] response,
            Map reponseHeadears)
    {
        ((ResponseSink)delegate).onResponse(
                url,
                code,
                error,
                response,
                reponseHeadears
        );
    }

    @Override
    public void logErrorEvent(
            String name,
            String description,
            Bundle params)
    {
        // Only a null or empty name logs anything: an "_err" event with origin "auto", the given
        // params and the current wall-clock time, and description is not used. A non-empty name
        // ends in IllegalStateException.
        if (TextUtils.isEmpty(name)) {
            EventManager var = (EventManager) delegate;
            ((AppMeasurementImpl) var.container).clock.getClass();
            var.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
        } else {
            EventManager var = (EventManager) delegate;
            ((AppMeasurementImpl) var.container).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Builds the ContentInfo from the delegate builder and wraps it so callers get the compat
     * type; the delegate must be a ContentInfo.Builder.
     */
    @Override
    public ContentInfoCompat build2() {
        return new ContentInfoCompat(new ContentInfoWrapper(
                ((ContentInfo.Builder)delegate).build()));
    }

    @Override
    public void close() {
        // A null client is tolerated, and nothing is released in that case.
        ContentProviderClient client = (ContentProviderClient)delegate;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient)delegate;
        if (client == null) {
            return null;
        } else {
            Cursor cursor;
            try {
                cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
                return null;
            }

            return cursor;
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        ClassReference kclass = IconViewHolder.classReferenceOf(modelClass);
        ViewModelInitializer[] initializerArray =(ViewModelInitializer[])delegate;
        // Scanning a copy leaves the delegate array itself untouched.
        initializerArray = Arrays.copyOf(initializerArray, initializerArray.length);
        Intrinsics.checkNotNullParameter(initializerArray, "initializers");
        ViewModelInitializer initializerWrapper = null;
        ViewModel vm = null;
        int index = 0;

        for(int length = initializerArray.length; index < length; ++index) {
            ViewModelInitializer viewModelInitializer = initializerArray[index];
            if (Intrinsics.areEqual(viewModelInitializer.clazz, kclass)) {
                initializerWrapper = viewModelInitializer;
                break;
            }
        }
        if (initializerWrapper != null) {
            RequestProcessor initializer = initializerWrapper.initializer;
            if (initializer != null) {
                vm = (ViewModel)initializer.invoke(extras);
            }
        }
        if (vm == null) {
            String className = EditorHelpers.nameOf(kclass);
            String message = "No initializer set for given class " + className;
            throw new IllegalArgumentException(message.toString());
        } else {
            return vm;
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        // Like setLinkUri and setFlags, this hands the delegate builder to an sg1 helper along
        // with the value.
        sg1.u((ContentInfo.Builder)delegate, extras);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        sg1.t((ContentInfo.Builder)delegate, linkUri);
    }


    /**
     * The collapsed size serves as both width and height, and the collapsed padding as both start
     * and end padding, so the collapsed button is square.
     */
    @Override public int getHeight() {
        return ((ExtendedFloatingActionButton)delegate).getCollapsedSize();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions come from the collapsed size, which keeps the params consistent with
        // getWidth and getHeight.
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)delegate;
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    @Override public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton)delegate).getCollapsedPadding();
    }

    @Override public int getPaddingStart() {
        return ((ExtendedFloatingActionButton)delegate).getCollapsedPadding();
    }

    @Override public int getWidth() {
        return ((ExtendedFloatingActionButton)delegate).getCollapsedSize();
    }

    @Override
    public void applyTypeface(Typeface typeface)
    {
        // Recalculates only when updateTypeface reports a change, passing false.
        FontHolder holder = (FontHolder)delegate;
        if (holder.updateTypeface(typeface)) {
            holder.recalculate(false);
        }
    }

    @Override
    public ViewModel create(ClassReference modelClass, CreationExtras extras) {
        // Hands the class reference to MenuKeyHelper with this adapter as the factory.
        return MenuKeyHelper.createViewModel(this, modelClass, extras);
    }


    @Override
    public void setFlags(int flags) {
        sg1.s((ContentInfo.Builder)delegate, flags);
    }

    @Override
    public WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets, RelativePadding initPadding) {
        final Insets systemInsetsBar = insets.impl.getInsets(7);
        final NavigationRailView view_ = (NavigationRailView)delegate;
        boolean paddingTopSystemWindowInsets = view_.paddingTopSystemWindowInsets != null
                ? view_.paddingTopSystemWindowInsets.booleanValue()
                : view_.getFitsSystemWindows();
        boolean paddingBottomSystemWindowInsets = view_.paddingBottomSystemWindowInsets != null
                ? view_.paddingBottomSystemWindowInsets.booleanValue()
                : view_.getFitsSystemWindows();
        boolean paddingStartSystemWindowInsets = view_.paddingStartSystemWindowInsets != null
                ? view_.paddingStartSystemWindowInsets.booleanValue()
                : view_.getFitsSystemWindows();

        if (paddingTopSystemWindowInsets) {
            initPadding.top += systemInsetsBar.top;
        }

        if (paddingBottomSystemWindowInsets) {
            initPadding.bottom += systemInsetsBar.bottom;
        }

        if (paddingStartSystemWindowInsets) {
            // Start maps to the right inset in RTL and to the left inset otherwise: with left 0
            // and right 24 in RTL, start grows by 24.
            int dp = ViewLayoutUtils.isLayoutRtl(view) ? systemInsetsBar.right : systemInsetsBar.left;
            initPadding.start += dp;
        }

        int start = initPadding.start;
        int top = initPadding.top;
        int end = initPadding.end;
        int bottom = initPadding.bottom;
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }


    /**
     * The two coordinates are read from keys built by PathUtils.concat from key and the X or Y
     * suffix. Each coordinate falls back to defPos on its own, so one stored and one missing value
     * mixes saved and default values.
     */
    public Point loadPoint(String key, Point defPos) {
        String suffixX = PathUtils.concat(key, "_SELECTOR_X");
        SharedPreferences preferences = (SharedPreferences)delegate;
        int x = preferences.getInt(suffixX, defPos.x);
        int y = preferences.getInt(PathUtils.concat(key, "_SELECTOR_Y"), defPos.y);

        return new Point(x, y);
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        ScrimInsetsFrameLayout view_ = (ScrimInsetsFrameLayout)delegate;
        // The rect is created on first use and reused on later calls.
        if (view_.insets == null) {
            view_.insets = new Rect();
        }
        view_.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        view_.onInsetsChanged(insets);
        // Drawing is switched off when the system-window insets are all zero or there is no
        // foreground to draw over them.
        final boolean willNotDraw = insets.impl.getSystemWindowInsets().equals(Insets.NONE)
                || view_.insetForeground == null;
        view_.setWillNotDraw(willNotDraw);
        view_.postInvalidateOnAnimation();

        // Returns the insets with system-window insets consumed, so the caller sees them as
        // handled.
        return insets.impl.consumeSystemWindowInsets();
    }

    @Override
    public boolean onMenuItemSelected(
            MenuBuilder menu,
            MenuItem menuItem) {
        // Returns false without navigating when the bar has no selection listener. Otherwise the
        // listener must be a Supplier whose value is the NavController.
        NavigationBarView barView = (NavigationBarView)delegate;
        if (barView.selectedListener != null) {
            NavController navController = (NavController) ((Supplier)barView.selectedListener).value;
            Intrinsics.checkNotNullParameter(navController, "$navController");
            Intrinsics.checkNotNullParameter(menuItem, "item");
            // Both the current entry and its parent must be non-null, or checkNotNull throws
            // before any navigation.
            NavBackStackEntry topDestStack = navController.getCurrentDestination();
            Intrinsics.checkNotNull(topDestStack);
            NavDestination topDest = topDestStack.parent;
            Intrinsics.checkNotNull(topDest);
            int itemId = menuItem.getItemId();

            int enterAnim = DestinationAnimations.nav_default_enter_anim;
            int exitAnim = DestinationAnimations.nav_default_exit_anim;
            int popEnterAnim = DestinationAnimations.nav_default_pop_enter_anim;
            int popExitAnim = DestinationAnimations.nav_default_pop_exit_anim;
            // Destination animations are the default. If the item id resolves (searching with
            // true) to a NavGraph, the graph animation set is used instead.
            if (topDest.findNode(itemId, true) instanceof NavGraph) {
                enterAnim = GraphAnimations.nav_default_enter_anim;
                exitAnim = GraphAnimations.nav_default_exit_anim;
                popEnterAnim = GraphAnimations.nav_default_pop_enter_anim;
                popExitAnim = GraphAnimations.nav_default_pop_exit_anim;
            }

            // Items outside the secondary category pop up to the graph's start destination
            int popUpTo;
            boolean saveState;
            // An order with none of the masked bits set pops up to the start destination's id and
            // saves state; any masked bit gives popUpTo -1 without saved state.
            if ((menuItem.getOrder() & 196608) == 0) {
                popUpTo = TaskUtils.findStartDestination(navController.getGraph()).id;
                saveState = true;
            } else {
                popUpTo = -1;
                saveState = false;
            }

            NavOptions navOptions = new NavOptions(
                    true,
                    true,
                    popUpTo,
                    false,
                    saveState,
                    enterAnim,
                    exitAnim,
                    popEnterAnim,
                    popExitAnim
            );

            try {
                // After navigating, the method returns true when there is no current destination,
                // and otherwise the negation of matchDestination for the item id. An
                // IllegalArgumentException from navigate is logged and reported as true.
                navController.navigate(menuItem.getItemId(), navOptions);
                topDestStack = navController.getCurrentDestination();
                if (topDestStack == null) {
                    return true;
                } else {
                    return !NavigationUI.matchDestination(topDestStack, menuItem.getItemId());
                }
            } catch (IllegalArgumentException e) {
                String message = "Ignoring onNavDestinationSelected for MenuItem " + d0_2.l(navController.context, menuItem.getItemId()) + " as it cannot be found from the current destination " + navController.getCurrentDestination();
                Log.i("NavigationUI", message, e);
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public Object processEvent(Task task)
    {
        // A successful task always copies pendingValue into target.value, while a failed one does
        // so only when applyAlways is set. The same task is returned either way.
        if (!task.isSuccessful()) {
            ScreenState var = (ScreenState)delegate;
            if (!var.applyAlways) {
                return task;
            }
        }
        ((ScreenState)delegate).target.value = ((ScreenState)delegate).pendingValue;
        return task;
    }

    /**
     * Must run on the worker thread. Expiry is tested against wall-clock time. An expired session
     * is marked pending, and a new one starts right away only when the process importance is
     * foreground; otherwise the pending flag stays set for handleSessionResume.
     */
    public void checkSessionTimeout()
    {
        TaskExecutor executor = ((TaskExecutor)delegate);
        executor.checkOnWorkerThread();
        SessionStorage sessionStorage = executor.getStorage();
        AppMeasurementImpl container = ((AppMeasurementImpl)executor.container);
        container.clock.getClass();
        if (sessionStorage.isSessionExpired(System.currentTimeMillis())) {
            executor.getStorage().sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is the foreground importance level
            if (runningAppProcessInfo.importance == 100) {
                executor.getLogger().info.log(
                        "Detected application was in foreground");
                container.clock.getClass();
                startNewSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Expiry at the given time marks a session pending and resets the store. lastActivity is then
     * set to time, and any pending session, whether flagged here or earlier by
     * checkSessionTimeout, starts with that same time. alreadyMeasured is not read.
     */
    public void handleSessionResume(boolean alreadyMeasured, long time)
    {
        TaskExecutor executor = (TaskExecutor)delegate;
        executor.checkOnWorkerThread();
        executor.checkInitialized();
        AppMeasurementImpl container = ((AppMeasurementImpl)executor.container);
        if (executor.getStorage().isSessionExpired(time)) {
            executor.getStorage().sessionPending.set(true);
            container.getStore().reset();
        }

        executor.getStorage().lastActivity.set(time);
        if (executor.getStorage().sessionPending.get()) {
            startNewSession(time);
        }
    }

    /**
     * Nothing to release when the menu closes.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu) {
    }


    /**
     * While measurement is disabled this returns early and leaves sessionPending unchanged, so a
     * later call can still start the session.
     */
    public void startNewSession(long firstVisitTS)
    {
        TaskExecutor executor = (TaskExecutor)delegate;
        executor.checkOnWorkerThread();
        AppMeasurementImpl container = ((AppMeasurementImpl)executor.container);
        if (!container.isEnabled()) {
            return;
        }
        executor.getStorage().lastActivity.set(firstVisitTS);

        container.clock.getClass();
        // The logged value is elapsed realtime since boot, not firstVisitTS.
        executor.getLogger().info.logValue(
                "Session started, time",
                Long.valueOf(SystemClock.elapsedRealtime())
        );
        // The session id is the start time in whole seconds: 123456789 ms gives 123456. The same
        // value goes to the "_sid" property, the stored sessionId and the "_s" event.
        long firstVisitTSSec = firstVisitTS / 1000L;
        executor.getEventLogger().setUserProperty(
                firstVisitTS,
                Long.valueOf(firstVisitTSSec),
                "auto",
                "_sid"
        );
        executor.getStorage().sessionId.set(firstVisitTSSec);
        // The pending flag is cleared only after the new id is stored.
        executor.getStorage().sessionPending.set(false);
        Bundle firstVisitParams = new Bundle();
        firstVisitParams.putLong("_sid", firstVisitTSSec);
        executor.getEventLogger()
                .logEvent(
                        "auto",
                        "_s",
                        firstVisitTS,
                        firstVisitParams);
        String current = executor.getStorage().firstReferrer.get();
        // "_ssr" is logged only when a non-empty first referrer is stored.
        if (!TextUtils.isEmpty(current)) {
            Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", current);
            executor.getEventLogger().logEvent("auto", "_ssr", firstVisitTS, referrerParams);
        }
    }


    /**
     * Leaves delegate null for getInstance to fill in.
     */
    public SessionAdapter() {
    }

    /**
     * Stores the delegate as given; the caller picks the type and therefore which methods work.
     */
    public SessionAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public SessionAdapter(ClipData data, int flags) {
        // Stores whatever sg1.k returns for the clip and flags; the ContentInfo methods cast it to
        // ContentInfo.Builder.
        this.delegate = sg1.k(data, flags);
    }
}
