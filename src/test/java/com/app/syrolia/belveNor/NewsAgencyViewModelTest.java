package com.app.syrolia.belveNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 19: the news agency feed, page by page from v2/core/agency/list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class NewsAgencyViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theFirstPageHoldsTheNewsAndThePageAfterTheLastIsEmpty() throws Exception {
        NewsAgencyViewModel vm = StakeTestSupport.viewModel(NewsAgencyViewModel.class);
        vm.loadNews("0");
        Resource<List<BelveNor>> first = StakeTestSupport.await(vm.newsResult, r -> true);
        assertEquals(Status.SUCCESS, first.status);
        assertEquals("Toncoin markets open", first.data.get(0).getTitle());
        assertEquals("https://exchange.example/news/ton", first.data.get(0).getUrl());

        vm.newsResult.setValue(null);
        vm.loadNews("1");
        Resource<List<BelveNor>> next = StakeTestSupport.await(vm.newsResult, r -> true);
        assertEquals(Status.SUCCESS, next.status);
        assertTrue(next.data.isEmpty());
    }
}
