/*
 * Groups the four parts of a refreshable list screen: a filter image, the empty-state include
 * binding, the SwipeRefreshLayout and the RecyclerView. The constructor sets all of them once.
 * listView is a second name for list, so both point at the same RecyclerView.
 */
package app.binding;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PhotoListBinding {
  public final ImageView image;

  public final EmptyStateBinding emptyLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView list;

  /** The list as the history screens name it (= list). */
  public final RecyclerView listView;

  public PhotoListBinding(ImageView image, EmptyStateBinding emptyLayout,
      SwipeRefreshLayout swipeRefresh, RecyclerView list) {
    this.image = image;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.list = list;
    this.listView = list;
  }
}
