/*
 * Shows a three-column grid of gallery images loaded from a web service, and separately records
 * whether image download is allowed. onCreate checks Constants.Sectionwise_gallary_images and
 * enqueues one of two Volley requests: makeJsonObjectRequestNew uses the type, imgId and SectionId
 * extras, and makeJsonObjectRequest uses imgName and imgId. Both responses turn each "Image" field
 * into a full URL under one gallery folder, store the URLs in the static celebImgStringArrayList
 * and hand that list to CelebrationRecyclerAdapter. showmemu then runs an OkHttp GET whose
 * "AllowDownload" answer sets Constants.Cheeckdonload to "Yes" or "No".
 */
package com.pelsator.taravidhyamandir.activitys;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelsator.taravidhyamandir.R;
import com.pelsator.taravidhyamandir.adapters.CelebrationRecyclerAdapter;
import com.pelsator.taravidhyamandir.application.AppController;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CelebImageActivity extends BaseActivity {

    /**
     * Public and static, so it outlives this activity instance and can be read elsewhere; each
     * successful parse points it at a new list rather than clearing the old one.
     */
    public  static ArrayList<String> celebImgStringArrayList;
    public RecyclerView imgRecyclerView;

    /**
     * Holds the raw body of the download-permission response; Status holds that response's
     * AllowDownload value.
     */
    String responceapi="";
    String Status="";
    String Type="";
    /**
     * Type, CID and SectionId are filled from intent extras only in the section-wise branch of
     * onCreate.
     */
    String CID="";
    String SectionId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celeb_image);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        imgRecyclerView = findViewById(R.id.imgCelebRecyclerView);
        // Only the exact string "1" selects the section-wise request. Both branches call showmemu
        // right after enqueuing the image request, so the permission check runs alongside the
        // image load and neither waits for the other.
        if(Constants.Sectionwise_gallary_images.equals("1")){
            setTitle(getIntent().getStringExtra("imgName"));
            Type=getIntent().getStringExtra("type");
            CID =getIntent().getStringExtra("imgId");
            SectionId = getIntent().getStringExtra("SectionId");
            makeJsonObjectRequestNew(Type,CID,SectionId);
            showmemu();
        }else  {
            setTitle(getIntent().getStringExtra("imgName"));
            //Showing all Celebrations related Images
            makeJsonObjectRequest(getIntent().getStringExtra("imgId"), getIntent().getStringExtra("imgName"));
            showmemu();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow acts as back, and the item still goes on to the superclass handler.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    // request to get section wise gallery images
    public void makeJsonObjectRequestNew(String Type, String CID, String SectionId) {

        // Parameters are concatenated without URL encoding, and YearId and the excol parameters
        // are always sent empty.
        String url = "http://school.example/webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?Type="+Type+"&CID="+CID+"&SectionId="+SectionId+"&YearId=&excol1=&excol2=&excol3=";
        // Removes every space in the whole URL, so a Type of "Photo Album" is sent as
        // "PhotoAlbum".
        url = url.replace(" ","").trim();
        Log.e("url ", url);

        // Volley delivers this listener on the main thread, which is why the callback can set the
        // RecyclerView's layout manager and adapter directly.
        JsonObjectRequest movieReq = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "DisplayList" key throws before the list is replaced, so the grid
                    // keeps whatever it showed before.
                    JSONArray array = response.getJSONArray("DisplayList");

                    Log.e("response",response.toString());

                    // A fresh list per response. If a later element lacks "Image", the loop stops
                    // with the list partly filled and the adapter below is never set.
                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject o = array.getJSONObject(i);
                        String s = o.getString("Image");
                        // Full URL is the gallery folder plus the Image value, e.g. "a.jpg"
                        // becomes the folder path ending in "/Galaryimages/a.jpg".
                        String path = "http://school.example/Schools/school.example/Galaryimages/"+s;
                        Log.e("image path", path);
                        celebImgStringArrayList.add(path);
                    }

                    // Three columns. The layout manager and adapter are replaced on every
                    // response.
                    GridLayoutManager manager = new GridLayoutManager(CelebImageActivity.this, 3);
                    imgRecyclerView.setLayoutManager(manager);
                    CelebrationRecyclerAdapter adapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are only logged, so the grid stays as it was.
                Log.e("Error in volley request", error.toString());
            }
        });

        // Sent through the app-wide queue held by AppController.
        AppController.getInstance().addToRequestQueue(movieReq);
    }

    //request to get images related all Celebrations name
    public void makeJsonObjectRequest(String ImageId, String ImgName) {
        // Same flow as the section-wise request, but the array is read from "FinalImage".
        String url = "http://school.example/webservice/WebServiceAndroid.asmx/GetFinalimage?Celebration=" + ImgName + "&Id=" + ImageId;
        // Spaces are stripped here too, so a celebration name such as "Annual Day" is sent as
        // "AnnualDay".
        url = url.replace(" ","").trim();
        Log.e("url ", url);

        JsonObjectRequest movieReq = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray array = response.getJSONArray("FinalImage");

                    Log.e("response",response.toString());

                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject o = array.getJSONObject(i);
                        String s = o.getString("Image");
                        String path = "http://school.example/Schools/school.example/Galaryimages/"+s;
                        Log.e("image path", path);
                        celebImgStringArrayList.add(path);
                    }

                    GridLayoutManager manager = new GridLayoutManager(CelebImageActivity.this, 3);
                    imgRecyclerView.setLayoutManager(manager);
                    CelebrationRecyclerAdapter adapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error in volley request", error.toString());
            }
        });

        AppController.getInstance().addToRequestQueue(movieReq);
    }

    /**
     * Fetches the download permission and stores it in Constants.Cheeckdonload for other code to
     * read; it changes no views.
     */
    public void showmemu(){
            OkHttpClient client = new OkHttpClient();

            JSONObject json = new JSONObject();
        try {
            json.put("","") ;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request request = new Request.Builder().url("http://school.example/webservice/WebServiceAndroid.asmx/ImageDownloadPermission").get().build();
         // OkHttp runs these callbacks on a background thread, which is why only strings are
         // written here.
         client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("resdonlod","fail");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read once, before the success check, and kept in responceapi for
                // logging and parsing.
                responceapi = response.body().string();
                JSONObject jsonObject = null;
                Log.e("resdonlod",responceapi);
                    // On a non-2xx status, Cheeckdonload keeps its previous value.
                    if (response.isSuccessful()) {
                        try {
                            try{
                                jsonObject = new JSONObject(responceapi);
                                Status = jsonObject.getString("AllowDownload");
                                // Any value other than exactly "Yes", including "yes", stores
                                // "No". A missing key or invalid JSON throws before this point and
                                // leaves the flag unchanged.
                                if(Status.equals("Yes")) {
                                    Constants.Cheeckdonload = "Yes";
                                }else{
                                    Constants.Cheeckdonload = "No";
                                }

                             }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    }
                }

        });
    }
}
