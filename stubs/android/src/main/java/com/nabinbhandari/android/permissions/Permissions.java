// Stands in for com.nabinbhandari.android.permissions.Permissions (library not served): grants at once what is held, else asks Android through PermissionsActivity.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;

public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.handler = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA, missing.toArray(new String[0])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Dialog texts; this stand-in shows Android's own permission dialog only. */
    public static class Options {
        public Options setRationaleDialogTitle(String title) { return this; }

        public Options setSettingsDialogTitle(String title) { return this; }

        public Options setSettingsDialogMessage(String message) { return this; }
    }
}
