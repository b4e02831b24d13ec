/*
 * Shows the user's collected backgrounds, each item a string that Glide loads directly as the
 * image source. Click handlers are attached once per ViewHolder and resolve the position at tap
 * time. A tap on the image goes to onItemClick. A tap on the delete button goes to onItemDelete
 * together with the item's position.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

public class BackgroundCollectedAdapter extends RecyclerView.Adapter<BackgroundCollectedAdapter.ViewHolder> {
    public interface OnCollectedBackgroundClickEvent {
        void onItemClick(String name);

        void onItemDelete(String path, int position);
    }

    /**
     * Non-static inner class so its handlers can read the adapter's items and clickEvent fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.itemImgSticker);
            deleteButton = (ImageView) view.findViewById(R.id.ivDelete);
            // The listeners are attached here rather than in onBindViewHolder, so recycling never
            // re-attaches them, and each tap looks up the current position.
            image.setOnClickListener(this::onImageClick);
            deleteButton.setOnClickListener(this::onDeleteClick);
        }


        public final void onImageClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION is returned when the item has been removed or a data change is awaiting
            // layout. The tap is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            clickEvent.onItemClick((String) items.get(position));
        }

        public final void onDeleteClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The index is sent alongside the path, so the receiver knows which entry of items was
            // tapped.
            clickEvent.onItemDelete((String) items.get(position), position);
        }
    }

    public Context context;
    public ArrayList items;
    public OnCollectedBackgroundClickEvent clickEvent;

    public BackgroundCollectedAdapter(Context context, ArrayList items, OnCollectedBackgroundClickEvent OnCollectedBackgroundClickEvent) {
        this.context = context;
        this.items = items;
        this.clickEvent = OnCollectedBackgroundClickEvent;
    }

    @Override
    public BackgroundCollectedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundCollectedAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_layout_background_colleted, parent, false));
    }

    @Override
    public void onBindViewHolder(BackgroundCollectedAdapter.ViewHolder viewHolder, int position) {
        // The string goes to Glide as-is. A 5% thumbnail shows first and cross-fades into the full
        // image.
        Glide.with(context.getApplicationContext()).load((String) items.get(position)).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.image);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }
}
