/*
 * Shows one photo full size. newInstance packs a page number and a SpacePhoto into the argument
 * bundle under fixed keys, and onCreate reads them back. onCreateView then inflates the
 * single-photo layout and has Picasso load the photo's URL into its ImageView.
 */
package com.velvetra.earingdesigntwo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class DetailPhotoFragment extends Fragment{

    private int page;
    private String title;
    SpacePhoto spacePhoto;

    // newInstance constructor for creating fragment with arguments
    public static DetailPhotoFragment newInstance(int page, SpacePhoto photo) {
        DetailPhotoFragment fragment = new DetailPhotoFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putParcelable("otherAppItem",photo);
        // Passing the photo through the arguments bundle lets it survive the system re-creating
        // the fragment; onCreate must read the same two keys written here.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("someInt", 0);

        // getParcelable returns null when the key is absent, and onCreateView calls
        // spacePhoto.getUrl() unchecked, so instances must be built through newInstance.
        spacePhoto= getArguments().getParcelable("otherAppItem");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout showing a single photo.
        View rootView = inflater
                .inflate(R.layout.one_photo_item_for_fragment, container, false);
        ImageView imageView = rootView.findViewById(R.id.iv_photo_item);
         final ProgressBar progressBar = rootView.findViewById(R.id.progress_photo_item);

        // Both callbacks are empty, so the progress bar found above is left as the layout defines
        // it whether the load succeeds or fails.
        Picasso.get()
                .load(spacePhoto.getUrl())
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {


                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });


        return rootView;
    }

}
