package com.melbetia.dorratra.undoredomanager;

import android.content.Context;

import java.util.Stack;

/**
 * NOTE : we have used stack to manage the events using Push and Pop
 */
public class UndoRedoManager {

    //Initialize the instance of Undostack and Redostack
    public Stack<UndoRedoCallBack> undoStack = new Stack<>();
    public Stack<UndoRedoCallBack> redoStack = new Stack<>();

    //will be used to show undo redo state
    public Boolean isUndoPerformed = false, canUndo = false;
    public Boolean isRedoPerformed = false, canRedo = false;

    Context context;

    //create constructor
    public UndoRedoManager(Context context){

        this.context = context;
    }

    //to perform redo
    public void redo(){

        // Refreshed before the pop, so canUndo and canRedo still count the popped entry unless the
        // callback calls registerEvent.
        setUndoRedoFlags();  //call to update enable disable state of undo redo button

        // Set before the callback runs so an event it registers lands on undoStack.
        isRedoPerformed = true;

        if(redoStack.size()!= 0){

            redoStack.pop().performUndoRedo();  //pop top event from redoStack and call performUndoRedo function
        }else{

            isUndoPerformed = isRedoPerformed = false;
        }
    }

    //to register event while performing any operation
    public void registerEvent(UndoRedoCallBack callback){

        // Only the first event registered during a callback is routed by these flags; they reset
        // right after, so later ones go to undoStack.
        if(isUndoPerformed){

            //an event registered while undoing is the inverse operation, so it becomes a redo
            redoStack.push(callback);    //push top event in redo stack

            isUndoPerformed = isRedoPerformed = false;
        }else if(isRedoPerformed) {

            undoStack.push(callback);  //push top event in undo stack

            isUndoPerformed = isRedoPerformed = false;

        }else{

            undoStack.push(callback); //push top event in undo stack
            redoStack.clear();        //a new edit drops what could be redone

            isUndoPerformed = isRedoPerformed = false;

        }

        setUndoRedoFlags(); //call to update enable disable state of undo redo button
    }

    //set flags to update enable disable state of undo and redo buttons
    public void setUndoRedoFlags(){

        if(undoStack.empty()){

            canUndo = false;
        }else{

            canUndo = true;
        }

        if(redoStack.empty()){

            canRedo = false;
        }else{
            canRedo = true;
        }
    }

    //to perform undo
    public void undo(){

        setUndoRedoFlags();         //call to update enable disable state of undo redo button

        // Set before the callback runs so the inverse operation it registers lands on redoStack.
        isUndoPerformed = true;

        if(undoStack.size()!=0){

            undoStack.pop().performUndoRedo();      //pop top event from undoStack and call performUndoRedo function
        }
        else{

            // Empty stack: clear the flag so the next registration is not treated as a redo.
            isUndoPerformed = isRedoPerformed = false;
        }
    }
}
