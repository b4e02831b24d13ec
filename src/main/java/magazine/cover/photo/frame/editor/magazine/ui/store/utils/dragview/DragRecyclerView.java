/*
 * RecyclerView that reads a handle id from its XML attributes. Whenever an adapter is set, it
 * builds a fresh DragTouchCallback and ItemTouchHelper around that adapter. The adapter must
 * implement both ImpAdapter and OnDragListener, as DragAdapter does.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public class DragRecyclerView extends RecyclerView implements ImpRecycleView {

    /**
     * Stays -1 when the layout gives no handle_id attribute.
     */
    public int handleId = -1;
    public DragTouchCallback touchCallback;
    public ItemTouchHelper touchHelper;

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ImpAdapter getDragAdapter() {
        return (ImpAdapter) getAdapter();
    }

    public ItemTouchHelper getItemTouchHelper() {
        return touchHelper;
    }

    public DragTouchCallback getTouchCallback() {
        return touchCallback;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Drag);
        handleId = typedArray.getResourceId(R.styleable.Drag_handle_id, -1);
        // The TypedArray is recycled as soon as the single value is read.
        typedArray.recycle();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // The adapter must implement ImpAdapter and OnDragListener, or these casts throw
        // ClassCastException.
        getDragAdapter().setHandleId(handleId);
        touchCallback = new DragTouchCallback((magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.OnDragListener) getAdapter());
        touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(this);
        getDragAdapter().setRecyclerView(this);
    }
}
