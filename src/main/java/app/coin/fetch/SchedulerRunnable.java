/*
 * Runnable whose action is chosen by kind, with two shared instances for kinds 0 and 1.
 */
package app.coin.fetch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerRunnable implements Runnable {
    public static final SchedulerRunnable fragmentFactoryRunnable = new SchedulerRunnable(0);
    public static final SchedulerRunnable alarmReceiverRunnable = new SchedulerRunnable(1);
    /**
     * Only 0 has its own branch, reading CoinDashboardFragment.Companion; every other kind returns
     * at once.
     */
    public final int kind;

    public SchedulerRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Each case only reads a static field, so the owning class gets initialized.
        switch (this.kind) {
            case 0:
                {
                    CoinDashboardFragment.CoinDashboardFactory companion = CoinDashboardFragment.Companion;
                    return;
                }
            default:
                {
                    return;
                }
        }
    }
}
