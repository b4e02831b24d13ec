/*
 * Shows one ListSticker as a three-column grid and forwards taps to the host activity. newInstance
 * stores the sticker in the arguments bundle, and onCreateView reads it back, builds the grid and
 * sets the adapter. onAttach requires the host to implement OnStickerClickListenerLibSticker.
 * onItemClick passes the tapped adapter item and its position to that host.
 */
package magazine.libsticker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.Model.ListSticker;

public class ListStickerFragmentLibSticker extends BaseFragmentLibSticker implements AdapterView.OnItemClickListener {
    public OnStickerClickListenerLibSticker clickListener;
    public GridView gridView;
    public ListSticker sticker;

    public static ListStickerFragmentLibSticker newInstance(ListSticker listSticker) {
        ListStickerFragmentLibSticker listStickerFragment = new ListStickerFragmentLibSticker();
        // The sticker is held in this field and in the arguments bundle, which a fragment the
        // pager restores (after a rotation) reads it back from in onCreateView.
        listStickerFragment.sticker = listSticker;
        Bundle args = new Bundle();
        args.putSerializable("sticker", listSticker);
        listStickerFragment.setArguments(args);
        return listStickerFragment;
    }

    /**
     * Without a sticker the grid gets no adapter and stays empty.
     */
    public final void setupAdapter() {
        if (this.sticker != null) {
            this.gridView.setAdapter(new StickerPhotoAdapterLibSticker(getActivity(), this.sticker));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with a RuntimeException.
        try {
            this.clickListener = (OnStickerClickListenerLibSticker) context;
        } catch (ClassCastException e) {
            throw new RuntimeException("Host mActivity must be implement OnStickerClickListenerLibSticker");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.pf_lib_sticker_fragment_list_sticker, viewGroup, false);
        this.gridView = view.findViewById(R.id.grid_sticker_lib_sticker);
        this.gridView.setOnItemClickListener(this);
        this.gridView.setNumColumns(3);
        // Overwrites the field set by newInstance; with no arguments the sticker becomes null and
        // no adapter is set.
        this.sticker = getArguments() == null ? null : (ListSticker) getArguments().getSerializable("sticker");
        setupAdapter();
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast relies on setupAdapter being the only place an adapter is attached to the grid.
        StickerPhotoAdapterLibSticker adapter = (StickerPhotoAdapterLibSticker) adapterView.getAdapter();
        OnStickerClickListenerLibSticker onStickerClickListenerLibSticker = this.clickListener;
        if (onStickerClickListenerLibSticker != null) {
            onStickerClickListenerLibSticker.onStickerClick(adapter.getItem(position), position);
        }
    }
}
