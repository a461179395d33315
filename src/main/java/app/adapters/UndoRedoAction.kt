/*
 * Replays one layer move as an undo or redo step: the adapter reorders its list, then the
 * EditorScreen applies that order and refreshes its layer list.
 */
package app.adapters

import app.dorratra.util.EditorUtils
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack

class UndoRedoAction(val layerAdapter: LayerAdapter, val fromPosition: Int, val toPosition: Int)
    : UndoRedoCallBack {
    override fun performUndoRedo() {
        layerAdapter.moveItem(fromPosition,toPosition)
        layerAdapter.notifyItemMoved(fromPosition,toPosition)
        val context = layerAdapter.context as EditorScreen
        context.applyLayerOrder()
        EditorUtils.refreshLayerList(context,true)
    }
}
