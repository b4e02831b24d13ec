/*
 * Renders each ThemeFontLibraryModel in fontList as a title chip and forwards taps to an
 * OnFontClickEvent. onBindViewHolder reads the name and selected flag from the model at the bound
 * position. A tap goes to onItemClicked, which reads that same index again and passes the id,
 * name, isPro value and position to clickListener.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontLibraryModel;

/**
 * Shows ThemeFontLibraryModel names as tappable chips. context, fontList and clickListener are public
 * fields that must be assigned before the first bind, because nothing in this class sets them.
 */
public class AllFontAdapter extends RecyclerView.Adapter<AllFontAdapter.ViewHolder> {
    public Context context;
    public List fontList;
    public OnFontClickEvent clickListener;

    public AllFontAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllFontAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_all_list, parent, false));
    }

    /**
     * Both branches set white text, so the selected flag only changes the background: blue for
     * selected, gray otherwise.
     */
    public void onBindViewHolder(AllFontAdapter.ViewHolder holder, int position) {
        holder.titleView.setText(((ThemeFontLibraryModel) fontList.get(position)).getName());
        if (((ThemeFontLibraryModel) fontList.get(position)).getSelected()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.blue_bg_5sdp));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.gray_bg_5sdp));
        }
        // The lambda captures the position at bind time. A tap therefore reports whatever model
        // sits at that index in fontList when the tap happens.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    private void onItemClicked(int position, View view) {
        clickListener.onFontSelected(((ThemeFontLibraryModel) this.fontList.get(position)).getId(),
                ((ThemeFontLibraryModel) this.fontList.get(position)).getName(),
                ((ThemeFontLibraryModel) this.fontList.get(position)).getIsPro(), position);
    }

    public int getItemCount() {
        return this.fontList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ViewHolder(View view) {
            super(view);
            // The row layout store_item_all_list must contain a TextView with id tvCategoryName.
            this.titleView = view.findViewById(R.id.tvCategoryName);
        }
    }

    /**
     * The isPro value is passed through as the String returned by getIsPro, without being parsed.
     */
    public interface OnFontClickEvent {
        void onFontSelected(int id, String name, String isPro, int position);
    }
}
