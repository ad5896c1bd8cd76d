/*
 * Drives the photo viewer through the launcher under Robolectric and checks paging, the
 * interstitial count, saving, sharing, the storage permission and the back button. Each test opens
 * a fresh viewer with openViewer, then acts on its views or pager. It uses waitFor to run the main
 * looper until posted or background work lands, such as the interstitial's dismissal or a file
 * being saved. Saved files are looked up in photoDir, and each photo is recognised by a pixel
 * colour compared with assertColour.
 */
package com.velvetra.earingdesigntwo;

import static com.velvetra.earingdesigntwo.StartApp.currentPhoto;
import static com.velvetra.earingdesigntwo.StartApp.openViewer;
import static com.velvetra.earingdesigntwo.StartApp.photoShown;
import static com.velvetra.earingdesigntwo.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FSPAcitivityTest {

    /** The colours of the placeholder photos 1, 3 and 4 (pages 0, 2 and 3). */
    private static final int RED = 0xD32F2F, YELLOW = 0xFBC02D, GREEN = 0x388E3C;

    /**
     * The folder the tests expect saved photos in, under the emulated external storage; setUp
     * resolves it again before each test.
     */
    private File photoDir;

    @Before
    public void setUp() {
        photoDir = new File(Environment.getExternalStorageDirectory(), "Earring Designs");
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns an empty array instead of null while the folder does not exist yet, so callers can
     * test the length before anything is saved.
     */
    private File[] saved() {
        File[] files = photoDir.listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Waits until any file exists and returns the first one listed; the test that saves twice
     * checks the count directly instead.
     */
    private File waitForSaved() throws Exception {
        assertTrue("no photo saved", waitFor(() -> saved().length > 0));
        return saved()[0];
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16) one at a time, each within a
     * delta of 8, and ignores alpha. For example, expected 0x102030 against 0x142A30 fails on the
     * middle byte, which differs by 10.
     */
    private static void assertColour(int expected, int argb) {
        for (int shift = 0; shift <= 16; shift += 8)
            assertEquals(expected >> shift & 0xFF, argb >> shift & 0xFF, 8);
    }

    private static Intent waitForStarted(FSPAcitivity viewer) throws Exception {
        Intent[] started = new Intent[1];
        // The one-element array carries the started intent out of the lambda, since a lambda can
        // only read effectively final locals.
        assertTrue("nothing started", waitFor(() -> (started[0] = shadowOf(viewer).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void startShowsOnePagePerPhotoAndTheBanner() throws Exception {
        FSPAcitivity viewer = openViewer(new Intent());
        // Eight pages are expected from the shipped photo list, starting at page 0, with an AdView
        // as the banner container's first child.
        assertEquals(8, viewer.viewPager.getAdapter().getCount());
        assertEquals(0, viewer.viewPager.getCurrentItem());
        LinearLayout banner = viewer.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void theIndexPicksThePageSkippingEveryFifthSlot() throws Exception {
        // The expected pages fit page = index - index / 5. Index 5 gives 5 - 1 = 4, the same page
        // as index 4, and index 7 gives 7 - 1 = 6.
        int[][] indexToPage = {{0, 0}, {4, 4}, {5, 4}, {7, 6}};
        for (int[] pair : indexToPage) {
            Intent extras = new Intent().putExtra(FSPAcitivity.EXTRA_SPACE_PHOTO_INDEX, pair[0]);
            assertEquals("index " + pair[0], pair[1], openViewer(extras).viewPager.getCurrentItem());
        }
    }

    @Test
    public void eachPageShowsItsPhoto() throws Exception {
        // Index 2 opens on page 2, the yellow photo; its centre pixel is read only once that
        // page's fragment holds a bitmap drawable.
        FSPAcitivity viewer = openViewer(new Intent().putExtra(FSPAcitivity.EXTRA_SPACE_PHOTO_INDEX, 2));
        assertTrue(waitFor(() -> photoShown(viewer)));
        Bitmap photo = ((BitmapDrawable) currentPhoto(viewer).getDrawable()).getBitmap();
        assertColour(YELLOW, photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
    }

    @Test
    public void fromTheSixthPageChangeTheInterstitialShowsAndItsDismissalResetsTheCount() throws Exception {
        FSPAcitivity viewer = openViewer(new Intent());
        // Five changes away from page 0 each count once.
        for (int page = 1; page <= 5; page++)
            viewer.viewPager.setCurrentItem(page);
        assertEquals(5, viewer.pageChangedCounter);

        // The sixth change shows the interstitial instead of counting, so the count stays at 5.
        // The dismissal that resets it is posted to the main looper and only runs inside waitFor.
        viewer.viewPager.setCurrentItem(6);
        // The shown ad is used up: a change before its dismissal shows nothing and counts nothing.
        viewer.viewPager.setCurrentItem(7);
        assertEquals(5, viewer.pageChangedCounter);
        waitFor(() -> viewer.pageChangedCounter == 0);
        assertEquals(0, viewer.pageChangedCounter);
        // After the reset, the next change counts from 1 again.
        viewer.viewPager.setCurrentItem(6);
        assertEquals(1, viewer.pageChangedCounter);
    }

    @Test
    public void saveWritesTheCurrentPhotoAfterTheInterstitial() throws Exception {
        grantStorage();
        FSPAcitivity viewer = openViewer(new Intent().putExtra(FSPAcitivity.EXTRA_SPACE_PHOTO_INDEX, 3));
        viewer.findViewById(R.id.iv_download).performClick();
        // Right after the click nothing is written yet: the save waits for the interstitial, whose
        // report only arrives once the looper runs.
        assertEquals(0, saved().length);

        File file = waitForSaved();
        // A download is named JPEG_ plus fourteen digits, with no leading dot; page 3 holds the
        // green photo.
        assertTrue(file.getName(), file.getName().matches("JPEG_\\d{14}\\.jpg"));
        BufferedImage image = ImageIO.read(file);
        assertColour(GREEN, image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
        // The last broadcast must be a media scan of that very file, and the latest toast must
        // give its absolute path.
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
        assertEquals("IMAGE SAVED to " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheSavedPhotoThroughAChooser() throws Exception {
        grantStorage();
        FSPAcitivity viewer = openViewer(new Intent());
        viewer.findViewById(R.id.iv_share).performClick();

        // The chooser starts only after work the looper has to run, so the test polls for it
        // instead of reading it at once.
        Intent chooser = waitForStarted(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        File file = waitForSaved();
        // A shared copy gets a leading dot, unlike a download, and the stream points at it through
        // a file URI; page 0's photo is red, checked at its corner pixel.
        assertTrue(file.getName(), file.getName().matches("\\.JPEG_\\d{14}\\.jpg"));
        assertEquals(Uri.parse("file://" + file.getAbsolutePath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
        BufferedImage image = ImageIO.read(file);
        assertColour(RED, image.getRGB(0, 0));
    }

    @Test
    public void whatsAppShareSendsTheSavedPhotoAndTheStoreLink() throws Exception {
        grantStorage();
        FSPAcitivity viewer = openViewer(new Intent());
        // The view with id iv_setWallpaper sends the photo straight to one fixed package, with the
        // app's store page as text, rather than through a chooser.
        viewer.findViewById(R.id.iv_setWallpaper).performClick();

        Intent send = waitForStarted(viewer);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.velvetra.earingdesigntwo",
                send.getStringExtra(Intent.EXTRA_TEXT));
        File file = waitForSaved();
        assertTrue(file.getName(), file.getName().startsWith(".JPEG_"));
        assertEquals(Uri.parse("file://" + file.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutThePermissionTheAppAsksAndOnlyAGrantSaves() throws Exception {
        FSPAcitivity viewer = openViewer(new Intent());
        viewer.findViewById(R.id.iv_download).performClick();
        ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
        assertTrue(waitFor(() -> (request[0] = shadowOf(viewer).getLastRequestedPermission()) != null));
        assertEquals(FSPAcitivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, request[0].requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request[0].requestedPermissions[0]);

        viewer.onRequestPermissionsResult(request[0].requestCode, request[0].requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // This wait is expected to fail after using its full 200 rounds, which gives a denied
        // request time to save anything it wrongly would.
        waitFor(() -> saved().length > 0);
        assertEquals(0, saved().length);

        // The permission is granted to the app before the granted result is delivered, and only
        // then does a file appear.
        grantStorage();
        viewer.onRequestPermissionsResult(request[0].requestCode, request[0].requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitForSaved();
    }

    @Test
    public void backClosesTheViewer() throws Exception {
        FSPAcitivity viewer = openViewer(new Intent());
        viewer.findViewById(R.id.iv_back).performClick();
        // The back view finishes the activity.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareFlagsAreClearedAfterUseAndTheAdmobFlagFlipsOnEveryTap() throws Exception {
        grantStorage();
        FSPAcitivity viewer = openViewer(new Intent());
        SharedPreferences pref = viewer.getSharedPreferences("admob", Context.MODE_PRIVATE);
        viewer.findViewById(R.id.iv_share).performClick();
        // The admob preference is written on the tap itself, before anything is saved; a share tap
        // sets it to false.
        assertFalse(pref.getBoolean("admob", true));
        waitForStarted(viewer);

        viewer.findViewById(R.id.iv_download).performClick();
        // The following download tap flips it back to true; once both saves are done, two files
        // exist and the download has started no activity.
        assertTrue(pref.getBoolean("admob", false));
        assertTrue(waitFor(() -> saved().length == 2));
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void aPhotoListWithoutImagesOpensAnEmptyViewer() throws Exception {
        // The list is set directly and the viewer is built without openViewer's launch, so this is
        // the list that gets read. With no Images array, no adapter is set and the photo list
        // stays empty.
        UtilityActivity.jsonObject = new JSONObject("{\"Photos\": []}");
        FSPAcitivity viewer = Robolectric.buildActivity(FSPAcitivity.class).setup().get();
        assertNull(viewer.viewPager.getAdapter());
        assertEquals(0, viewer.photoArr.size());
    }
}
