package app.template;

/**
 * Told how one storage download of a template's files ended: the template JSON, an image or a font.
 */
public interface FileTransferCallback {
    void onSuccess();

    void onFailure(Exception exception);
}
