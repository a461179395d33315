package com.melbetia.dorratra.undoredomanager;

/**
 * One recorded operation, run once when popped from either stack.
 */
public interface UndoRedoCallBack {

    //define callback interface
    void performUndoRedo();
}
