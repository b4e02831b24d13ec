/*
 * Lists the background images kept in two storage folders as a three-column grid, or shows a
 * placeholder panel when there are none. The list is rebuilt when the view is created, on every
 * resume and on each swipe-to-refresh. Item taps go to the host activity through the listener
 * captured in onAttach. Delete requests go through a confirmation dialog before the file is
 * removed and the grid is updated. The add button hands control to the hosting collection
 * activity.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds.BackgroundCollectedAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedBackgroundPassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.util.DialogUtils;

public class BackgroundCollectedFragment extends Fragment implements BackgroundCollectedAdapter.OnCollectedBackgroundClickEvent {
    public BackgroundCollectedAdapter adapter;
    /**
     * Raw list of path entries, replaced by a new list on each reload; the positions passed to
     * onItemDelete index into it.
     */
    public ArrayList collectedBackgrounds;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null.
     */
    public OnCollectedBackgroundPassData passDataListener;
    public Button addButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_background_collected, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCollected();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rvAllBackgroundFromStorage);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshBackgroundFromStorage);
        addButton = view.findViewById(R.id.btnAddInCollection);
        emptyView = view.findViewById(R.id.linearNoCollectedBackground);
        // Loads only after the views are bound, since loadCollected touches emptyView,
        // recyclerView and swipeRefreshLayout.
        loadCollected();
        addButton.setOnClickListener(this::onAddClick);
        swipeRefreshLayout.setOnRefreshListener(this::loadCollected);

    }

    /**
     * Builds a fresh list of local folder paths followed by remote folder paths, then reverses it
     * so the remote entries come first, each group in the reverse of the order Helper returned.
     * Example: local [a, b] and remote [c] give [c, b, a].
     */
    public final void loadCollected() {
        collectedBackgrounds = new ArrayList<>();
        collectedBackgrounds.addAll(Helper.listFilePaths(AppConst.backgroundCollectionLocal));
        collectedBackgrounds.addAll(Helper.listFilePaths(AppConst.backgroundCollectionRemote));
        Collections.reverse(collectedBackgrounds);
        // While detached, the list is still rebuilt but no view is touched and a running refresh
        // indicator stays on.
        if (getActivity() != null) {
            if (!collectedBackgrounds.isEmpty()) {
                emptyView.setVisibility(View.GONE);
                adapter = new BackgroundCollectedAdapter(getActivity(), collectedBackgrounds, this);
                // A new adapter and layout manager are created on every reload instead of updating
                // the existing adapter.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setAdapter(this.adapter);
            } else {
                adapter = null;
                recyclerView.setAdapter(null);
                emptyView.setVisibility(View.VISIBLE);
            }

            // Stops the swipe indicator whether or not this reload came from a swipe.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Requires the host to be BackgroundCollectionActivity with its addToCollectionListener set.
     */
    public final void onAddClick(View view) {
        if (getActivity() == null) return;
        ((BackgroundCollectionActivity) getActivity()).addToCollectionListener.onAddToCollection();
    }

    @Override
    public void onItemClick(String path) {
        passDataListener.onBackgroundPassed(path);
    }

    @Override
    public void onItemDelete(String path, int position) {
        // Asks for confirmation with delete and cancel buttons; only the positive answer deletes
        // anything, and cancel does nothing.
        DialogUtils.showCommonDialog(requireActivity(), getString(R.string.delete), getString(R.string.cancel), "",
                getString(R.string.are_you_sure_want_to_remove_from_collection), new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        // On success the adapter is told about the removal at position before the
                        // entry is dropped from collectedBackgrounds, and the empty panel appears
                        // once the last entry is gone. On failure a toast is shown and the list is
                        // left untouched.
                        if (Helper.deleteFile(getContext(), path)) {
                            if (adapter != null) {
                                adapter.notifyItemChanged(position);
                                adapter.notifyItemRemoved(position);
                            }
                            collectedBackgrounds.remove(position);
                            if (collectedBackgrounds.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.can_t_delete_this_background), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The cast throws ClassCastException when the host lacks the interface; that is only
            // logged, and passDataListener stays null.
            passDataListener = (OnCollectedBackgroundPassData) context;
        } catch (ClassCastException e) {
            LogUtils.logError("TAG", "onAttach: You must implement OnCollectedBackgroundPassData");
        }
    }

}
