/*
 * Fetches the user's bank entries and fills each card's name from the coin DAO by its bank. Only
 * entries of type "card" are posted, and only on success. Any exception leaves cards unchanged.
 */
package app.navigation3

import com.app.syrolia.bank.Card
import com.app.syrolia.deposite.DepositTmnViewModel

/** Load the user's saved cards and resolve bank names. */
suspend fun getCards(viewModel: DepositTmnViewModel) {
    try {
        val token = viewModel.prefStore.getToken()
        val response = viewModel.apiService.getBanks(token)
        val cards: List<Card> = response.cards
        for (card in cards) {
            val resolver = viewModel.appDatabase.coinDao()
            card.name = resolver.resolve(card.bank)
        }
        if (response.isSuccess) {
            viewModel.cards.postValue(cards.filter { it.type == "card" })
        }
    } catch (ignored: Exception) {
        // ignored
    }
}
