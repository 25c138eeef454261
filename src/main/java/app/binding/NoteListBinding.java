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

  public NoteListBinding(ImageView image, EmptyStateBinding emptyLayout,
      SwipeRefreshLayout swipeRefresh, RecyclerView list) {
    this.image = image;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.list = list;
  }
}
