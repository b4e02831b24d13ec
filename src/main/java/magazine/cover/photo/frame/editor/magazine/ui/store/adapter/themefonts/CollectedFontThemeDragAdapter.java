/*
 * Lists the fonts a user has collected, built on DragAdapter so rows can be reordered by a handle.
 * Each row shows the font name and an "Aa" sample drawn in the font file at the model's font path.
 * Both fall back to sans serif when that file is missing or cannot be loaded. Taps on the
 * itemDelete view report onFontSelected with the row's name, paths and position. Taps on the name
 * report onFontEditRequested with the font's preview, masking and color values.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts;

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

public class CollectedFontThemeDragAdapter extends DragAdapter {

    public Context context;
    /**
     * Holds ThemeFontFileModel entries and is cast on each access; the same list reference is also
     * given to the DragAdapter constructor.
     */
    public ArrayList items;
    public OnCollectedThemeClickEvent clickEvent;

    public interface OnCollectedThemeClickEvent {
        void onFontSelected(String catName, String fontPath, String fontImage, String maskingImage, int position);

        void onFontEditRequested(String fontPath, String previewImage, String maskingImage, String borderColor, String shadowColor);
    }

    public CollectedFontThemeDragAdapter(Context context, ArrayList items, OnCollectedThemeClickEvent clickEvent) {
        super(context, items);
        this.context = context;
        this.items = items;
        this.clickEvent = clickEvent;
    }

    private void onFontClicked(int position, View view) {
        clickEvent.onFontSelected(((ThemeFontFileModel) items.get(position)).getName(), ((ThemeFontFileModel) items.get(position)).getFontPath(), ((ThemeFontFileModel) items.get(position)).getImage(), ((ThemeFontFileModel) items.get(position)).getMaskingImage(), position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int type) {
        return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.store_item_layout_font_theme_collected, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DragHolder dragHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Holder instances.
        Holder holder = (Holder) dragHolder;

        // Set Drag Handler Id
        setHandleId(holder.dragHandle.getId());

        // Set Text
        String fontName = ((ThemeFontFileModel) items.get(position)).getName();

        holder.fontName.setText(fontName);
        holder.sampleText.setText("Aa");

        // A missing file skips Typeface.createFromFile entirely. An existing file that is not a
        // usable font makes it throw a RuntimeException, which is caught below. Both cases end
        // with sans serif on the sample and the name.
        File file = new File(((ThemeFontFileModel) items.get(position)).getFontPath());
        if (file.exists()) {
            try {
                holder.sampleText.setTypeface(Typeface.createFromFile(file));
                holder.fontName.setTypeface(Typeface.createFromFile(file));
            } catch (RuntimeException ex) {
                holder.sampleText.setTypeface(Typeface.SANS_SERIF);
                holder.fontName.setTypeface(Typeface.SANS_SERIF);
            }
        } else {
            holder.sampleText.setTypeface(Typeface.SANS_SERIF);
            holder.fontName.setTypeface(Typeface.SANS_SERIF);
        }

        holder.deleteButton.setOnClickListener(view -> {
            // The position is read when the click happens, not taken from the bind argument, so
            // rows moved or shifted since binding report their current index. A value of -1
            // (NO_POSITION) means the holder is no longer tied to an item, and the click is
            // dropped.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition >= 0) {
                onFontClicked(currentPosition, view);
            }
        });
        // DragAdapter's own binding runs after this row's views and the handle id have been set.
        super.onBindViewHolder(dragHolder, position);
    }

    /**
     * Not static, so it can reach the adapter's items and clickEvent from the name click.
     */
    public final class Holder extends DragHolder {
        public ImageView dragHandle;
        public ImageView deleteButton;
        public TextView fontName;
        public TextView sampleText;

        public Holder(View view) {
            super(view);
            sampleText = view.findViewById(R.id.imgFontControl);
            dragHandle = view.findViewById(R.id.itemDragHandler);
            fontName = view.findViewById(R.id.itemFontName);
            deleteButton = view.findViewById(R.id.itemDelete);
            // Returning true consumes every drag event delivered to the handle view.
            dragHandle.setOnDragListener((v, event) -> {
                return true;
            });

            fontName.setOnClickListener(this::onNameClicked);
        }

        /**
         * Looks up the row by its current adapter position. It then forwards the font path, font
         * image path, masking image, border color and shadow color.
         */
        private void onNameClicked(View view) {
            clickEvent.onFontEditRequested(((ThemeFontFileModel) items.get(getAdapterPosition())).getFontPath(), ((ThemeFontFileModel) items.get(getAdapterPosition())).getFontImagePath(),
                    ((ThemeFontFileModel) items.get(getAdapterPosition())).getMaskingImage(), ((ThemeFontFileModel) items.get(getAdapterPosition())).getBorderColor(), ((ThemeFontFileModel) items.get(getAdapterPosition())).getShadowColor()
            );
        }
    }
}
