/*
 * Callback that receives the News item that was clicked.
 */
package app.syrolia.ui;

import com.app.syrolia.News;

public interface OnNewsClickListener {
    void onNewsClick(News news);
}
