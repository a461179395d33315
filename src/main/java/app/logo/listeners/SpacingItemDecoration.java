package app.logo.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public int horizontalSpacing;
   public int verticalSpacing;

   /**
    * right, top and bottom are always set. left gets horizontalSpacing only for adapter position
    * 0.
    */
   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int spacing = outRect.right = this.horizontalSpacing;
      outRect.top = outRect.bottom = this.verticalSpacing;
      // only the first item gets a left gap
      if (parent.getChildAdapterPosition(view) == 0) {
         outRect.left = spacing;
      } else {
         outRect.left = 0;
      }
   }
}
