/*
 * Drags a ClipArtTemplate's handles to resize or rotate it while it is not frozen. Both modes work
 * the same way. ACTION_DOWN (0) stores the starting touch point and geometry in fields of the
 * template, and each ACTION_MOVE (2) computes the new size or angle from that stored state, so
 * every move is measured from the last down. Mode 0 resizes about the center by changing layout
 * width, height and margins; any other mode rotates the view about its center. Every event is
 * consumed, frozen or not.
 */
package app.logo.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.melbetia.dorratra.customClasses.ClipArtTemplate;

public final class ClipArtTemplateTouchListener implements View.OnTouchListener {
   // 0: resize handle, other: rotate handle
   public final int mode;
   public final ClipArtTemplate clipArtTemplate;

   public ClipArtTemplateTouchListener(int mode, ClipArtTemplate clipArtTemplate) {
      this.mode = mode;
      this.clipArtTemplate = clipArtTemplate;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (mode) {
      case 0: {
         ClipArtTemplate template = this.clipArtTemplate;
         if (!template.freeze) {
            // Screen-absolute coordinates stay stable while the view is resized under the finger.
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            View logoView = template.self;
            template.layoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            int action = event.getAction();
            // Actions other than down (0) and move (2), such as up, change nothing.
            if (action != 0) {
               if (action == 2) {
                  // This is the drag direction from the down point in screen axes, mapped into
                  // 0..360. For example, a drag straight right gives 0 and one straight down gives
                  // 90.
                  float angle = (float) Math.toDegrees(Math.atan2(rawY - template.lastY, rawX - template.lastX));
                  if (angle < 0.0F) {
                     angle += 360.0F;
                  }

                  int dx = rawX - template.lastX;
                  int dy = rawY - template.lastY;
                  int dySquared = dy * dy;
                  double distance = Math.sqrt(dx * dx + dySquared);
                  // Subtracting the view's rotation projects the drag onto the view's own axes.
                  // For example, an unrotated view dragged 30 right and 40 down has distance 50
                  // and angle about 53.13, so deltaX is 50·cos(53.13°) ≈ 30.
                  int deltaX = (int) (Math.cos(Math.toRadians(angle - logoView.getRotation())) * distance);
                  // deltaY uses a second hypotenuse built from deltaX and the screen dy.
                  // Continuing the example, sqrt(900 + 1600) = 50 and 50·sin(53.13°) ≈ 40.
                  double distance2 = Math.sqrt(deltaX * deltaX + dySquared);
                  int deltaY = (int) (Math.sin(Math.toRadians(angle - logoView.getRotation())) * distance2);
                  // The size grows by twice each delta because the margin moves by the same delta,
                  // which keeps the center fixed. For example, a width of 300 at down with deltaX
                  // 30 becomes 360, and leftMargin moves 30 left.
                  int newWidth = deltaX * 2 + template.layerSpacing;
                  int newHeight = deltaY * 2 + template.zOrder;
                  // Widths of 150 or less are rejected; width, stored width and left margin change
                  // together or not at all.
                  if (newWidth > 150) {
                     template.width = newWidth;
                     RelativeLayout.LayoutParams params = template.layoutParams;
                     params.width = newWidth;
                     params.leftMargin = template.layerIndex - deltaX;
                  }

                  if (newHeight > 150) {
                     template.height = newHeight;
                     RelativeLayout.LayoutParams params = template.layoutParams;
                     params.height = newHeight;
                     // previousTemplate holds the top margin captured at down, just as layerIndex
                     // holds the left margin.
                     params.topMargin = template.previousTemplate - deltaY;
                  }

                  logoView.setLayoutParams(template.layoutParams);
                  logoView.performLongClick();
               }
            } else {
               logoView.invalidate();
               template.lastX = rawX;
               template.lastY = rawY;
               // The width and height at down are kept in layerSpacing and zOrder and serve as the
               // base size for every move.
               template.layerSpacing = logoView.getWidth();
               template.zOrder = logoView.getHeight();
               logoView.getLocationOnScreen(new int[2]);
               RelativeLayout.LayoutParams params = template.layoutParams;
               template.layerIndex = params.leftMargin;
               template.previousTemplate = params.topMargin;
            }
         }

         return true;
      }
      default: {
         ClipArtTemplate template = this.clipArtTemplate;
         if (!template.freeze) {
            template.layoutParams = (RelativeLayout.LayoutParams) template.self.getLayoutParams();
            RelativeLayout layout = template.parentLayout = (RelativeLayout) template.getParent();
            int[] location = new int[2];
            layout.getLocationOnScreen(location);
            // x and y are relative to the parent layout's top-left, the same frame as getX and
            // getY used for the center below.
            int x = (int) event.getRawX() - location[0];
            int y = (int) event.getRawY() - location[1];
            int action = event.getAction();
            if (action != 0) {
               if (action == 2) {
                  int centerX = template.dragX;
                  int centerY = template.dragY;
                  // The result is the start angle minus the current angle, with y flipped to point
                  // up. Clockwise finger motion therefore gives a positive value, matching
                  // setRotation. For example, down right of center (0°) and a move to below it
                  // (-90°) gives 90.
                  int degrees = (int) (Math.toDegrees(Math.atan2(template.lastY, template.lastX))
                        - Math.toDegrees(Math.atan2(centerY - y, x - centerX)));
                  // A negative difference wraps, so -30 becomes 330.
                  int normalized = degrees < 0 ? degrees + 360 : degrees;
                  // The swept angle is added to the rotation at down and wrapped; a start of 350
                  // plus 30 gives 20.
                  template.self.setRotation((template.startRotation + normalized) % 360.0F);
               }
            } else {
               template.self.invalidate();
               // startRotation, the center (dragX, dragY) and the start vector (lastX, lastY, y
               // up) are what the move branch depends on.
               template.startRotation = template.self.getRotation();
               int roundX = Math.round(template.getX());
               // The center is half the size plus the rounded position; x 100.4 with width 200
               // gives 200.
               template.dragX = template.getWidth() / 2 + roundX;
               int roundY = Math.round(template.getY());
               int centerY = template.dragY = template.getHeight() / 2 + roundY;
               template.lastX = x - template.dragX;
               template.lastY = centerY - y;
            }
         }

         return true;
      }
      }
   }
}
