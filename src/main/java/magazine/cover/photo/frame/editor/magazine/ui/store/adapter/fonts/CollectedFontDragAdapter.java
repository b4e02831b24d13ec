/*
 * Shows the user's collected fonts as draggable rows, each with its name and an "Aa" sample drawn
 * in that font's own typeface, or sans-serif if the file is missing or cannot be loaded. Binding
 * registers the drag handle with DragAdapter and hands off to its binding last. Taps on the delete
 * icon go through onFontClicked to onFontUse, and taps on the name go to onFontInfo. Both read the
 * row's position at tap time, not at bind time.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.R;

import java.io.File;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.DragAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.DragHolder;

/**
 * Lists the user's collected fonts as draggable rows. Every item in the list is cast to ThemeFontFileModel,
 * so it must hold only ThemeFontFileModel entries.
 */
public class CollectedFontDragAdapter extends DragAdapter {
    /**
     * The list given to the constructor. getItemCount, binding and both click paths index into it,
     * so an item's position here is its row position.
     */
    public ArrayList fontList;
    public Context context3;
    public OnCollectedFontClickEvent clickEvent;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context from DragAdapter's getContext, not with context3.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.store_item_layout_font_collected, parent, false);
        return new Holder(view);
    }

    public CollectedFontDragAdapter(Context context3, ArrayList list, OnCollectedFontClickEvent clickEvent) {
        super(context3, list);
        this.context3 = context3;
        this.fontList = list;
        this.clickEvent = clickEvent;
    }

    /**
     * position must be a valid index into fontList, because the model is read from it twice with
     * no bounds check.
     */
    public final void onFontClicked(int position, View view) {
            // Runs from the delete button's listener. It passes the font path, the click-time
            // position and the model's order to onFontUse.
            this.clickEvent.onFontUse(((ThemeFontFileModel)this.fontList.get(position)).getFontPath(), position, ((ThemeFontFileModel)this.fontList.get(position)).getOrder());

    }

    @Override
    public int getItemCount() {
        return this.fontList.size();
    }

    @Override
    public void onBindViewHolder(DragHolder dragHolder, int position) {

        // Font file name without directory and extension
        String[] pathParts = ((ThemeFontFileModel)this.fontList.get(position)).getFontPath().split("/");
        String fileName = pathParts[pathParts.length - 1];
        // For "/fonts/Roboto-Bold.ttf" the last "/" piece is "Roboto-Bold.ttf" and the first "."
        // piece is "Roboto-Bold". A name with more dots, such as "my.font.ttf", keeps only "my",
        // and a path with no "/" is used whole.
        String displayName = fileName.split("\\.")[0];

        Holder holder = (Holder)dragHolder;
        // The handle's view id is set again on every bind, before the base class binds.
        this.setHandleId(holder.dragHandle.getId());
        holder.fontName.setText(displayName);
        holder.sampleText.setText("Aa");
        File fontFile = new File(((ThemeFontFileModel)this.fontList.get(position)).getFontPath());
        // Typeface.createFromFile throws a RuntimeException when the file is not a usable font, so
        // the catch gives the same sans-serif fallback as a missing file. Each of the two calls
        // reads the file separately.
        if (fontFile.exists()) {
            try {
                holder.fontName.setTypeface(Typeface.createFromFile(fontFile));
                holder.sampleText.setTypeface(Typeface.createFromFile(fontFile));
            } catch (RuntimeException e) {
                holder.fontName.setTypeface(Typeface.SANS_SERIF);
                holder.sampleText.setTypeface(Typeface.SANS_SERIF);
            }
        } else {
            holder.fontName.setTypeface(Typeface.SANS_SERIF);
            holder.sampleText.setTypeface(Typeface.SANS_SERIF);
        }

        holder.deleteButton.setOnClickListener((v) -> {
            // Reads getAdapterPosition when it is tapped, like the name click, so it follows
            // reordering. -1 means the holder is not bound.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != -1) {
                this.onFontClicked(currentPosition,v);
            }
        });

        // Runs after this row's views and listeners are set up.
        super.onBindViewHolder(dragHolder, position);
    }

    public interface OnCollectedFontClickEvent {
        void onFontUse(String path, int position, int order);

        void onFontInfo(String path);
    }

    /**
     * An inner, non-static class, so its listeners can reach the adapter's fontList and
     * clickEvent.
     */
    public final class Holder extends DragHolder {
        public ImageView dragHandle;
        public TextView fontName;
        public TextView sampleText;
        public ImageView deleteButton;


        public Holder(View itemView) {
            super(itemView);
            this.dragHandle = (ImageView) itemView.findViewById(R.id.itemDragHandler);
            this.fontName = (TextView) itemView.findViewById(R.id.itemFontName);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.itemDelete);
            this.sampleText = (TextView) itemView.findViewById(R.id.tvFontControl);

            // Returning true consumes every drag event that reaches the handle.
            this.dragHandle.setOnDragListener((v, event) -> {
                return true;
            });
            this.fontName.setOnClickListener((v) -> {
                this.onFontNameClicked(v);
            });
        }

        /**
         * Looks up the font path at the holder's current adapter position when the name is tapped.
         */
        private void onFontNameClicked(View view) {
            clickEvent.onFontInfo(((ThemeFontFileModel)fontList.get(getAdapterPosition())).getFontPath());

        }

    }
}
