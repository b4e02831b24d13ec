/*
 * Shows the sticker files stored in two collection folders as a three-column grid, or an
 * empty-state panel when there are none. loadCollectedStickers rebuilds the list from disk when
 * the view is created, on every onResume and on pull-to-refresh, and each rebuild makes a new
 * adapter. Taps on an item go to the host activity through passDataListener. A delete asks for
 * confirmation, removes the file, then drops the entry from the stickers list the adapter was
 * built with.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.stickers;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers.StickerCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker.StickerCollectedAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedStickerPassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.util.DialogUtils;

public class StickerCollectedFragment extends Fragment implements StickerCollectedAdapter.OnCollectedStickerClickEvent {


    public StickerCollectedAdapter adapter;

    public OnCollectedStickerPassData passDataListener;
    public LinearLayout emptyView;
    public Button addButton;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * File paths backing the current adapter; the delete callback removes entries by adapter
     * position, so this must stay the same list the adapter was given.
     */
    public ArrayList stickers;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // assign the interface to our interface object
            passDataListener = (OnCollectedStickerPassData) activity;
        } catch (ClassCastException e) {
            LogUtils.logError("TAG", "onAttach: You must handle ClassCastException");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_sticker_collected, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rvAllStickerFromStorage);
        swipeRefresh = view.findViewById(R.id.swipeRefreshCollected);
        emptyView = view.findViewById(R.id.linearNoCollectedSticker);
        addButton = view.findViewById(R.id.btnAddInCollection);

        loadCollectedStickers();

        addButton.setOnClickListener(v -> {
            // The add button requires the host to be a StickerCollectionActivity; the cast is
            // unchecked.
            if (getActivity() != null)
                ((StickerCollectionActivity) getActivity()).addInCollectionListener.onAddToCollection();
        });

        swipeRefresh.setOnRefreshListener(this::loadCollectedStickers);

    }

    private void loadCollectedStickers() {
        stickers = new ArrayList<>();
        stickers.addAll(Helper.listFilePaths(AppConst.stickerCollectionCache));
        stickers.addAll(Helper.listFilePaths(AppConst.stickerCollectionAlt));
        // Reversing the combined list puts files from the alternate folder first and reverses each
        // folder's own listing, e.g. cache [a, b] and alt [c] give [c, b, a].
        Collections.reverse(stickers);

        // When the fragment is detached, the list is still rebuilt but no view is touched.
        if (getActivity() != null) {
            if (!stickers.isEmpty()) {
                emptyView.setVisibility(View.GONE);
                adapter = new StickerCollectedAdapter(getActivity(), stickers, this);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setAdapter(adapter);

            } else {
                emptyView.setVisibility(View.VISIBLE);
                // Clearing the field stops the delete callback from notifying an adapter that is
                // no longer attached.
                adapter = null;
                recyclerView.setAdapter(null);
            }

            // Stops the pull-to-refresh spinner whether the rebuild came from a swipe or from
            // onResume.
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onStickerSelected(String filePath) {
        passDataListener.onStickerPassed(filePath);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCollectedStickers();
    }

    @Override
    public void onStickerDeleted(String filePath, int position) {
        DialogUtils.showCommonDialog(requireActivity(), getString(R.string.delete), getString(R.string.cancel), "", getString(R.string.are_you_sure_want_to_remove_from_collection), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
                // The list entry is removed only after the file is gone; if deletion fails the
                // list stays as is and a toast is shown.
                if (Helper.deleteFile(getContext(), filePath)) {
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                        adapter.notifyItemRemoved(position);
                    }
                    stickers.remove(position);
                    // Only the empty panel is shown here; the grid keeps its now-empty adapter
                    // until the next reload.
                    if (stickers.isEmpty())
                        emptyView.setVisibility(View.VISIBLE);
                } else
                    Toast.makeText(getContext(), getString(R.string.can_t_delete_sticker), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNegative() {

            }
        });
    }
}
