/*
 * Shows theme font categories as text labels and passes taps to a listener. The background is blue
 * when the model reports selected and gray otherwise. The class has no constructor, so items,
 * context and clickEvent must be assigned before it is attached to a RecyclerView. Each element of
 * items is cast to ThemeFontLibraryModel on every access.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontLibraryModel;

public class AllThemeFontAdapter extends RecyclerView.Adapter<AllThemeFontAdapter.ViewHolder> {
    public List items;
    public Context context;
    public OnFontClickEvent clickEvent;

    /**
     * Receives the tapped category's id, its name, its pro flag as a string and the adapter
     * position it was bound at.
     */
    public interface OnFontClickEvent {
        void onFontSelected(int id, String catName,String isPro, int position);
    }

    /**
     * Reads the model at the given position and forwards its id, name and pro flag; clickEvent
     * must be non-null by the time a row is tapped.
     */
    private void onItemClicked(int position, View view) {
         clickEvent.onFontSelected( ((ThemeFontLibraryModel) items.get(position)).getId(), ((ThemeFontLibraryModel) items.get(position)).getName(),((ThemeFontLibraryModel) items.get(position)).getIsPro(),position);
    }

    @NonNull
    @Override
    public AllThemeFontAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllThemeFontAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_all_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AllThemeFontAdapter.ViewHolder holder, int position) {
        holder.nameText.setText(((ThemeFontLibraryModel) items.get(position)).getName());
        // The text color is white in both branches, so only the background drawable marks
        // selection. Changing a model's selected flag shows only after that row is rebound.
        if (((ThemeFontLibraryModel) items.get(position)).getSelected()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.blue_bg_5sdp));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.gray_bg_5sdp));
        }
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvCategoryName);
        }
    }
}
