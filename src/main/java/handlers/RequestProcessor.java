package handlers;

import crop.SourceType;

/**
 * Opens the image source the user picked in the cropper's source dialog.
 */
public interface RequestProcessor {
    void process(SourceType source);
}
