/*
 * Fetches the sticker store catalogue from the server and shows it as a two-column grid, with a
 * retry row and a no-internet dialog when offline or after a failure. loadLibrary sends the
 * request through the VolleyServiceStoreMap singleton, and the inner VolleyResponseListener parses
 * the JSON array into LibraryModel items, builds a fresh adapter and stops the loaders. Type 0 is
 * the first load or a retry and shows the progress bar; type 1 comes from pull-to-refresh, where
 * the swipe spinner is already showing. Category taps are forwarded to the host through
 * categoryListener, and refreshAdapter lets the host redraw the grid.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.stickers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.google.gson.Gson;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import magazine.cover.photo.frame.editor.magazine.Model.LibraryModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyServiceStoreMap;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker.StickerLibraryAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnStickerCategoryChoose;
import magazine.util.UtilLib;

public class StickerLibraryFragment extends Fragment implements StickerLibraryAdapter.OnItemClickEvent {

    public StickerLibraryAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public LinearLayout linearRetry;

    public OnStickerCategoryChoose categoryListener;
    public OnRetryCallBack retryListener;

    /**
     * Set to true when a type 0 load starts; nothing in this class resets it.
     */
    public boolean loading = false;

    /**
     * Captured in onViewCreated; loadLibrary skips the request and onSuccess skips building the
     * grid while it is null.
     */
    public Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both listeners are set only when the host implements OnRetryCallBack, and the second
        // cast then also requires OnStickerCategoryChoose.
        if (context instanceof OnRetryCallBack) {
            retryListener = (OnRetryCallBack) context;
            categoryListener = (OnStickerCategoryChoose) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.store_fragment_sticker_library, container, false);
    }


    /**
     * Switches between the grid and the retry row based on connectivity. When online and the
     * retry row is showing, the library is requested again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ConnectivityReceiver.isConnected()) {
            // On the first resume, the load started in onViewCreated has already hidden the retry
            // row when online, so this branch does not send a second request.
            if (linearRetry.getVisibility() == View.VISIBLE) {
                loadLibrary(0);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                linearRetry.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            linearRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        linearRetry = view.findViewById(R.id.llRetry);
        recyclerView = view.findViewById(R.id.rvLibrary);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLibrary);
        progressBar = view.findViewById(R.id.pbLibraryStickerLoading);

        loadLibrary(0);

        swipeRefresh.setOnRefreshListener(this::reload);

        linearRetry.setOnClickListener(v -> {
            linearRetry.setVisibility(View.GONE);
            loadLibrary(0);
            // The retry row hides itself before reloading, and the host is told through
            // retryListener after the request is queued.
            retryListener.onRetry();

        });
    }

    private void reload() {
        loadLibrary(1);
    }

    public class VolleyResponseListener extends VolleyServiceStoreMap.VolleyResponse {
        @Override
        public void onSuccess(String response, String requestType) {
            super.onSuccess(response, requestType);
            // The progress bar is hidden even when the host activity is gone.
            progressBar.setVisibility(View.GONE);
            if (hostActivity != null) {

                Gson gson = new Gson();
                // The response body must be a JSON array of LibraryModel objects; each success
                // replaces the adapter with one built from the whole new list.
                LibraryModel[] libraryModelList = gson.fromJson(response, LibraryModel[].class);

                ArrayList<LibraryModel> list = new ArrayList<>(Arrays.asList(libraryModelList));

                adapter = new StickerLibraryAdapter(hostActivity, list, StickerLibraryFragment.this, recyclerView);

                // Keeps up to 20 off-screen item views ready so that scrolling back does not
                // rebind them.
                recyclerView.setItemViewCacheSize(20);
                recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 2));
                recyclerView.setAdapter(adapter);

                if (swipeRefresh.isRefreshing())
                    swipeRefresh.setRefreshing(false);

            }
        }

        @Override
        public void onFailure(String requestType, String message) {
            super.onFailure(requestType, message);
            progressBar.setVisibility(View.GONE);
            // Any failure shows the retry row, while the grid keeps whatever it already showed.
            linearRetry.setVisibility(View.VISIBLE);
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
        }
    }

    public void loadLibrary(int type) {
        if (hostActivity != null) {
            if (ConnectivityReceiver.isConnected()) {
                // Request parameters are the cache flag from MagazineConstant and this app's
                // package name.
                HashMap map = new HashMap<>();
                map.put("is_cache_enable", MagazineConstant.defaultRatioValue);
                map.put("package_id", requireContext().getPackageName());
                if (type == 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    loading = true;
                }
                // The grid is made visible before the response arrives, so old items stay on
                // screen during a refresh.
                recyclerView.setVisibility(View.VISIBLE);
                linearRetry.setVisibility(View.GONE);

                VolleyServiceStoreMap.getInstance().sendRequest(hostActivity, 1, MagazineConstant.domainValue, "/api/latest-sticker-store", map, 1, new VolleyResponseListener());
            } else {
                if (swipeRefresh.isRefreshing())
                    swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                linearRetry.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // When offline, no request is sent; the grid is hidden and the retry row and
                // no-internet dialog are shown instead.
                UtilLib.showNoInternetDialog(hostActivity);
            }

        }
    }


    public void refreshAdapter() {
        LogUtils.logInfo("--->", "updateFragment");
        // Redraws the existing items without fetching again; does nothing before the first
        // successful load.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


    @Override
    public void onCategoryClick(String categoryId, String categoryName, int position, String packageName) {
        categoryListener.onStickerCategoryChosen(categoryId, categoryName, position, packageName);
    }

}
