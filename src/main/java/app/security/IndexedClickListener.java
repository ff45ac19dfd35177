package app.security;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

/**
 * Dialog button listener. Both branches call AppUtils.exitApp(), so neither the index nor the pressed button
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
                AppUtils.exitApp();
                return;
            default:
                AppUtils.exitApp();
                return;
        }
    }
}
