/*
 * Fetches the background library from a remote store endpoint and shows it as a two-column grid,
 * switching to a retry panel when offline or when the request fails. loadLibrary is the single
 * entry point: 0 marks a first or retry load that shows the progress bar, and 1 marks a swipe
 * refresh that relies on the swipe indicator. Responses arrive on VolleyResponseListener, which
 * parses the JSON into LibraryModel objects and installs a new adapter. Category taps and retry
 * taps go to the host activity through listeners captured in onAttach.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import magazine.cover.photo.frame.editor.magazine.Model.LibraryModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyServiceStoreMap;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds.BackgroundLibraryAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnBackgroundCategoryChoose;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.util.UtilLib;

public class BackgroundLibraryFragment extends Fragment implements BackgroundLibraryAdapter.OnItemClickEvent {
    /**
     * Captured in onViewCreated and used for the adapter and the no-internet dialog.
     */
    public Activity hostActivity;
    public BackgroundLibraryAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public OnBackgroundCategoryChoose categoryListener;
    public LinearLayout retryLayout;
    public OnRetryCallBack retryListener;
    public ProgressBar progressBar;
    public boolean loadingShown = false;

    public BackgroundLibraryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_background_library, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Switches between the grid and the retry panel by current connectivity; when online and
        // the retry panel is showing, the library is requested again.
        if (ConnectivityReceiver.isConnected()) {
            if (retryLayout.getVisibility() == View.VISIBLE) {
                loadLibrary(0);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                retryLayout.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        retryLayout = view.findViewById(R.id.llRetry);
        recyclerView = view.findViewById(R.id.rvBackgroundLibrary);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshBackgroundLibrary);
        progressBar = view.findViewById(R.id.pbLibraryBackgroundLoading);
        loadLibrary(0);
        swipeRefreshLayout.setOnRefreshListener(this::reloadLibrary);
        // The retry panel acts as a button: it hides itself, reloads with the progress bar and
        // notifies the host through retryListener. That listener is null unless the host
        // implements OnRetryCallBack.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retryLayout.setVisibility(View.GONE);
                loadLibrary(0);
                retryListener.onRetry();
            }
        });
    }

    /**
     * Passes 1 so the progress bar stays hidden and only the swipe indicator shows.
     */
    public final void reloadLibrary() {
        loadLibrary(1);
    }

    public void loadLibrary(int value) {
        // A detached fragment skips the load entirely, leaving every view as it was.
        if (getActivity() == null) return;
        if (ConnectivityReceiver.isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            // The request carries the cache flag from MagazineConstant and this app's package name
            // as parameters.
            params.put("is_cache_enable", MagazineConstant.defaultRatioValue);
            params.put("package_id", requireContext().getPackageName());
            if (value == 0) {
                progressBar.setVisibility(View.VISIBLE);
                loadingShown = true;
            }
            retryLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The grid is made visible before the response arrives; VolleyResponseListener fills
            // it later through the shared VolleyServiceStoreMap instance.
            VolleyServiceStoreMap.getInstance().sendRequest(getActivity(), 1, MagazineConstant.domainValue, "/api/latest-background-store",
                    params, 1, new VolleyResponseListener());
        } else {
            // When offline, this clears both loading indicators, hides the grid behind the retry
            // panel and shows the no-internet dialog.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            UtilLib.showNoInternetDialog(hostActivity);
        }
    }

    @Override
    public void onLibrarySelected(String title, String category, int pos, String bgName) {
        categoryListener.onBackgroundCategoryChosen(title, category, pos, bgName);
    }

    /**
     * Redraws every row of the current adapter; it does nothing before the first successful load.
     */
    public void refreshAdapter() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both listeners are taken only when the host implements OnRetryCallBack. The second cast
        // then requires the host to implement OnBackgroundCategoryChoose too, or it throws
        // ClassCastException. Otherwise both listeners stay null.
        if (context instanceof OnRetryCallBack) {
            this.retryListener = (OnRetryCallBack) context;
            this.categoryListener = (OnBackgroundCategoryChoose) context;
        }
    }

    public class VolleyResponseListener extends VolleyServiceStoreMap.VolleyResponse {

        @Override
        public void onFailure(String json, String tag) {
            // The grid's visibility is left unchanged, so whatever it showed before stays, with
            // the retry panel shown as well.
            super.onFailure(json, tag);
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onSuccess(String string, String tag) {
            super.onSuccess(string, tag);
            progressBar.setVisibility(View.GONE);
            // The progress bar is hidden before this check, so it clears even if the fragment
            // detached while the request was pending.
            if (getActivity() == null) return;
            Gson gson = new Gson();
            // The response body must be a JSON array of LibraryModel objects. Each success
            // replaces the adapter, so a swipe refresh rebuilds the whole grid.
            LibraryModel[] arrayModels = gson.fromJson(string, LibraryModel[].class);
            ArrayList libraryModels = new ArrayList<>(Arrays.asList(arrayModels));
            adapter = new BackgroundLibraryAdapter(hostActivity, libraryModels, BackgroundLibraryFragment.this, recyclerView);
            // Keeps up to 20 off-screen rows bound instead of rebinding them when they scroll back
            // into view.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(adapter);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
