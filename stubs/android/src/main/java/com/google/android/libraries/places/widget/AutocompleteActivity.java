// Stands in for the Places AutocompleteActivity (not served): the user types a place; its position comes from android.location.Geocoder when it knows it, else 0,0.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            Status status = new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.");
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.STATUS, status));
            finish();
            return;
        }
        EditText query = new EditText(this);
        query.setId(android.R.id.edit);
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        // No suggestions are listed here: the typed text is looked up only when OK is pressed,
        // while the Places widget lists predictions as the user types.
        ok.setOnClickListener(v -> pick(query.getText().toString().trim()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(ok);
        setContentView(layout);
    }

    private void pick(String text) {
        if (text.isEmpty()) return;
        Geocoder geocoder = new Geocoder(this);
        if (!Geocoder.isPresent()) place(text, null);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
            @Override public void onGeocode(List<Address> found) { runOnUiThread(() -> place(text, found.isEmpty() ? null : found.get(0))); }

            @Override public void onError(String message) { runOnUiThread(() -> place(text, null)); }
        });
        else new Thread(() -> {
            List<Address> found = null;
            try {
                found = geocoder.getFromLocationName(text, 1);
            } catch (IOException ignored) {
                // no geocoder service: the place keeps 0,0
            }
            Address address = found == null || found.isEmpty() ? null : found.get(0);
            runOnUiThread(() -> place(text, address));
        }).start();
    }

    private void place(String text, Address address) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.FIELDS);
        boolean cities = "CITIES".equals(getIntent().getStringExtra(Autocomplete.FILTER));
        Intent data = new Intent();
        // With CITIES the name is the geocoder's locality when known, else the typed text; the
        // Places widget gives the name of the picked prediction.
        if (fields.contains("NAME")) data.putExtra(Autocomplete.NAME, cities && address != null && address.getLocality() != null ? address.getLocality() : text);
        if (fields.contains("LAT_LNG")) {
            boolean known = address != null && address.hasLatitude() && address.hasLongitude();
            data.putExtra(Autocomplete.LAT, known ? address.getLatitude() : 0.0).putExtra(Autocomplete.LNG, known ? address.getLongitude() : 0.0);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
