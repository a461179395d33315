package editor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.HomeScreen;

/**
 * Star of the rate dialog: a tap on the star at index fills it and the stars before it, empties
 * the rest, and names the rating.
 */
public final class Version implements View.OnClickListener {
    public final ImageView[] stars;
    public final TextView ratingText;
    public final HomeScreen screen;
    public final ImageView headerImage;
    public final int index;

    public Version(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
                   TextView ratingText, HomeScreen screen, ImageView headerImage, int index) {
        this.stars = new ImageView[]{star1, star2, star3, star4, star5};
        this.ratingText = ratingText;
        this.screen = screen;
        this.headerImage = headerImage;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i <= index ? R.drawable.star_filled : R.drawable.star_empty);
        }
        ratingText.setText(screen.getResources().getStringArray(R.array.rating_texts)[index]);
    }
}
