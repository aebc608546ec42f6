/*
 * Cancels the dialog its button sits on, whichever button it was, so any cancel listener on that
 * dialog runs too.
 */
package items;

import android.content.DialogInterface;

/** The theme dialog's cancel button: closes the dialog. */
public class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
