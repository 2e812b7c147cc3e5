/*
 * Presents one button that opens a four-choice dialog; each choice starts CoCurricularDetails with
 * six extras. imgdataurl, imagepath and objimgname drive that screen's image slider: the endpoint,
 * the folder that image names are appended to, and the JSON array key. activityname, newimgpath
 * and objname play the same roles for its card list, and objimgname also selects its title. The
 * extra keys and values here must match what CoCurricularDetails reads.
 */
package com.pelsator.taravidhyamandir.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.pelsator.taravidhyamandir.R;

public class CoCurricularActivity extends BaseActivity {
 Button btncocirricular,mainbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_curricular);
        // Only this button gets a click listener in onCreate.
        btncocirricular= findViewById(R.id.cocirricular);
        btncocirricular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               selectActivity();
            }
        });
    }

    // select option selection dialog
    private void selectActivity() {
        // Labels are matched by string equality in the click handler, so renaming an entry here
        // needs the same change in its if-branch; an unmatched label starts nothing.
        final CharSequence[] items = {"Activities", "Day Celebration", "Monthly Plan", "Festivals"};

        AlertDialog.Builder builder = new AlertDialog.Builder(CoCurricularActivity.this);
        builder.setTitle("Select Activity");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // item is the index of the tapped row in items.
                if (items[item].equals("Activities")) {
                    Intent intent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    intent.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/GetCo_ActivityImage");
                    intent.putExtra("imagepath","http://school.example/assets/Activity/");
                    // Must match one of the keys CoCurricularDetails checks for its title, or it
                    // falls back to the generic co-curricular title.
                    intent.putExtra("objimgname","Activity_Image");
                    intent.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Activity");
                    intent.putExtra("newimgpath","http://school.example/assets/Acti_Image/");
                    // Key of the JSON array holding the card-list entries in the second endpoint's
                    // response.
                    intent.putExtra("objname","New_Activity");
                    startActivity(intent);
                } else if (items[item].equals("Day Celebration")) {
                    Intent intent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    intent.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/GetDay_ActivityImage");
                    // The folder name is already percent-encoded because image names are appended
                    // to it as-is.
                    intent.putExtra("imagepath","http://school.example/assets/Day%20Activity/");
                    intent.putExtra("objimgname","Day_Image");
                    intent.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Day");
                    intent.putExtra("newimgpath","http://school.example/assets/Computer/");
                    intent.putExtra("objname","New_Day");
                    startActivity(intent);

                } else if (items[item].equals("Monthly Plan")) {
                    Intent intent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    intent.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/Getmonth_ActivityImage");
                    intent.putExtra("imagepath","http://school.example/assets/A_Month/");
                    intent.putExtra("objimgname","Month_Image");
                    intent.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Month");
                    intent.putExtra("newimgpath","http://school.example/assets/Dance_Image/");
                    intent.putExtra("objname","New_Month");
                    startActivity(intent);
                }
                else if (items[item].equals("Festivals")) {
                    Intent intent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    intent.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/GetFestival_ActivityImage");
                    intent.putExtra("imagepath","http://school.example/assets/Festival/");
                    intent.putExtra("objimgname","Festival_Image");
                    intent.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Festival");
                    intent.putExtra("newimgpath","http://school.example/assets/Fes_Image/");
                    intent.putExtra("objname","New_Festival");
                    startActivity(intent);
                }
            }
        });
        // Builds and shows the dialog; a list dialog dismisses itself when an item is tapped.
        builder.show();
    }
}
