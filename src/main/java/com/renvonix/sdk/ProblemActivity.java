/*
 * Fills the layout's problem_text view with one of ShowUserDialog's two texts, chosen by the int
 * extra show_type.
 */
package com.renvonix.sdk;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy text for show_type 1 and the user agreement for show_type 2.
 */
public class ProblemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        TextView text = findViewById(R.id.problem_text);
        // A missing extra reads as 0, and 0 or any value other than 1 and 2 leaves the layout's
        // own text in the view.
        int showType = getIntent().getIntExtra("show_type", 0);
        if (showType == 1) {
            text.setText(ShowUserDialog.getYinSiXY(this));
        } else if (showType == 2) {
            text.setText(ShowUserDialog.getUserXY(this));
        }
    }
}
