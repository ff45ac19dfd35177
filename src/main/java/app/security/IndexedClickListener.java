package app.security;

import android.content.DialogInterface;

import com.blankj.utilcode.util.w_2;

/**
 * Dialog button listener. Both branches call w_2.f(), so neither the index nor the pressed button
 * changes the effect.
 */
public final class IndexedClickListener implements DialogInterface.OnClickListener {
    public final int index;

    public IndexedClickListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                w_2.f();
                return;
            default:
                w_2.f();
                return;
        }
    }
}
