/*
 * Listens for ad events and reacts according to mode. Built for an EditorScreen, mode 0 records on
 * ad close that the rewarded video was watched and sets isShadowApplied. Mode 1 ends the editing
 * session both when the ad closes and when it fails to load. Built with a mediation listener, mode
 * is 2, and open and close events are forwarded to the target after a main-thread check.
 */
package app.editor

import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.dorratra.util.EditorUtils
import ads.InterstitialAdsHelper
import preconditions.Checks
import com.bumptech.glide.Prefs
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.mn
import com.google.android.gms.internal.ads.xn0
import logging.LogUtils
import mediationevents.MediationEventListener

class ActionTask : AdListener {
    val mode: Int
    val target: Any

    // ---------------- constructors ----------------
    constructor(screen: EditorScreen, id: Int) : super() {
        // Only 0 and 1 have their own branch. Any other id sends onAdClosed to _run_2, whose cast
        // expects the target set by the second constructor.
        this.mode = id
        this.target = screen
    }

    constructor(adView: AbstractAdViewAdapter, listener: MediationEventListener) : super() {
        this.mode = 2
        this.target = listener
    }

    override fun onAdClosed() {
        when (mode) {
            0 -> _run_0()
            1 -> _run_1()
            else -> _run_2()
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Only mode 1 reacts to a failed load, running the same cleanup as a close.
        if (mode != 1) return
        _run_1(error)
    }

    override fun onAdOpened() {
        if (mode != 2) return
        val adListener = target as xn0

        // The main-thread check runs before forwarding. A RemoteException from the forwarded call
        // is logged and not rethrown.
        Checks.checkMainThread("#008 Must be called on the main UI thread.")
        LogUtils.logInfo("Adapter called onAdOpened.")
        try {
            (adListener.w as mn).r()
        } catch (e: RemoteException) {
            LogUtils.logWarning("#007 Could not call remote method.", e)
        }
    }

    // ---------------- run variants ----------------
    private fun _run_0() {
        val screen = target as EditorScreen
        // Remember that the rewarded video was watched
        val preferences = Prefs.preferences
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        val editor = preferences.edit()
        editor.putBoolean("watched_video_ad", true)
        editor.apply()
        // 8 is View.GONE, so the badge and button disappear once the reward is earned.
        screen.binding.videoAdBadge.setVisibility(8)
        screen.binding.videoAdButton.setVisibility(8)
        screen.isShadowApplied = true
    }

    private fun _endEditing(screen: EditorScreen) {
        screen.clearTextSelection()
        screen.clearStickerSelection()
        screen.clearLogoSelection()

        // Hide the keyboard.
        val currentFocus: View? = screen.getCurrentFocus()
        // The keyboard is hidden only when some view has focus, because hideSoftInputFromWindow
        // needs that view's window token. The current EditText also loses its cursor and focus.
        if (currentFocus != null) {
            val editText: EditText? = screen.currentEditText

            if (editText != null) {
                editText.setCursorVisible(false)
                editText.clearFocus()
            }

            val method = screen.getSystemService("input_method") as InputMethodManager
            method.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
        }

        screen.hideOverlays()

        // Reset EditorScreen-level edit flags
        screen.hasPendingEdit = false
        // hasPendingEdit is cleared and isEditing is set before the format controls are updated.
        screen.isEditing = true

        EditorUtils.updateFormatControls(screen)

        // A failure to clear the interstitial reference is printed and ignored.
        try {
            InterstitialAdsHelper.interstitialAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun _run_1() {
        val x = target as EditorScreen

        _endEditing(x)
    }

    private fun _run_1(m: LoadAdError) {
        // same body as _run_1
        val screen = target as EditorScreen

        _endEditing(screen)
    }

    private fun _run_2() {
        val adListener = target as xn0

        Checks.checkMainThread("#008 Must be called on the main UI thread.")
        LogUtils.logInfo("Adapter called onAdClosed.")
        try {
            (adListener.w as mn).c()
        } catch (e: RemoteException) {
            LogUtils.logWarning("#007 Could not call remote method.", e)
        }
    }
}
