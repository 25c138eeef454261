package smallui;

import com.app.syrolia.small.Small;

import java.util.ArrayList;

/**
 * What a row of the small-assets list tells its screen (SmallFragment).
 */
public interface SmallListener {
    void onSmallClick(Small small);

    /** The selection changed; the list is the adapter's own selection, not a copy. */
    void submitSmalls(ArrayList<Small> smalls);
}
