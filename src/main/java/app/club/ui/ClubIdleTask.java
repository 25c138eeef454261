package app.club.ui;

import com.app.syrolia.club.ClubFragment;

/**
 * Shared no-op task; running it has no visible effect.
 */
public final class ClubIdleTask implements Runnable {
        public static final ClubIdleTask INSTANCE = new ClubIdleTask();
        @Override
        public final void run() {
            // Only reads a static field of ClubFragment
            if (ClubFragment.DEFAULT_ZERO == 0) {}
        }
    }
