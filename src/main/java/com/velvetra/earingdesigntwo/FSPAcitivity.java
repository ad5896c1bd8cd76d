/*
 * A full-screen gallery that pages through the image URLs listed under "Images" in
 * UtilityActivity.jsonObject, one DetailPhotoFragment per page, with a banner ad and an
 * interstitial ad. The download, share and single-app share buttons all go through
 * showAdAndDownload. It shows the interstitial if one is loaded and saves only after that ad is
 * dismissed; otherwise it saves at once. Saving checks the storage permission first and resumes in
 * onRequestPermissionsResult when it must be asked. Glide then fetches the current page's image as
 * a bitmap, saveImageFinal writes it as a JPEG, and the share flags decide whether a send intent
 * follows. Paging also brings up the interstitial once five page changes have been counted.
 */
package com.velvetra.earingdesigntwo;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

public class FSPAcitivity extends AppCompatActivity {

    // Constants

    static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 22;

    // Attributes
    ViewPager viewPager;
    SpacePhoto spacePhoto;
    ArrayList<SpacePhoto> photoArr;
    ImageView iv_download, iv_whatsapp, iv_share, iv_back;

    LinearLayout loutButons;
    String imageFileName;
    /**
     * Set to 1 by the download button and 2 by both share buttons; saveImageFinal reads it only to
     * pick the file name prefix.
     */
    int saveMode;
    /**
     * isShareClicked sends a generic share after saving and isWhatsappShareClicked sends to
     * WhatsApp.
     * Each is cleared once used, or when the save fails or the storage permission is refused.
     */
    boolean isShareClicked = false,isWhatsappShareClicked=false;
    /**
     * Counts page selections up to 5. After that every selection tries to show the interstitial,
     * and only a dismissal resets it to 0, so while no ad is loaded each further swipe tries
     * again.
     */
    int pageChangedCounter = 0;

    static boolean isAdmob = true;
    private InterstitialAd interstitialAd;

