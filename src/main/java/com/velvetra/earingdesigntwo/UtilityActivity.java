package com.velvetra.earingdesigntwo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The launcher: reads the photo list shipped in the assets into jsonObject, opens the viewer and
 * finishes.
 */
public class UtilityActivity extends AppCompatActivity {

    static final String PHOTO_LIST = "photos.json";

    /**
     * The photo list that FSPAcitivity reads; its "Images" array holds the photo URLs.
     */
    static JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(PHOTO_LIST), "UTF-8"));
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null)
                text.append(line).append('\n');
            reader.close();
            jsonObject = new JSONObject(text.toString());
        } catch (IOException | JSONException e) {
            // An unreadable list opens the viewer with no pages.
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        startActivity(new Intent(this, FSPAcitivity.class));
        finish();
    }
}
