package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.LibraryModel;

/**
 * Category chips for stickers; every element of the raw list must be a LibraryModel.
 */
public class AllStickersAdapter extends RecyclerView.Adapter<AllStickersAdapter.ViewHolder> {
    public Context context;
    public List libraryItems;
    public OnFontClickEvent fontClickEvent;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tvCategoryName);
        }
    }

    private void onItemClick(int position, View view) {
        LibraryModel model = (LibraryModel) libraryItems.get(position);
        model.setSelected(true);
        fontClickEvent.onFontSelected(model.getId(), model.getName(), model.getIsPro(), model.getFolder(), Integer.parseInt(model.getCount()), position);
    }

    @Override
    public AllStickersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllStickersAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_all_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AllStickersAdapter.ViewHolder holder, int position) {
        LibraryModel model = (LibraryModel) libraryItems.get(position);
        holder.label.setText(model.getName());
        holder.label.setTextColor(context.getResources().getColor(R.color.white));
        holder.label.setBackground(context.getResources().getDrawable(model.getSelected() ? R.drawable.blue_bg_5sdp : R.drawable.gray_bg_5sdp));
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return libraryItems.size();
    }

    public interface OnFontClickEvent {
        void onFontSelected(int position, String headerTitle, String isPro, String folderPath, int totalCount, int clickedIndex);
    }
}
