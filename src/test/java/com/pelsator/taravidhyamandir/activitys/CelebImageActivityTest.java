/*
 * Opens CelebImageActivity for one celebration against SchoolWebService. It checks the title, the
 * image URL list the screen builds, the three-column grid and the first image replacing the
 * placeholder. A second test takes the section-wise path, and a third follows the download
 * permission flag across two server replies. The Constants fields and celebImgStringArrayList are
 * static, so the Constants fields are reset before each test to keep one test's answer out of the
 * next.
 */
package com.pelsator.taravidhyamandir.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import com.pelsator.taravidhyamandir.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import webservice.SchoolWebService;

@RunWith(RobolectricTestRunner.class)
public class CelebImageActivityTest {
    private static final String GALLERY = "http://school.example/Schools/school.example/Galaryimages/";
    private SchoolWebService server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer(Paths.get("stubs/data.tsv"));
        Constants.Sectionwise_gallary_images = "";
        Constants.Cheeckdonload = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every test opens the same celebration: id 3, named Annual Day, of type Celebration, in
     * section 2.
     */
    private static CelebImageActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CelebImageActivity.class)
                .putExtra("imgId", "3").putExtra("imgName", "Annual Day").putExtra("type", "Celebration").putExtra("SectionId", "2");
        return Robolectric.buildActivity(CelebImageActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCelebrationsImagesThreeToARow() throws Exception {
        CelebImageActivity gallery = open();
        // Waits until both expected images are laid out as grid children.
        AppRun.waitFor(() -> gallery.imgRecyclerView.getChildCount() == 2);

        assertEquals("Annual Day", gallery.getTitle());
        assertEquals(Arrays.asList(GALLERY + "annual-day-1.png", GALLERY + "annual-day-2.png"), CelebImageActivity.celebImgStringArrayList);
        assertEquals(3, ((GridLayoutManager) gallery.imgRecyclerView.getLayoutManager()).getSpanCount());
        // The placeholder is 64 pixels wide; the stand-in's gallery image is 48.
        ImageView image = (ImageView) gallery.imgRecyclerView.getChildAt(0);
        AppRun.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 48);
    }

    @Test
    public void sectionWiseGalleryComesFromTheDisplayList() throws Exception {
        // Set before open so that the section-wise choice is already in place when the screen
        // first loads.
        Constants.Sectionwise_gallary_images = "1";
        CelebImageActivity gallery = open();
        AppRun.waitFor(() -> gallery.imgRecyclerView.getAdapter() != null);
        assertEquals(Arrays.asList(GALLERY + "annual-day-primary.png"), CelebImageActivity.celebImgStringArrayList);
    }

    @Test
    public void downloadIsAllowedOnlyOnYes() throws Exception {
        CelebImageActivity gallery = open();
        // The answer from the standard data file is expected to leave the flag at "Yes".
        AppRun.waitFor(() -> "Yes".equals(Constants.Cheeckdonload));

        // A new server on the same port has one row only, so ImageDownloadPermission now replies
        // {"AllowDownload":"yes"}. After showmemu asks again, this lowercase yes is expected to
        // turn the flag to "No".
        server.stop();
        Path data = Files.createTempFile("permission", ".tsv");
        Files.write(data, Arrays.asList("ImageDownloadPermission\t\tAllowDownload\t\"yes\""));
        server = AppRun.startServer(data);
        gallery.showmemu();
        AppRun.waitFor(() -> "No".equals(Constants.Cheeckdonload));
    }
}
