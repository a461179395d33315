/*
 * Drags a clip art or a clip art template around its RelativeLayout parent by rewriting its left
 * and top margins, and for templates it also drives selection, the ruler, page scrolling and the
 * edit panels on the editor screen. The two public constructors each fix the mode and the object
 * being dragged, and the private primary constructor means the mode is only ever 0 or 1. On
 * ACTION_DOWN the listener stores the finger's offset from the view's current margins. Each
 * ACTION_MOVE then places the view at the raw finger position minus that offset and writes the
 * same position into the caller's xs[0] and ys[0]. A per-object flag is cleared on down and set on
 * move, which tells a drag from a tap; for templates, ACTION_UP reads it to commit the new
 * position and then restores the editor.
 */
package app.logo.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArt
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.RulerView

/**
 * mode selects the branch of onTouch and the type that target is cast to. flags, xs and ys are
 * arrays owned by the caller; only index 0 of each is read or written, so the caller sees the
 * latest drag position without any return value.
 */
class ClipArtDragListener private constructor(
    private val mode: Int,
    private val target: Any,
    private val context: Context,
    private val flags: BooleanArray,
    private val xs: FloatArray,
    private val ys: FloatArray,
    private val detector: GestureDetector
) : View.OnTouchListener {

    // Constructor for ClipArt (mode 0)
    constructor(clipArt: ClipArt, context: Context, flags: BooleanArray, xs: FloatArray, ys: FloatArray) :
            this(MODE_CLIP_ART, clipArt, context, flags, xs, ys,
                GestureDetector(clipArt._context, TapGestureListener(0)))

    // Constructor for ClipArtTemplate (mode 1)
    constructor(clipArtTemplate: ClipArtTemplate, context: Context, flags: BooleanArray, xs: FloatArray, ys: FloatArray) :
            this(MODE_CLIP_ART_TEMPLATE, clipArtTemplate, context, flags, xs, ys,
                GestureDetector(clipArtTemplate.context, TapGestureListener(1)))

    /**
     * Returns true for every event in both modes, disabled objects included, so the listener
     * consumes the whole gesture and keeps receiving the MOVE and UP events that follow a DOWN.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (mode) {
            MODE_CLIP_ART -> {
                val clipArt = target as ClipArt
                // A disabled clip art still swallows the touch but is neither selected nor moved.
                if (clipArt.disabled) return true
                clipArt.hideOtherClipArts()
                val action = motionEvent.action
                val clipArtFlags = clipArt.flag
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        clipArt.self.invalidate()
                        detector.onTouchEvent(motionEvent)
                        clipArt.self.performClick()
                        // Cleared at the start of each gesture; only ACTION_MOVE sets it, so it
                        // stays false for a plain tap.
                        clipArtFlags[0] = false
                        if (clipArt.editable) clipArt.hideOtherClipArts()
                        if (!clipArt.frozen) {
                            clipArt.self.invalidate()
                            detector.onTouchEvent(motionEvent)
                            clipArt.self.performClick()
                            if (flags[0]) {
                                // startX is the finger's distance from the left margin: with
                                // leftMargin 50 and a touch at rawX 200 it becomes 150. The same
                                // holds for startY.
                                clipArt.startX = (motionEvent.rawX - clipArt.layoutParams.leftMargin).toInt()
                                clipArt.startY = (motionEvent.rawY - clipArt.layoutParams.topMargin).toInt()
                            } else {
                                clipArt.startX = (motionEvent.rawX - clipArt.layoutParams.leftMargin).toInt()
                                clipArt.startY = (motionEvent.rawY - clipArt.layoutParams.topMargin).toInt()
                            }
                            // x and y come back out equal to the current margins (200 - 150 = 50),
                            // so xs[0] and ys[0] record where the view sits when it is pressed.
                            val x = motionEvent.rawX - clipArt.startX
                            val y = motionEvent.rawY - clipArt.startY
                            xs[0] = 0.0f + x
                            ys[0] = 0.0f + y
                            // The parent must be a RelativeLayout; any other parent makes this
                            // cast throw ClassCastException.
                            clipArt.parentLayout = clipArt.parent as RelativeLayout
                            // Reset size and position when the view ends up outside its parent
                            if (!(xs[0] > -100.0f) || !(ys[0] > -100.0f) ||
                                !(xs[0] + view.width < clipArt.parentLayout.width + 100) ||
                                !(ys[0] + view.height < clipArt.parentLayout.height + 100)) {
                                // Triggers when any edge lies 100 px or more beyond the parent.
                                // With parent width 1080, view width 320 and x 900, the sum 1220
                                // is not below 1180, so the view snaps back to 320×320 at margins
                                // 32, 32.
                                view.layoutParams.height = 320
                                view.layoutParams.width = 320
                                view.requestLayout()
                                val params = clipArt.layoutParams
                                // The large negative right and bottom margins keep those margins
                                // from squeezing the view while the left and top margins push it
                                // toward the parent's far edges.
                                params.rightMargin = -9999999
                                params.bottomMargin = -9999999
                                params.leftMargin = 32
                                params.topMargin = 32
                                view.layoutParams = params
                            }
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Any move marks the gesture as a drag, even when the clip art is frozen
                        // and does not move.
                        clipArtFlags[0] = true
                        if (!clipArt.frozen) {
                            // With startX 150, a move to rawX 260 gives leftMargin 110, so the
                            // view follows the finger by the same 60 px.
                            val x = motionEvent.rawX - clipArt.startX
                            val y = motionEvent.rawY - clipArt.startY
                            xs[0] = 0.0f + x
                            ys[0] = 0.0f + y
                            clipArt.parentLayout = clipArt.parent as RelativeLayout
                            val params = clipArt.layoutParams
                            params.rightMargin = -9999999
                            params.bottomMargin = -9999999
                            params.leftMargin = x.toInt()
                            params.topMargin = y.toInt()
                            clipArt.self.layoutParams = params
                            if (xs[0] > -40.0f && ys[0] > -40.0f &&
                                xs[0] + view.width < clipArt.parentLayout.width + 40) {
                                view.height
                                clipArt.parentLayout.height
                            }
                        }
                    }
                }
                true
            }
            else -> { // MODE_CLIP_ART_TEMPLATE = 1
                // The tooltip is set up on every event for an editor screen, before the
                // freezeAndDisable check below.
                if (context is EditorScreen) context.setupClipTooltip()
                val template = target as ClipArtTemplate
                // freezeAndDisable swallows the touch without selecting or moving; plain freeze,
                // checked later, still allows selection.
                if (template.freezeAndDisable) return true
                template.hideSiblingControls()
                val action = motionEvent.action
                // This is the template's own array, so the value set on MOVE is still there when
                // ACTION_UP arrives in a later call.
                val triggered = template.touchTriggered
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        triggered[0] = false
                        // Selection and editor setup run only for an EditorScreen that is not
                        // editing. In every other case a down goes straight to the drag setup
                        // below.
                        if (context is EditorScreen && !context.isEditing) {
                            context.resetToolbarVisibility()
                            context.setCurrentView(template)
                            context.clipArtTemplate = template
                            // touchX and touchY keep the active view's position at press time;
                            // ACTION_UP passes them to setEditTextXY. activeView must be non-null
                            // here, or the !! throws.
                            template.touchX[0] = context.activeView!!.x
                            template.touchY[0] = context.activeView!!.y
                            context.setupClipTooltip()
                            context.hideOverlays()
                            // Page scrolling is disabled on down and enabled again on up, so the
                            // drag is not taken by nestedScrollView.
                            context.nestedScrollView!!.setScrollingEnabled(false)
                            if (context.activeView is ClipArtTemplate) {
                                // The screen's layout must contain R.id.rulerView as a RulerView
                                // with a non-null rulerVIew, or the cast or the !! throws.
                                val rulerView = context.findViewById<View>(R.id.rulerView) as RulerView
                                val activeClip = context.activeView as ClipArtTemplate
                                // The ruler shows the pressed template's percentage, and its
                                // scrolling is stopped.
                                rulerView.mValue = activeClip.percentage
                                val rulerVIew = rulerView.rulerVIew!!
                                rulerVIew.stopScroll()
                            }
                            context.refreshEditor()
                            context.refreshLayers()
                            // The border is shown only when no edit is pending.
                            if (!context.hasPendingEdit) {
                                template.borderView.setVisibility(View.VISIBLE)
                            }
                        }
                        if (template.isSelected) {
                            template.hideSiblingControls()
                        }
                        // A frozen template is still selected above but is neither resized nor
                        // given a new drag offset.
                        if (!template.freeze) {
                            template.self.invalidate()
                            detector.onTouchEvent(motionEvent)
                            template.self.performClick()
                            if (flags[0]) {
                                template.lastX = (motionEvent.rawX - template.layoutParams.leftMargin).toInt()
                                template.lastY = (motionEvent.rawY - template.layoutParams.topMargin).toInt()
                            } else {
                                template.lastX = (motionEvent.rawX - template.layoutParams.leftMargin).toInt()
                                template.lastY = (motionEvent.rawY - template.layoutParams.topMargin).toInt()
                            }
                            val x = motionEvent.rawX - template.lastX
                            val y = motionEvent.rawY - template.lastY
                            xs[0] = 0.0f + x
                            ys[0] = 0.0f + y
                            template.parentLayout = template.parent as RelativeLayout
                            // Each down restores the template to its width × height size.
                            view.layoutParams.height = template.height
                            view.layoutParams.width = template.width
                            view.requestLayout()
                            val params = template.layoutParams
                            params.rightMargin = -9999999
                            params.bottomMargin = -9999999
                            view.layoutParams = params
                        }
                    }
                    // ACTION_UP acts only for an EditorScreen that is not editing, and it ignores
                    // freeze.
                    MotionEvent.ACTION_UP -> {
                        if (context is EditorScreen) {
                            if (!context.isEditing) {
                                // Only a gesture that moved commits: the position after the drag
                                // and the one saved on down both go to setEditTextXY. The flag is
                                // then cleared, so a later tap does not commit again.
                                if (triggered[0]) {
                                    val startX = context.activeView!!.x
                                    template.startX[0] = startX
                                    val startY = context.activeView!!.y
                                    template.startY[0] = startY
                                    template.setEditTextXY(template.startX[0], template.startY[0],
                                        template.touchX[0], template.touchY[0], context, context.activeView)
                                    triggered[0] = false
                                }
                                context.setupClipTooltip()
                                // With no pending edit the editor panel is made visible; with one,
                                // the editor is only refreshed.
                                if (!context.hasPendingEdit) {
                                    ClipArtTemplate.setEditorVisibility(context, View.VISIBLE)
                                } else {
                                    template.editorScreen.refreshEditor()
                                }
                                if (!context.hasPendingEdit) {
                                    template.borderView.setVisibility(View.VISIBLE)
                                }
                                context.nestedScrollView!!.setScrollingEnabled(true)
                            }
                        }
                    }
                    // Uses the same offset arithmetic as the clip art move, based on the lastX and
                    // lastY stored on down.
                    MotionEvent.ACTION_MOVE -> {
                        triggered[0] = true
                        if (!template.freeze) {
                            val x = motionEvent.rawX - template.lastX
                            val y = motionEvent.rawY - template.lastY
                            xs[0] = 0.0f + x
                            ys[0] = 0.0f + y
                            template.parentLayout = template.parent as RelativeLayout
                            val params = template.layoutParams
                            params.rightMargin = -9999999
                            params.bottomMargin = -9999999
                            params.leftMargin = x.toInt()
                            params.topMargin = y.toInt()
                            template.self.layoutParams = params
                            if (xs[0] > -128.0f && ys[0] > -128.0f &&
                                xs[0] + view.width < template.parentLayout.width + 128) {
                                view.height
                                template.parentLayout.height
                            }
                        }
                        // While dragging, the editor panel is GONE and the controls are hidden.
                        // ACTION_UP brings them back.
                        if (context is EditorScreen) {
                            context.setupClipTooltip()
                            ClipArtTemplate.setEditorVisibility(context, View.GONE)
                            template.hideControls()
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * These are the only two values the private primary constructor ever receives.
     */
    companion object {
        private const val MODE_CLIP_ART = 0
        private const val MODE_CLIP_ART_TEMPLATE = 1
    }
}
