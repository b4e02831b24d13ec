package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker;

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

/**
 * Saved stickers; each item is a file path that Glide loads directly.
 */
public class StickerCollectedAdapter extends RecyclerView.Adapter<StickerCollectedAdapter.ViewHolder> {
    public interface OnCollectedStickerClickEvent {
        void onStickerSelected(String filePath);

        void onStickerDeleted(String filePath, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.itemImgSticker);
            deleteButton = view.findViewById(R.id.ivDelete);
            image.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) clickEvent.onStickerSelected((String) items.get(pos));
            });
            deleteButton.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) clickEvent.onStickerDeleted((String) items.get(pos), pos);
            });
        }
    }

    public Context context;
    public ArrayList items;
    public OnCollectedStickerClickEvent clickEvent;

    public StickerCollectedAdapter(Context context, ArrayList items, OnCollectedStickerClickEvent clickEvent) {
        this.context = context;
        this.items = items;
        this.clickEvent = clickEvent;
    }

    @Override
    public StickerCollectedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerCollectedAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_layout_sticker_colleted, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerCollectedAdapter.ViewHolder viewHolder, int position) {
        Glide.with(context.getApplicationContext()).load((String) items.get(position)).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
