package com.brasanor.googlecredential;

import android.app.backup.BackupAgentHelper;

/**
 * Sets a flag in this preference file so later readers can tell a restore completed.
 */
public final class BrasaNorBackupAgent extends BackupAgentHelper {
    @Override
    public final void onRestoreFinished() {
        super.onRestoreFinished();
        getSharedPreferences("brasanor_restore_credentials", 0)
                .edit()
                .putBoolean("restore_finished", true)
                .apply();
    }
}
