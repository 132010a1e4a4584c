/*
 * After the platform finishes restoring backed-up data, sets "restore_finished" to true in the
 * private "brasanor_restore_credentials" preferences, which apply() writes asynchronously.
 */
package com.brasanor.googlecredential;

import android.app.backup.BackupAgentHelper;
import android.content.Context;

public final class BrasaNorBackupAgent extends BackupAgentHelper {
    @Override
    public final void onRestoreFinished() {
        super.onRestoreFinished();
        getSharedPreferences("brasanor_restore_credentials", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("restore_finished", true)
                .apply();
    }
}
