// Stands in for the permissions library's request activity (library not served): asks Android and reports to the waiting PermissionHandler.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA = "permissions";
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(EXTRA), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (String p : getIntent().getStringArrayExtra(EXTRA))
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        PermissionHandler h = handler;
        handler = null;
        finish();
        if (h == null) return;
        // A denial goes straight to onDenied, while the library first offers to open the app
        // settings for a blocked permission.
        if (denied.isEmpty()) h.onGranted();
        else h.onDenied(this, denied);
    }
}
