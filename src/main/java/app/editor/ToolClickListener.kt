/*
 * Handles clicks for several screens through one listener whose behavior is chosen by type. owner
 * and payload are cast according to that type, so a mismatched pair throws ClassCastException.
 * Type 0 selects a clip-art view in the editor, type 1 closes a dialog and opens the NewPremium
 * activity, and type 2 opens a draft dialog with click debouncing. Any other type opens a store
 * page and closes a dialog.
 */
package app.editor

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melbetia.dorratra.activities.NewPremium
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import app.adapters.IconAdapter
import app.drafts.DraftAdapter
import app.drafts.DraftViewHolder
import kotlin.jvm.internal.Ref

class ToolClickListener(
    val type: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val _editor = owner as EditorScreen
                val _selectTemp = payload as Ref.ObjectRef<*>
                
                // Selection is ignored while the editor has a pending edit. Otherwise the clicked
                // view, which must be a ClipArtTemplate, is stored in the shared Ref so the caller
                // sees the selection.
                if (!_editor.hasPendingEdit) _editor.apply {
                    (_selectTemp as Ref.ObjectRef<ClipArtTemplate?>).element = v as ClipArtTemplate

                    val _currentEditText = _editor.activeView
                    if (_currentEditText is EditText) {
                        _currentEditText.isCursorVisible = false
                    }

                    // The previously active clip art hides its controls, and any focused view's
                    // keyboard is dismissed before the active view switches.
                    val _tempView = _editor.activeView
                    if (_tempView is ClipArtTemplate) {
                        _tempView.hideControls()
                    }
                    val _view = _editor.currentFocus
                    if (_view != null) {
                        _editor.currentEditText?.let {
                            it.isCursorVisible = false
                            it.clearFocus()
                        }
                        (_editor.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            _view.windowToken,
                            0
                        )
                    }

                    _editor.activeView = _editor.currentClipArtTemplate

                    // selectedClipArt must be non-null here, because the !! throws otherwise.
                    if (_editor.selectedClipArt!!.imagePath != null) {
                        val imagePath: String = _editor.selectedClipArt!!.imagePath
                    }
                }
            }

            1 -> {
                val _iconAdapter = payload as IconAdapter
                val `$premiumCardBinding` = owner as AlertDialog

                `$premiumCardBinding`.dismiss()
                // The adapter's context launches the activity after the dialog is dismissed.
                _iconAdapter.context.startActivity(
                    Intent(
                        _iconAdapter.context,
                        NewPremium::class.java
                    )
                )
            }

            2 -> {
                val _draftAdapter = owner as DraftAdapter
                val _hol = payload as DraftViewHolder

                // Ignore clicks that come within a second of the previous one
                val currentTime = SystemClock.elapsedRealtime()
                // Clicks closer than 1000 ms to the last accepted one are dropped: with lastUpdate
                // 5000 and now 5600, the difference of 600 returns early. elapsedRealtime is
                // monotonic, so wall-clock changes do not affect this.
                if (currentTime - _draftAdapter.lastUpdate < 1000)
                    return
                _draftAdapter.lastUpdate = SystemClock.elapsedRealtime()
                Log.e("click", "cccc")
                val currentEnable = _draftAdapter.enabled

                _hol.thumbnail.apply {
                    try {
                        if (currentEnable) {
                            isEnabled = false
                            isClickable = false
                        }
                        // The position is checked against NO_POSITION and the current file count,
                        // so a detached holder or a shrunk list cannot index past files.
                        if(_hol.adapterPosition != RecyclerView.NO_POSITION)
                            if (_hol.adapterPosition < _draftAdapter.files.size) {
                                DraftAdapter.showDraftDialog(_draftAdapter, _hol.adapterPosition)
                            }
                        // The thumbnail is re-enabled on both the normal and the exception path,
                        // so a failure in the dialog cannot leave it unclickable.
                        _draftAdapter.enabled = false
                        isEnabled = true
                        isClickable = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isEnabled = true
                        isClickable = true
                    }

                }
            }
            else -> {
                val _context = owner as Context
                val `$premiumCardBinding` = payload as AlertDialog

                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                    )
                // Opens the fixed store URI through an ACTION_VIEW intent, then dismisses the
                // dialog passed as payload.
                _context.startActivity(intent)
                `$premiumCardBinding`.dismiss()
            }
        }
    }
}
