/*
 * Shows one co-curricular category as an image slider over a vertical card list, configured
 * entirely by six intent extras. onCreate sets the title from objimgname, then enqueues two Volley
 * GETs through makeJsonObjectRequest: val 1 routes the response to parseResposeImage, which fills
 * the slider, and val 2 routes it to parseActivityName, which fills the RecyclerView with
 * DataModel cards. Both requests share one ProgressDialog, and whichever response is handled first
 * hides it. Requests are tagged with the activity so onDestroy can cancel pending ones, and the
 * slider's auto-cycle is stopped in onStop and restarted in onRestart.
 */
package com.pelsator.taravidhyamandir.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.taravidhyamandir.R;
import com.pelsator.taravidhyamandir.adapters.CardAdapter;
import com.pelsator.taravidhyamandir.application.AppController;
import com.pelsator.taravidhyamandir.models.DataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoCurricularDetails extends BaseActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {
/**
 * contactList gets an id/description map per card and contactListImg an id/image-name map per
 * slide.
 */
ArrayList<HashMap<String, String>> contactList, contactListImg;

    SliderLayout mDemoSlider;

    /**
     * Maps each slide Id to its full image URL. A duplicate Id keeps the last URL, and slides
     * follow HashMap order, not response order.
     */
    HashMap<String, String> url_maps = new HashMap<String, String>();
    RecyclerView recview;
    /**
     * Accumulates cards across parses and is never cleared here.
     */
    ArrayList<DataModel> usersArray = new ArrayList<DataModel>();
    String imagedata,imagepath,objimgname,activityname,newimgpath,objname;

    // Log tag
    private String TAG = "Tagg";

    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_cirricular_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recview = findViewById(R.id.recview);
        // Requires the launching intent to carry these extras; a null objimgname would fail at the
        // equals check below.
        imagedata = getIntent().getExtras().getString("imgdataurl");
        imagepath = getIntent().getExtras().getString("imagepath");
        objimgname = getIntent().getExtras().getString("objimgname");

        // Picks the title string resource from the slider array key; any other key gets the
        // generic co-curricular title.
        if(objimgname.equals("Activity_Image")){
            String name=getResources().getString(R.string.activities);
            getSupportActionBar().setTitle(name);
        }else if(objimgname.equals("Day_Image")){
            String name=getResources().getString(R.string.day_celibration);
            getSupportActionBar().setTitle(name);
        }else if(objimgname.equals("Month_Image")){
            String name=getResources().getString(R.string.Monthly_Plan);
            getSupportActionBar().setTitle(name);
        }else if(objimgname.equals("Festival_Image")){
            String name=getResources().getString(R.string.Festivals);
            getSupportActionBar().setTitle(name);
        }else {
            String name=getResources().getString(R.string.co_circulor_Activity);
            getSupportActionBar().setTitle(name);
        }
        activityname = getIntent().getExtras().getString("activityname");
        newimgpath = getIntent().getExtras().getString("newimgpath");
        objname = getIntent().getExtras().getString("objname");



        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // Cancellable, so the user can dismiss it while the requests keep running.
        pDialog.setCancelable(true);
        contactList = new ArrayList<>();
        contactListImg= new ArrayList<>();

        mDemoSlider = findViewById(R.id.slider);
        // Both requests are in flight at once, and their responses may arrive in either order.
        makeJsonObjectRequest(imagedata,1);
        makeJsonObjectRequest(activityname,2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The imagedata parameter shadows the field of the same name. val 1 selects the slider parser
     * and any other value selects the card parser.
     */
    private void makeJsonObjectRequest(String imagedata, final int val) {
        showpDialog();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,imagedata,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if(val==1){
                    parseResposeImage(response);
                }else{
                    parseActivityName(response);
                }

               }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                // On errors the dialog is hidden here; on success each parser hides it.
                hidepDialog();
                            }
        }) ;
        // The tag lets onDestroy cancel exactly this activity's requests.
        req.setTag(this);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);
    }

    private void parseActivityName(JSONObject response) {
        try {
            // Hidden before parsing even if the slider request is still loading.
            hidepDialog();
            // Array key comes from the objname extra, e.g. "New_Activity" for Activities.
            JSONArray jsonArray = response.getJSONArray(objname);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobject = jsonArray.getJSONObject(i);
                DataModel model = new DataModel();
                String id = jsonobject.getString("Id");
                String name = jsonobject.getString("Name");
                String desc = jsonobject.getString("Description");
                String img = jsonobject.getString("Image");

                model.setId(id);
                model.setName(name);
                model.setDescc(desc);
                // Card image URL is newimgpath plus the Image value.
                model.setImg(newimgpath + img);
                usersArray.add(model);

                HashMap<String, String> contacts = new HashMap<>();

                contacts.put("id", id);
                // The "name" entry holds the description, not the Name field.
                contacts.put("name", desc);


                contactList.add(contacts);


            }
        } catch (JSONException e) {
            // Entries parsed before the failure stay in usersArray and are still shown, because
            // the adapter is set after the try block.
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });

        }
        // show the parsed activities in the list
        recview.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter over the same usersArray each time this runs.
        CardAdapter adapter = new CardAdapter(this, usersArray);
        recview.setAdapter(adapter);

    }

    private void parseResposeImage(JSONObject jsonObject) {
        Log.d(TAG, jsonObject.toString());
        // The response is turned back into text and parsed again into mainObject.
        String jsonresponse = jsonObject.toString();
        try {
            JSONObject mainObject = new JSONObject(jsonresponse);

            // Array key comes from objimgname, e.g. "Festival_Image" for Festivals.
            JSONArray jsonarray = mainObject.getJSONArray(objimgname);
            for (int i = 0; i < jsonarray.length(); i++) {

                JSONObject jsonobject = jsonarray.getJSONObject(i);

                String id = jsonobject.getString("Id");

                String name = jsonobject.getString("Image");


                HashMap<String, String> contacts = new HashMap<String, String>();

                contacts.put("id", id);

                contacts.put("name", name);

                contactListImg.add(contacts);

                // Slide URL is imagepath plus the Image value, e.g. the festival folder followed
                // by "x.jpg".
                url_maps.put(id,imagepath+name);

                // These slider settings are applied on every iteration of the loop; an empty array
                // applies none of them.
                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(this);

            }
            // Slides are built only after all ids are collected, and each slide's bundle carries
            // its id under "extra".
            for(String name : url_maps.keySet()){
                TextSliderView textSliderView = new TextSliderView(this);
                textSliderView
                        .image(url_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                //add your extra information
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle()
                        .putString("extra",name);

                mDemoSlider.addSlider(textSliderView);
            }

        } catch (JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });
        }
        // Runs after both success and a parse error, so the dialog never stays up once this
        // response is handled.
        hidepDialog();
    }

    private void showpDialog() {

        // The show and hide guards keep the two requests' calls from showing or dismissing the
        // dialog twice.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    private void hidepDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    @Override
    protected void onStop() {
        // Stops slide rotation while the screen is not visible.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mDemoSlider.startAutoCycle();
    }

    @Override
    protected void onDestroy() {
        hidepDialog();
        // Volley does not deliver responses for cancelled requests, so no parser runs after the
        // activity is gone.
        AppController.getInstance().getRequestQueue().cancelAll(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Logs the index of each newly selected slide.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
