/*
 * Callers fill params field by field, then call create, which copies every part into a
 * MaterialAlertDialogBuilder in one chain and returns the built dialog. Fields set after create
 * affect only a later call to create.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Collects a dialog's parts in params, then makes a Material alert dialog of them. */
public class MaterialAlertBuilder {
    public final AlertController.AlertParams params;

    public MaterialAlertBuilder(Context context) {
        params = new AlertController.AlertParams(context);
    }

    public AlertDialog create() {
        // Every part is passed even when unset, so null titles, messages, views, button texts and
        // listeners reach the builder as they are.
        return new MaterialAlertDialogBuilder(params.mContext)
                .setTitle(params.mTitle)
                .setMessage(params.mMessage)
                .setView(params.mView)
                .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                .setCancelable(params.mCancelable)
                .create();
    }
}
