package app.dorratra.ui;

import com.melbetia.dorratra.fragments.CustomFragment;

import y6.s_2;

import z7.m_2;

/**
 * Reacts to the ad's outcome. Success and error both open the editor at the size for mode, so a
 * failed ad never blocks editing.
 */
public final class ResultCallback extends s_2 {
    public final int mode;
    public final CustomFragment fragment;

    public ResultCallback(CustomFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                this.fragment.openEditor("1280", "720");
                return;
            default:
                this.fragment.openEditor("1000", "1000");
                return;
        }
    }

    @Override
    public final void c(m_2 error) {
        switch (this.mode) {
            case 0:
                this.fragment.openEditor("1280", "720");
                return;
            default:
                this.fragment.openEditor("1000", "1000");
                return;
        }
    }
}