    public static final String EXTRA_SPACE_PHOTO_INDEX = "FSPAcitivity.SPACE_PHOTO_INDEX";
    public static final String EXTRA_SPACE_PHOTO = "FSPAcitivity.SPACE_PHOTO";
    /**
     * Private preferences file "admob" holding one boolean, which showAdAndDownload flips on every
     * button press.
     */
    SharedPreferences pref;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_fullscreen);
            pref = getSharedPreferences("admob", MODE_PRIVATE);
            // The interstitial is created here, before any listener is attached, so later code can
            // rely on interstitialAd being non-null.
            loadInterstitialAd();
        // Get views
        ProgressBar progressBar = findViewById(R.id.progress_photo_activity);
        loutButons = findViewById(R.id.lout_toggle);
        iv_download = findViewById(R.id.iv_download);
        iv_whatsapp = findViewById(R.id.iv_setWallpaper);
        iv_share = findViewById(R.id.iv_share);
        iv_back = findViewById(R.id.iv_back);

        viewPager = findViewById(R.id.view_pager_for_gallary);


        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Banner with the unit id from R.string.banner, added to banner_container and loaded at
        // once; onDestroy releases it.
        adView = new AdView(FSPAcitivity.this,
                getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Get photo
        spacePhoto=getIntent().getParcelableExtra(EXTRA_SPACE_PHOTO);

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 2 makes the saved file dot-prefixed; the flag makes savePhotoToStorage open
                // a share chooser once the file is written.
                saveMode=2;
                isShareClicked = true;
                showAdAndDownload();
            }

        });
        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download only: no share flag is set, so saving ends with the toast.
                saveMode=1;
                showAdAndDownload();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveMode=2;
                // Like share, but the send intent is limited to a single package and also carries
                // a store link as text.
                isWhatsappShareClicked = true;
                showAdAndDownload();
            }
        });


        setViewPager();
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are released before super.onDestroy.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    // other methods

    // inorder to set the view pager
    private void setViewPager() {
        photoArr = new ArrayList<>();

try{
            // A missing "Images" key or a failing entry throws JSONException. It is caught below,
            // leaving the pager with no adapter or listener.
            JSONArray arr = UtilityActivity.jsonObject.getJSONArray("Images");
            Log.e("arr","arr"+arr);
        for ( int i = 0; i < arr.length();i++)
            photoArr.add( new SpacePhoto( arr.getString( i)));

        // The adapter receives the same list object as photoArr, so a pager position indexes
        // photoArr directly in savePhotoToStorage.
        viewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), photoArr));

            int pos=getIntent().getIntExtra(EXTRA_SPACE_PHOTO_INDEX, 0);
            Log.e("index "+pos,""+Math.floor((pos-1)/4));
            // pos / 5 is already integer division, so Math.floor changes nothing, and the page
            // shown is pos minus pos/5. For example, pos 4 gives 5, then page 4; pos 7 gives 8 - 1
            // = 7, then page 6; pos 12 gives 13 - 2 = 11, then page 10.
            int viewPagerPos = (pos+1)-(int)Math.floor(pos/5);
            viewPager.setCurrentItem(viewPagerPos - 1);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With the counter at 5, the sixth and every later selection call showInterstialAd
            // instead of counting.
            if (pageChangedCounter >= 5)
                showInterstialAd();
            else
                pageChangedCounter++;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    });

    }
    catch (JSONException je){
    je.printStackTrace();}
    }


    /**
     * Does nothing unless an ad is loaded. On dismissal the listener starts loading the next ad
     * and restarts the five-page count.
     */
    private void showInterstialAd() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd.loadAd();
                    pageChangedCounter = 0;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("fb ad error 2", "" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });
            interstitialAd.show(); // show
        }
    }

    /**
     * Each press flips the stored "admob" preference at the end, whichever branch runs; isAdmob
     * keeps the value read before the flip.
     */
    private void showAdAndDownload() {
        isAdmob= pref.getBoolean("admob",true);
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show(); // show
            // Saving waits for onInterstitialDismissed, which also starts loading the next ad.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd.loadAd();
                    downloadImage();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("fb ad error 1", "" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });
        } else {
            // No ad ready, so the save starts at once.
            downloadImage();
        }
        pref.edit().putBoolean("admob",!isAdmob).apply();
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.interstial_ad));
        interstitialAd.loadAd();
    }

    /**
     * Saves straight away when write permission is held. Otherwise it asks for it, and
     * onRequestPermissionsResult continues with savePhotoToStorage under request code 22.
     */
    private void downloadImage() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            savePhotoToStorage();
        }
    }

    /**
     * Uses the page current at the time of the call. Glide delivers the bitmap asynchronously, and
     * onResourceReady does the saving and any sharing.
     */
    private void savePhotoToStorage() {
        Glide.with(FSPAcitivity.this).load(photoArr.get(viewPager.getCurrentItem()).getUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                String filePath = saveImageFinal(bitmap);
                if (filePath == null)
                    isShareClicked = isWhatsappShareClicked = false;
                if (isShareClicked) {
                    isShareClicked = false;
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/jpeg");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                    startActivity(Intent.createChooser(share, "Share Image"));
                }
                if (isWhatsappShareClicked) {
                    isWhatsappShareClicked = false;
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("image/*");
                    String text = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));

                    // setPackage limits delivery to that one package; the text extra is a store
                    // link built from this app's package name.
                    whatsappIntent.setPackage("com.whatsapp");
                    startActivity(whatsappIntent);

                }
            }
        });

    }

    /**
     * Writes the bitmap as a JPEG into a folder named after R.string.app_name at the external
     * storage root, then has it media-scanned and shows a toast.
     */
    private String saveImageFinal(Bitmap myBitmap) {
        String file_path = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Mode 1 gives "JPEG_" plus the 14-digit yyyyMMddHHmmss timestamp plus ".jpg", and mode 2
        // adds a leading dot, which hides the file by convention. Two saves in the same second and
        // mode get the same name, so the second overwrites the first.
        if (saveMode == 1)
            imageFileName = "JPEG_" + sdf.format(new Date()) + ".jpg";
        else if (saveMode == 2)
            imageFileName = ".JPEG_" + sdf.format(new Date()) + ".jpg";
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        if (!dir.exists()) {
            dir.mkdir();
        }

        boolean success = true;
        // mkdir makes only the last folder. If the folder is still missing, mkdirs is tried, and
        // success turns false only when that also fails.
        if (!dir.exists())
            success = dir.mkdirs();
        // If the folder cannot be created or the write fails, null is returned.
        if (success) {
            File file = new File(dir, imageFileName);
            file_path = file.getAbsolutePath();
            try {
                FileOutputStream fout = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting. compress returns false rather than
                // throwing when it cannot encode, so that case is turned into an IOException to
                // reach the same null return.
                boolean written = myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();
                if (!written)
                    throw new IOException("JPEG not written to " + file_path);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // Runs only after a successful write, so the gallery is never told about a missing
            // file.
            galleryAddPic(file_path);
            Toast.makeText(this, "IMAGE SAVED to " + file_path, Toast.LENGTH_LONG).show();

        }
        return file_path;
    }

    private void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Only request code 22 is handled. A grant resumes the pending save with the share flags as
     * the button left them; anything else drops the save and clears both flags.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    savePhotoToStorage();
                } else {
                    isShareClicked = isWhatsappShareClicked = false;
                }
                return;
            }
        }
    }

    /**
     * Builds a fresh DetailPhotoFragment per position, always with page 0, from the shared photo
     * list. FragmentPagerAdapter keeps fragments it has added in the FragmentManager, so getItem
     * normally runs once per position.
     */
    private class PhotoPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<SpacePhoto> photos;

        @Override
        public Fragment getItem(int position) {
            return DetailPhotoFragment.newInstance(0, photos.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }

        // constructor
        public PhotoPagerAdapter(FragmentManager fragmentManager, ArrayList<SpacePhoto> photos) {
            super(fragmentManager);

            this.photos = photos;
        }

        // Number of pages the ViewPager shows.
        @Override
        public int getCount() {
            // photoArr is filled completely before the adapter is set, so the count is fixed once
            // paging starts.
            return photos.size(); // number of pages
        }
    }
}
