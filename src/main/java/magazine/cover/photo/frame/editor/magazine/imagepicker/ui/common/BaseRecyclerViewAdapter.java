/*
 * Creates one LayoutInflater from the given context in the constructor and keeps both, so
 * subclasses inflate rows through getInflater instead of looking up an inflater for each view
 * holder.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.ui.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter base holding the context and inflater the picker adapters draw with. */
public abstract class BaseRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final Context context;
    private final LayoutInflater inflater;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
