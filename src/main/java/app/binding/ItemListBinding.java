package app.binding;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stores an image, a nested empty-state binding, a refresh layout and a list; there is no root
 * view field.
 */
public final class ItemListBinding {
  public final ImageView image;

  public final EmptyStateBinding emptyLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView list;

  /** The list as the history screens name it (= list). */
  public final RecyclerView listView;

  /** The filter image and the not-found include as UiAction names them (= image, emptyLayout). */
  public final ImageView emptyImage;
  public final EmptyStateBinding contentBinding;

  public ItemListBinding(ImageView image, EmptyStateBinding emptyLayout,
      SwipeRefreshLayout swipeRefresh, RecyclerView list) {
    this.image = image;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.list = list;
    this.listView = list;
    this.emptyImage = image;
    this.contentBinding = emptyLayout;
  }
}
