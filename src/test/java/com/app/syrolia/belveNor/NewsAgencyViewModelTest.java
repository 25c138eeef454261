/*
 * Loads the news agency feed from the stub server one page at a time, passing the page index as a
 * string. Page "0" holds the news, with its title and link, and page "1", the page after the last,
 * comes back successful but empty.
 */
package com.app.syrolia.belveNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The news agency feed, page by page from v2/core/agency/list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class NewsAgencyViewModelTest {
    /**
     * The rule is built with both arguments null.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theFirstPageHoldsTheNewsAndThePageAfterTheLastIsEmpty() throws Exception {
        NewsAgencyViewModel vm = StakeTestSupport.viewModel(NewsAgencyViewModel.class);
        vm.loadNews("0");
        Resource<List<BelveNor>> first = StakeTestSupport.await(vm.newsResult, r -> true);
        assertEquals(Status.SUCCESS, first.status);
        assertEquals("Toncoin markets open", first.data.get(0).getTitle());
        assertEquals("https://exchange.example/news/ton", first.data.get(0).getUrl());

        // Clears the first page's result, so the next await, whose predicate accepts any value,
        // cannot return that stale value.
        vm.newsResult.setValue(null);
        vm.loadNews("1");
        Resource<List<BelveNor>> next = StakeTestSupport.await(vm.newsResult, r -> true);
        assertEquals(Status.SUCCESS, next.status);
        // The page after the last is a success with an empty list, not an error.
        assertTrue(next.data.isEmpty());
    }
}
