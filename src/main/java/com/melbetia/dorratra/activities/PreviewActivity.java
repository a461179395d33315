/*
 * Previews an image file whose path arrives as the "image" string extra. onCreate checks two
 * views, builds a ViewPair binding and decodes the file. On API level 24 and up it reads the
 * file's EXIF orientation and turns the bitmap to match through rotateBitmap. It then registers
 * itself as the static BillingManager listener and shows the image, while its own billing
 * callbacks have empty bodies.
 */
package com.melbetia.dorratra.activities;

import com.melbetia.dorratra.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.d_2;

import base.BaseActivity;

import views.ViewPair;

import java.io.InputStream;
import java.util.Map;

import prefs.PrefManager;

import kotlin.jvm.internal.Intrinsics;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseListener;

public final class PreviewActivity extends BaseActivity implements PurchaseListener {
    public final PrefManager prefManager;
    /**
     * Holds the decoded, unrotated bitmap; any rotated copy lives only in a local variable in
     * onCreate.
     */
    public Bitmap bitmap;
    public ViewPair binding;

    public PreviewActivity() {
        this.prefManager = new PrefManager(11);
    }

    /**
     * Rotates with a Matrix and lets createBitmap size the result, with filtering on; for example,
     * a 400x300 bitmap turned by 90 degrees comes back as 300x400. A null bitmap throws
     * NullPointerException.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public final void onPurchased(PurchaseInfo purchase) {

    }

    @Override
    public final void onConnected() {

    }

    @Override
    public final void onProductDetailsLoaded(Map map) {

    }

    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {

    }

    @Override
    public final void onSkuDetailsLoaded(Map map) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_preview, null, false);
        int missingId = R.id.previewPicture;
        ImageView previewImage = (ImageView) d_2.l(R.id.previewPicture, view);
        if (previewImage != null) {
            missingId = R.id.previewLayout;
            if ((RelativeLayout) d_2.l(R.id.previewLayout, view) != null) {
                RelativeLayout root = (RelativeLayout) view;
                binding = new ViewPair(root, previewImage);
                setContentView(root);

                PrefManager.init(this);


                if (PreviewActivity.this.getIntent() != null) {
                    String extra = PreviewActivity.this.getIntent().getStringExtra("image");
                    // decodeFile returns null when the file cannot be decoded; that null then
                    // reaches rotateBitmap, which throws, or setImageBitmap.
                    PreviewActivity.this.bitmap = BitmapFactory.decodeFile(extra);
                    try {
                        Bitmap bitmap = PreviewActivity.this.bitmap;
                        // The ExifInterface constructor that takes an InputStream exists only from
                        // API 24, so older devices skip rotation and show the bitmap as decoded.
                        if (Build.VERSION.SDK_INT >= 24) {
                            InputStream open = PreviewActivity.this.getContentResolver().openInputStream(Uri.parse("file://" + extra));
                            ExifInterface exifInterface = null;
                            try {
                                exifInterface = open != null ? new ExifInterface(open) : null;
                            } finally {
                                if (open != null) {
                                    // Closing in finally releases the stream even when the
                                    // ExifInterface constructor throws.
                                    open.close();
                                }
                            }
                            // exifInterface is null only when openInputStream returned null;
                            // checkNotNull then throws into the catch below.
                            Intrinsics.checkNotNull(exifInterface);
                            // Rotate the picture upright according to its EXIF orientation.
                            switch (exifInterface.getAttributeInt("Orientation", 0)) {
                                // Orientation values 3, 6 and 8 map to 180, 90 and 270 degrees.
                                // The default of 0 used when the tag is absent, and any other
                                // value, leave the bitmap as decoded.
                                case 3:
                                    bitmap = PreviewActivity.this.rotateBitmap(PreviewActivity.this.bitmap, 180.0F);
                                    break;
                                case 6:
                                    bitmap = PreviewActivity.this.rotateBitmap(PreviewActivity.this.bitmap, 90.0F);
                                    break;
                                case 8:
                                    bitmap = PreviewActivity.this.rotateBitmap(PreviewActivity.this.bitmap,270.0f);
                            }
                        }

                        // This sits inside the try, so any earlier exception, such as a missing
                        // file, skips both billing registration and showing the image; the
                        // exception is only printed.
                        BillingManager billingManager = BillingManager.INSTANCE;
                        BillingManager.listener = this;
                        BillingManager.initialize(this);


                        ViewPair binding = PreviewActivity.this.binding;
                        // binding was assigned earlier in this method, so the non-null branch is
                        // taken here.
                        if (binding != null) {
                            ((ImageView) binding.second).setImageBitmap(bitmap);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
