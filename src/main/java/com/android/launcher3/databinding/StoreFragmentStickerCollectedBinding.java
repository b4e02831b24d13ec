/*
 * Binds the collected-stickers layout, a LinearLayout root, exposing its add button, empty-state
 * container, sticker list and swipe-refresh view. The inflate overloads build the tree and pass
 * its root to bind. bind checks the four required ids in order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreFragmentStickerCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddInCollection;

  @NonNull
  public final LinearLayout linearNoCollectedSticker;

  @NonNull
  public final RecyclerView rvAllStickerFromStorage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCollected;

  private StoreFragmentStickerCollectedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddInCollection, @NonNull LinearLayout linearNoCollectedSticker,
      @NonNull RecyclerView rvAllStickerFromStorage,
      @NonNull SwipeRefreshLayout swipeRefreshCollected) {
    this.rootView = rootView;
    this.btnAddInCollection = btnAddInCollection;
    this.linearNoCollectedSticker = linearNoCollectedSticker;
    this.rvAllStickerFromStorage = rvAllStickerFromStorage;
    this.swipeRefreshCollected = swipeRefreshCollected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentStickerCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root that it
    // must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentStickerCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_fragment_sticker_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentStickerCollectedBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still holding the failed id, which drives the
    // NullPointerException message after the block.
    missingId: {
      id = R.id.btnAddInCollection;
      Button btnAddInCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInCollection == null) {
        break missingId;
      }

      id = R.id.linearNoCollectedSticker;
      LinearLayout linearNoCollectedSticker = ViewBindings.findChildViewById(rootView, id);
      if (linearNoCollectedSticker == null) {
        break missingId;
      }

      id = R.id.rvAllStickerFromStorage;
      RecyclerView rvAllStickerFromStorage = ViewBindings.findChildViewById(rootView, id);
      if (rvAllStickerFromStorage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshCollected;
      SwipeRefreshLayout swipeRefreshCollected = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCollected == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new StoreFragmentStickerCollectedBinding((LinearLayout) rootView, btnAddInCollection,
          linearNoCollectedSticker, rvAllStickerFromStorage, swipeRefreshCollected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
