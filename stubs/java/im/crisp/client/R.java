// Stand-in for the Crisp SDK's R class, which no registry here serves: the ids and attrs the app reads through it, each the same resource in the app's merged R.
package im.crisp.client;

/**
 * An AAR's R class holds the ids of its own resources and of every library under it, and all R
 * classes of one app share the merged ids. These are the ones the app's code reads as
 * im.crisp.client.R (AndroidX view-tree tags, RecyclerView attrs, a plain "icon" id).
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int icon = com.app.syrolia.R.id.icon;
        public static final int view_tree_lifecycle_owner = com.app.syrolia.R.id.view_tree_lifecycle_owner;
        public static final int view_tree_view_model_store_owner = com.app.syrolia.R.id.view_tree_view_model_store_owner;

        private id() {
        }
    }

    public static final class attr {
        public static final int fastScrollEnabled = com.app.syrolia.R.attr.fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable = com.app.syrolia.R.attr.fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable = com.app.syrolia.R.attr.fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable = com.app.syrolia.R.attr.fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable = com.app.syrolia.R.attr.fastScrollVerticalTrackDrawable;
        public static final int layoutManager = com.app.syrolia.R.attr.layoutManager;
        public static final int reverseLayout = com.app.syrolia.R.attr.reverseLayout;
        public static final int spanCount = com.app.syrolia.R.attr.spanCount;
        public static final int stackFromEnd = com.app.syrolia.R.attr.stackFromEnd;

        private attr() {
        }
    }
}
