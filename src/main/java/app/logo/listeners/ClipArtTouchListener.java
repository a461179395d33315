/*
 * Resizes or rotates a ClipArt by dragging its handles while it is not frozen. It follows
 * ClipArtTouchListener's counterpart for templates: state is stored on ACTION_DOWN and applied on
 * ACTION_MOVE, but the minimum here is 200 px and other fields are used. Mode 0 grows width and
 * height by twice the drag projected onto the view's rotated axes, shifting margins to keep the
 * center fixed. Other modes rotate by the angle swept around the center. Both modes store into
 * startX and startY, so each down overwrites what the other mode left there.
 */
package app.logo.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.melbetia.dorratra.customClasses.ClipArt;

public final class ClipArtTouchListener implements View.OnTouchListener {
   // 0: resize handle, other: rotate handle
   public final int mode;
   public final ClipArt clipArt;

   public ClipArtTouchListener(ClipArt clipArt, int mode) {
      this.mode = mode;
      this.clipArt = clipArt;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (mode) {
      case 0: {
         ClipArt clipArt = this.clipArt;
         boolean frozen = clipArt.frozen;
         if (!frozen) {
            // Raw screen coordinates are used so the reference point does not move as the view
            // resizes.
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            clipArt.layoutParams = (RelativeLayout.LayoutParams) clipArt.self.getLayoutParams();
            int action = event.getAction();
            // Only down (0) and move (2) act; up and cancel leave the layout as it is.
            if (action != 0) {
               if (action == 2) {
                  // This is the drag direction from the down point, in 0..360 degrees; a drag
                  // straight up-left, for instance, gives 225.
                  float angle = (float) Math.toDegrees(Math.atan2(rawY - clipArt.startY, rawX - clipArt.startX));
                  if (angle < 0.0F) {
                     angle += 360.0F;
                  }

                  int dx = rawX - clipArt.startX;
                  int dy = rawY - clipArt.startY;
                  int dySquared = dy * dy;
                  double distance = Math.sqrt(dx * dx + dySquared);
                  // The drag is projected onto the view's own axes by removing its rotation. For a
                  // view rotated 90 and dragged 50 straight down (angle 90), deltaX = 50·cos(0) =
                  // 50, so the view's width grows.
                  int deltaX = (int) (Math.cos(Math.toRadians(angle - clipArt.self.getRotation())) * distance);
                  // deltaY is computed from a hypotenuse of deltaX and the screen dy rather than
                  // from the original distance.
                  double distance2 = Math.sqrt(deltaX * deltaX + dySquared);
                  int deltaY = (int) (Math.sin(Math.toRadians(angle - clipArt.self.getRotation())) * distance2);
                  // sequence and rotation hold the width and height captured at down. For example,
                  // a width of 400 with deltaX 25 becomes 450.
                  int newWidth = deltaX * 2 + clipArt.sequence;
                  int newHeight = deltaY * 2 + clipArt.rotation;
                  // Sizes of 200 or less are ignored, so the clip art cannot be shrunk to 200 px
                  // or smaller by this handle.
                  if (newWidth > 200) {
                     RelativeLayout.LayoutParams params = clipArt.layoutParams;
                     params.width = newWidth;
                     // pendingValue is the left margin at down; moving it by deltaX keeps the
                     // horizontal center in place as width grows by twice deltaX.
                     params.leftMargin = clipArt.pendingValue - deltaX;
                  }

                  if (newHeight > 200) {
                     RelativeLayout.LayoutParams params = clipArt.layoutParams;
                     params.height = newHeight;
                     // threshold is the top margin at down, shifted the same way for height.
                     params.topMargin = clipArt.threshold - deltaY;
                  }

                  clipArt.self.setLayoutParams(clipArt.layoutParams);
                  clipArt.self.performLongClick();
               }
            } else {
               clipArt.self.invalidate();
               clipArt.startX = rawX;
               clipArt.startY = rawY;
               // The width and height at down go into sequence and rotation, and the margins into
               // pendingValue and threshold.
               clipArt.sequence = clipArt.self.getWidth();
               clipArt.rotation = clipArt.self.getHeight();
               int[] location = new int[2];
               clipArt.self.getLocationOnScreen(location);
               RelativeLayout.LayoutParams params = clipArt.layoutParams;
               clipArt.pendingValue = params.leftMargin;
               clipArt.threshold = params.topMargin;
            }

            // Setting frozen true here makes the handler return true on every path, because a
            // frozen clip art also returns true.
            frozen = true;
         }

         return frozen;
      }
      default: {
         ClipArt clipArt = this.clipArt;
         boolean frozen = clipArt.frozen;
         if (!frozen) {
            clipArt.layoutParams = (RelativeLayout.LayoutParams) clipArt.self.getLayoutParams();
            RelativeLayout layout = clipArt.parentLayout = (RelativeLayout) clipArt.getParent();
            int[] location = new int[2];
            layout.getLocationOnScreen(location);
            // Touch point in the parent layout's coordinates, the same frame as the margins used
            // for the center.
            int x = (int) event.getRawX() - location[0];
            int y = (int) event.getRawY() - location[1];
            int action = event.getAction();
            if (action != 0) {
               if (action == 2) {
                  int centerX = clipArt.touchX;
                  int centerY = clipArt.touchY;
                  // The result is the start angle minus the current angle around the center, with
                  // y flipped upward, so clockwise finger motion gives a positive rotation.
                  int degrees = (int) (Math.toDegrees(Math.atan2(clipArt.startY, clipArt.startX))
                        - Math.toDegrees(Math.atan2(centerY - y, x - centerX)));
                  // A negative difference is wrapped, so -45 becomes 315.
                  int normalized = degrees < 0 ? degrees + 360 : degrees;
                  // scale holds the rotation at down. For example, 300 plus 90 gives 390 % 360 =
                  // 30.
                  clipArt.self.setRotation((clipArt.scale + normalized) % 360.0F);
               }
            } else {
               clipArt.self.invalidate();
               clipArt.scale = clipArt.self.getRotation();
               int leftMargin = clipArt.layoutParams.leftMargin;
               // Here the center comes from layout margins plus half the size, not from getX and
               // getY.
               clipArt.touchX = clipArt.getWidth() / 2 + leftMargin;
               int topMargin = clipArt.layoutParams.topMargin;
               int centerY = clipArt.touchY = clipArt.getHeight() / 2 + topMargin;
               // This is the start vector from the center, with y pointing up, which the move
               // branch compares against.
               clipArt.startX = x - clipArt.touchX;
               clipArt.startY = centerY - y;
            }

            frozen = true;
         }

         return frozen;
      }
      }
   }
}
