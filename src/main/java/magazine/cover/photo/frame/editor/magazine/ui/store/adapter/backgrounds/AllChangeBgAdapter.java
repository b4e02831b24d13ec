/*
 * Shows a list of library categories as text labels, one row per LibraryModel in libraryItems. The
 * fields are public and are set from outside: context must be set before rows are created, and
 * fontClickEvent must be set before a row is tapped. Tapping a row flags its model as selected.
 * The tap then forwards that model's id, name, pro flag, folder and parsed count, along with the
 * position, to OnFontClickEvent.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.LibraryModel;

public class AllChangeBgAdapter extends RecyclerView.Adapter<AllChangeBgAdapter.ViewHolder> {
    public Context context;
    /**
     * Raw list. Every element is cast to LibraryModel, so an element of any other type throws
     * ClassCastException on bind or on click.
     */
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
        ((LibraryModel)libraryItems.get(position)).setSelected(true);
        // getCount() must hold a decimal integer: "12" parses to 12, while null or "" throws
        // before the callback runs.
        fontClickEvent.onItemChosen(((LibraryModel)libraryItems.get(position)).getId(), ((LibraryModel)libraryItems.get(position)).getName(),((LibraryModel)libraryItems.get(position)).getIsPro(), ((LibraryModel)libraryItems.get(position)).getFolder(), Integer.parseInt(((LibraryModel)libraryItems.get(position)).getCount()), position);
    }


    @Override
    public AllChangeBgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.store_item_all_list, parent, false);
        AllChangeBgAdapter.ViewHolder vh = new AllChangeBgAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(AllChangeBgAdapter.ViewHolder holder, int position) {
        holder.label.setText(((LibraryModel)libraryItems.get(position)).getName());

        // The text is white in both branches. Only the background drawable tells a selected row
        // (blue) from an unselected one (gray).
        if(((LibraryModel)libraryItems.get(position)).getSelected()){
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.blue_bg_5sdp));
        }else{
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.gray_bg_5sdp));
        }

        // The lambda captures the position from the last bind, not the row's current adapter
        // position.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return libraryItems.size();
    }

    public interface OnFontClickEvent {
        void onItemChosen(int id,String text,String isPro,String url,int count,int position);
    }
}
