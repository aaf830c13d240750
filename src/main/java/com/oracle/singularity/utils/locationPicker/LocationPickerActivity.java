package com.oracle.singularity.utils.locationPicker;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.oracle.singularity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lets the user pick the place of a place reminder without a map: an address or place name is
 * looked up with the platform Geocoder and one of the matches is chosen, or the coordinates are
 * typed in. The optional extras LATITUDE and LONGITUD start the form at a stored place. The
 * result (RESULT_OK) carries LATITUDE and LONGITUD as doubles and ADRESS as the text shown for the
 * place; when no address is known, the coordinates are used as that text.
 */
public class LocationPickerActivity extends AppCompatActivity {

    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUD = "LONGITUD";
    public static final String ADRESS = "ADRESS";

    private static final int MAX_RESULTS = 5;

    private EditText addressInput;
    private EditText latitudeInput;
    private EditText longitudeInput;
    private ArrayAdapter<String> resultsAdapter;
    private final List<Address> results = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService lookupExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_picker);

        addressInput = findViewById(R.id.location_picker_address);
        latitudeInput = findViewById(R.id.location_picker_latitude);
        longitudeInput = findViewById(R.id.location_picker_longitude);

        resultsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView resultsList = findViewById(R.id.location_picker_results);
        resultsList.setAdapter(resultsAdapter);
        resultsList.setOnItemClickListener((parent, view, position, id) -> pick(results.get(position)));

        findViewById(R.id.location_picker_search).setOnClickListener(v -> search(addressInput.getText().toString()));
        addressInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(addressInput.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.location_picker_select).setOnClickListener(v -> returnPlace());

        // A stored place (the caller's bounds) fills the coordinates in.
        Intent intent = getIntent();
        if (savedInstanceState == null && intent != null
                && intent.hasExtra(LATITUDE) && intent.hasExtra(LONGITUD)) {
            setCoordinates(new LatLng(intent.getDoubleExtra(LATITUDE, 0.0),
                    intent.getDoubleExtra(LONGITUD, 0.0)));
        }
    }

    @Override
    protected void onDestroy() {
        lookupExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Looks the text up off the main thread and lists the matches.
     */
    void search(String query) {
        final String text = query == null ? "" : query.trim();
        if (text.isEmpty()) {
            return;
        }
        if (!Geocoder.isPresent()) {
            showResults(null);
            return;
        }
        lookupExecutor.execute(() -> {
            List<Address> found;
            try {
                found = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, MAX_RESULTS);
            } catch (Exception e) {
                // No network or no geocoder backend: nothing found.
                found = null;
            }
            final List<Address> matches = found;
            mainHandler.post(() -> showResults(matches));
        });
    }

    private void showResults(List<Address> found) {
        if (isFinishing()) {
            return;
        }
        results.clear();
        resultsAdapter.clear();
        if (found != null) {
            for (Address address : found) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    results.add(address);
                    resultsAdapter.add(describe(address));
                }
            }
        }
        resultsAdapter.notifyDataSetChanged();
        if (results.isEmpty()) {
            Toast.makeText(this, R.string.location_picker_no_results, Toast.LENGTH_SHORT).show();
        } else if (results.size() == 1) {
            pick(results.get(0));
        }
    }

    private void pick(Address address) {
        setCoordinates(new LatLng(address.getLatitude(), address.getLongitude()));
        addressInput.setText(describe(address));
    }

    private void setCoordinates(LatLng place) {
        latitudeInput.setText(String.format(Locale.US, "%.6f", place.latitude));
        longitudeInput.setText(String.format(Locale.US, "%.6f", place.longitude));
        latitudeInput.setError(null);
    }

    /**
     * The address lines joined with ", ", or the best name the geocoder gave.
     */
    static String describe(Address address) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            String line = address.getAddressLine(i);
            if (!TextUtils.isEmpty(line)) {
                parts.add(line);
            }
        }
        if (parts.isEmpty()) {
            if (!TextUtils.isEmpty(address.getFeatureName())) parts.add(address.getFeatureName());
            if (!TextUtils.isEmpty(address.getLocality())) parts.add(address.getLocality());
            if (!TextUtils.isEmpty(address.getCountryName())) parts.add(address.getCountryName());
        }
        return TextUtils.join(", ", parts);
    }

    private static Double parseCoordinate(String text) {
        try {
            return Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns the typed or chosen place to the caller, or marks the coordinates as invalid.
     */
    void returnPlace() {
        Double latitude = parseCoordinate(latitudeInput.getText().toString());
        Double longitude = parseCoordinate(longitudeInput.getText().toString());
        if (latitude == null || longitude == null
                || latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            latitudeInput.setError(getString(R.string.location_picker_invalid));
            return;
        }
        LatLng place = new LatLng(latitude, longitude);
        String address = addressInput.getText().toString().trim();
        if (address.isEmpty()) {
            address = getString(R.string.location_picker_coordinates, place.latitude, place.longitude);
        }

        Intent data = new Intent();
        data.putExtra(LATITUDE, place.latitude);
        data.putExtra(LONGITUD, place.longitude);
        data.putExtra(ADRESS, address);
        setResult(RESULT_OK, data);
        finish();
    }
}
