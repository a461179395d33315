package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Text watcher that hands the field's text to its action once the text has changed. The editor
 * adds it with kind 2 to the text input fields.
 */
public final class m2_2 implements TextWatcher {
    public final Function1 action;
    public final int kind;

    public m2_2(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        action.invoke(String.valueOf(s));
    }
}
