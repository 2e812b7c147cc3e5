/*
 * Picks each of the four choices in CoCurricularActivity's dialog and checks what that pick does.
 * For each one it checks the dialog's title and size and the choice's position. It also checks
 * that the pick starts CoCurricularDetails with six extras, holding the web-method URLs and JSON
 * keys for the category's images and its list.
 */
package com.pelsator.taravidhyamandir.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsator.taravidhyamandir.AppRun;
import com.pelsator.taravidhyamandir.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CoCurricularActivityTest {
    private static final String METHODS = "http://school.example/webservice/WebServiceAndroid.asmx/";

    @Test
    public void eachChoiceOfTheDialogOpensItsCategory() {
        CoCurricularActivity entry = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        // Each row holds the label, the image method, its reply key, the list method and its reply
        // key; the rows follow the dialog's order.
        String[][] choices = {{"Activities", "GetCo_ActivityImage", "Activity_Image", "GetNew_Activity", "New_Activity"},
                {"Day Celebration", "GetDay_ActivityImage", "Day_Image", "GetNew_Day", "New_Day"},
                {"Monthly Plan", "Getmonth_ActivityImage", "Month_Image", "GetNew_Month", "New_Month"},
                {"Festivals", "GetFestival_ActivityImage", "Festival_Image", "GetNew_Festival", "New_Festival"}};
        for (int i = 0; i < choices.length; i++) {
            // choose clicks the button again on each pass, so every label is picked from a freshly
            // opened dialog.
            Intent intent = AppRun.choose(entry, choices[i][0]);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Select Activity", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
            ListView list = dialog.getListView();
            assertEquals(4, list.getCount());
            // Position i must hold the i-th label, which ties the table's order to the dialog's
            // order.
            assertEquals(choices[i][0], list.getItemAtPosition(i).toString());

            assertEquals(CoCurricularDetails.class.getName(), intent.getComponent().getClassName());
            // Only four of the six extras are checked by value.
            assertEquals(6, intent.getExtras().size());
            // The methods arrive as full URLs: the METHODS prefix followed by the method name.
            assertEquals(METHODS + choices[i][1], intent.getStringExtra("imgdataurl"));
            assertEquals(choices[i][2], intent.getStringExtra("objimgname"));
            assertEquals(METHODS + choices[i][3], intent.getStringExtra("activityname"));
            assertEquals(choices[i][4], intent.getStringExtra("objname"));
        }
    }
}
