/*
 * One-argument Kotlin lambda that configures an AlertDialog.Builder. It sets a fixed "oops" title,
 * the stored message and an OK button that dismisses the dialog. AppActivity passes it to an alert
 * builder helper and then shows the result.
 */
package com.lornevel.app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lornevel.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertMessageSetup extends Lambda<Unit> implements Function1<AlertDialog.Builder, Unit> {
    public final String message;

    public AlertMessageSetup(String message) {
        // The arity of 1 matches the single builder parameter of invoke.
        super(1);
        this.message = message;
    }

    @Override
    public final Unit invoke(AlertDialog.Builder builder) {
        // A null builder fails with Kotlin's null-parameter exception before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.setTitle(R.string.oops);
        builder.setMessage(this.message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Dismissing is the button's only action; no result is reported back.
                dialogInterface.dismiss();
            }
        });
        return Unit.INSTANCE;
    }
}
