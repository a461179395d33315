package crop;

/**
 * Where the image for the cropper comes from.
 */
public enum SourceType {
    CAMERA,
    GALLERY
}
