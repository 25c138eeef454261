package app.staking.ui;

import app.di.ViewUtils;

import com.app.syrolia.history.filter.Filter;

public final class EarnsFilterApplyAction extends zf.i_2 implements yf.a_2 {
    public final Filter filter;
    public final StakeEarnsFragment fragment;

    public EarnsFilterApplyAction(StakeEarnsFragment fragment, Filter filter){
        super(0);

        this.fragment = fragment;
        this.filter = filter;
    }

    /**
     * Calls the nav controller first, then hands the returned filter to the earnings view model's
     * filter holder.
     */
    @Override
    public final Object p() {
        ViewUtils.getNavController(this.fragment).y();
        int startPosition = StakeEarnsFragment.START_POSITION;
        fragment.getViewModel().filter.l(filter);
        return mf.n_2.a;
    }
}
