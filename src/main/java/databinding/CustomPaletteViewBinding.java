package databinding;

import android.widget.TextView;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * The views of the colour palette (layout custom_palette_view): brightness slider, back button
 * and colour picker.
 */
public final class CustomPaletteViewBinding {
    public final BrightnessSlideBar brightnessSlider;
    public final TextView btnBack;
    public final ColorPickerView colorPicker;

    public CustomPaletteViewBinding(BrightnessSlideBar brightnessSlider, TextView btnBack, ColorPickerView colorPicker) {
        this.brightnessSlider = brightnessSlider;
        this.btnBack = btnBack;
        this.colorPicker = colorPicker;
    }
}
