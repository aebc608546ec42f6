/*
 * Gives a plain holder for an alert dialog's title, message, custom view, two buttons with their
 * listeners, and cancelability. MaterialAlertBuilder reads these fields when it builds a dialog.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Holds the parts of an alert dialog that MaterialAlertBuilder collects. AppCompat's
 * AlertController.AlertParams has the same fields, but its outer class is not public, so code
 * outside androidx.appcompat.app cannot name it.
 */
public class AlertController {
    public static class AlertParams {
        /**
         * This is the only final field: the context is fixed, while every other part can be set
         * later and stays null until then.
         */
        public final Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public View mView;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
        /**
         * Dialogs can be cancelled unless a caller clears this.
         */
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
