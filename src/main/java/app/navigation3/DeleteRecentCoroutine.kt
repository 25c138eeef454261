package app.navigation3

import com.app.syrolia.deposite.CurrencyListViewModel

/** Clear the cached "recent" coin entries. */
suspend fun deleteRecent(viewModel: CurrencyListViewModel) {
    // Only the recent entries are removed, not other cached coins.
    viewModel.appDatabase.coinDao().deleteRecent()
}
