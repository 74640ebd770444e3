// Stands in for the Places Autocomplete widget entry (not served): starts the stand-in AutocompleteActivity and reads its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String FIELDS = "places.fields", FILTER = "places.filter", STATUS = "places.status",
            NAME = "places.name", LAT = "places.lat", LNG = "places.lng";

    public static Place getPlaceFromIntent(Intent data) {
        return new Place(data.getStringExtra(NAME), data.hasExtra(LAT) ? new LatLng(data.getDoubleExtra(LAT, 0), data.getDoubleExtra(LNG, 0)) : null);
    }

    public static Status getStatusFromIntent(Intent data) { return data.getParcelableExtra(STATUS); }

    public static class IntentBuilder {
        private final ArrayList<String> fields = new ArrayList<>();
        private TypeFilter typeFilter;

        /**
         * The mode argument is ignored in this stub, while the Places SDK uses it to show the
         * autocomplete screen full-screen or as an overlay.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            for (Place.Field f : fields) this.fields.add(f.name());
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putStringArrayListExtra(FIELDS, fields)
                    .putExtra(FILTER, typeFilter == null ? null : typeFilter.name());
        }
    }
}
