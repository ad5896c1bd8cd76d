package com.velvetra.earingdesigntwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app under Robolectric, which stands in for the device, and prints what the viewer
 * shows. Run by the README's start command, not by the plain test run; the tests start the app
 * through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static final String PICASSO_AUTHORITY = "com.velvetra.earingdesigntwo.com.squareup.picasso";

    /**
     * The device's part: installs Picasso's provider, launches the launcher activity that the
     * manifest names and follows the intent that it starts.
     */
    static FSPAcitivity openViewer(Intent extras) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, PICASSO_AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        next.putExtras(extras);
        return (FSPAcitivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Lets the main looper's clock run, and the loader threads work, until the condition holds.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean())
                return true;
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * The photo view of the page that holds the viewer's current photo, once that page exists.
     */
    static ImageView currentPhoto(FSPAcitivity viewer) {
        String url = viewer.photoArr.get(viewer.viewPager.getCurrentItem()).getUrl();
        for (Fragment page : viewer.getSupportFragmentManager().getFragments())
            if (page instanceof DetailPhotoFragment && ((DetailPhotoFragment) page).spacePhoto.getUrl().equals(url) && page.getView() != null)
                return page.getView().findViewById(R.id.iv_photo_item);
        return null;
    }

    static boolean photoShown(FSPAcitivity viewer) {
        ImageView photo = currentPhoto(viewer);
        return photo != null && photo.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void start() throws Exception {
        FSPAcitivity viewer = openViewer(new Intent());
        waitFor(() -> photoShown(viewer));
        int current = viewer.viewPager.getCurrentItem();
        System.out.println("Viewer: " + viewer.viewPager.getAdapter().getCount() + " pages");
        System.out.println("Current page: " + current + ", " + viewer.photoArr.get(current).getUrl());
        System.out.println("Photo on screen: " + photoShown(viewer));
    }
}
