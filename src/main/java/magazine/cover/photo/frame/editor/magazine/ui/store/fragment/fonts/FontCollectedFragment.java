/*
 * Lists the font files found under AppConst.stickerBase, shows an empty panel when there are none,
 * and lets the user delete a file or hand its path to the host. loadFonts rebuilds the path and
 * model lists and builds a fresh CollectedFontDragAdapter when the view is created, on every
 * onResume and on swipe refresh. The adapter reports taps back through onFontUse, which deletes
 * after a confirmation dialog, and onFontInfo, which forwards the path to the
 * OnCollectedFontPassData host stored by onAttach. The add button calls into the hosting
 * FontCollectionActivity.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.fonts.FontCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.fonts.CollectedFontDragAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedFontPassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.DragRecyclerView;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.OnDragListener;
import magazine.util.DialogUtils;

public class FontCollectedFragment extends Fragment implements CollectedFontDragAdapter.OnCollectedFontClickEvent {

    public DragRecyclerView fontRecycler;
    public Button addButton;
    /**
     * Raw paths returned by Helper.listFilePaths, replaced on every loadFonts call.
     */
    public ArrayList fontPaths;
    public OnCollectedFontPassData passDataListener;
    public CollectedFontDragAdapter dragAdapter;
    /**
     * One ThemeFontFileModel per path. The adapter receives this same list, and onFontUse removes
     * entries from it after a delete.
     */
    public ArrayList fontModels;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout emptyLayout;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.store_fragment_font_collected, viewGroup, false);
    }

    /**
     * loadFonts runs here and again in onResume, so the first display lists the directory twice.
     */
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        fontRecycler = view.findViewById(R.id.dragFontRecyclerview);
        swipeRefresh = view.findViewById(R.id.swipeRefreshFontCollected);
        emptyLayout = view.findViewById(R.id.linearNoCollectedFont);
        addButton = view.findViewById(R.id.btnAddInCollection);
        if (getActivity() != null) {
            loadFonts();
        }
        addButton.setOnClickListener(this::onAddClicked);
        swipeRefresh.setOnRefreshListener(this::loadFonts);
    }

    /**
     * Each model's order is its index in the listing. For example, three files give orders 0, 1
     * and 2 in the order Helper returned them.
     */
    private void loadFonts() {
        fontPaths = new ArrayList<>();
        fontPaths.addAll(Helper.listFilePaths(AppConst.stickerBase));
        fontModels = new ArrayList();
        for (int i = 0; i < this.fontPaths.size(); i++) {
            ThemeFontFileModel fontModel = new ThemeFontFileModel();
            fontModel.setOrder(i);
            fontModel.setFontPath((String) this.fontPaths.get(i));
            fontModels.add(fontModel);
        }
        // Views are touched only while attached to an activity, because the adapter needs one as
        // its context.
        if (getActivity() != null) {
            if (!fontModels.isEmpty()) {
                emptyLayout.setVisibility(View.GONE);
                dragAdapter = new CollectedFontDragAdapter(getActivity(), fontModels, this);
                // All three drag callbacks are empty, and drag and swipe are switched off after
                // the adapter is set, so the list is static.
                dragAdapter.setOnDragListener(new OnDragListener() {
                    @Override
                    public void onMove(int fromPosition, int toPosition) {

                    }

                    @Override
                    public void onItemRemoved(int position) {

                    }

                    @Override
                    public void onDragCompleted(int fromPosition, int toPosition) {
                    }
                });
                fontRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                fontRecycler.setAdapter(dragAdapter);
                dragAdapter.setSwipeEnabled(false);
                dragAdapter.setDragEnabled(false);
            } else {
                // With no fonts the empty panel shows and the old adapter is dropped, so a list
                // emptied elsewhere no longer shows stale rows.
                emptyLayout.setVisibility(View.VISIBLE);
                dragAdapter = null;
                // DragRecyclerView.setAdapter needs an adapter, so the old one is swapped out.
                fontRecycler.swapAdapter(null, false);
            }
            // Ends the spinner when this load came from a swipe refresh.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * The cast requires the host to be a FontCollectionActivity, otherwise it throws
     * ClassCastException.
     */
    private void onAddClicked(View view) {
        if (getActivity() != null) {
            ((FontCollectionActivity) getActivity()).addInCollectionListener.onAddToCollection();
        }
    }

    /**
     * If the host is not an OnCollectedFontPassData, the exception is only logged and
     * passDataListener stays null.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            passDataListener = (OnCollectedFontPassData) context;
        } catch (ClassCastException e) {
            LogUtils.logDebug("TAG", "onAttach: " + e.getLocalizedMessage());
        }
    }

    public void onResume() {
        super.onResume();
        loadFonts();
    }

    /**
     * position indexes fontModels and actualPos is not read. After a confirmed, successful delete,
     * the model at position leaves fontModels and the empty panel shows once the last one is gone.
     * A failed delete shows a toast and leaves the list unchanged.
     */
    @Override
    public void onFontUse(String fontPath, int position, int actualPos) {
        DialogUtils.showCommonDialog(requireActivity(), getString(R.string.delete),
                getString(R.string.cancel), "",
                getString(R.string.are_you_sure_want_to_remove_from_collection), new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        if (Helper.deleteFile(getContext(), fontPath)) {
                            if (dragAdapter != null) {
                                dragAdapter.notifyDataSetChanged();
                            }
                            fontModels.remove(position);
                            if (fontModels.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.can_t_delete_this_file), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                });

    }

    /**
     * Relies on passDataListener having been set in onAttach.
     */
    @Override
    public void onFontInfo(String fontPath) {
        passDataListener.onFontPassed(fontPath);
    }
}
