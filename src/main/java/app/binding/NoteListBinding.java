package app.binding;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps an image, a nested empty-state binding, a refresh layout and a list, but no root view
 * field.
 */
public final class NoteListBinding {
  public final ImageView image;

  public final EmptyStateBinding emptyLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView list;

  /** The same RecyclerView as list (the staking lists read it under this name). */
  public final RecyclerView listView;

  /** The empty-state include when bound as app.views.EmptyStateBinding (null otherwise). */
  public final app.views.EmptyStateBinding emptyView;

  public NoteListBinding(ImageView image, EmptyStateBinding emptyLayout,
      SwipeRefreshLayout swipeRefresh, RecyclerView list) {
    this.image = image;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.list = list;
    this.listView = list;
    this.emptyView = null;
  }

  /** The same layout bound with the empty-state include typed as app.views.EmptyStateBinding. */
  public NoteListBinding(ImageView image, app.views.EmptyStateBinding emptyView,
      SwipeRefreshLayout swipeRefresh, RecyclerView list) {
    this.image = image;
    this.emptyLayout = null;
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
    this.list = list;
    this.listView = list;
  }
}
