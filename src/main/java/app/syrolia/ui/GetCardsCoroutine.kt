/*
 * Loads the user's bank entries, sets each entry's name through coinDao using its bank, and posts
 * only entries of type "iban" to model.cards. An unsuccessful response posts nothing, and
 * exceptions are swallowed, so in both cases cards keeps its previous value.
 */
package app.syrolia.ui

import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.bank.Card
import java.util.ArrayList

suspend fun getCardsCoroutine(model: WithdrawTmnViewModel) {
    try {
        val mobile = model.prefDataStore.getMobile()
        val result = model.apiService.getBanks(
            mobile
        )
        val list =
            result.cards
        list.forEach {
            // Names are resolved before isSuccess is checked, so these lookups also run for a
            // failed response.
            it.name = model.appDatabase.coinDao().resolve(it.bank)
        }
        if (result.isSuccess) {
            val mList: MutableList<Card> =
                ArrayList<Card>()
            for (bank in list) {
                // The type match is exact and case-sensitive.
                if (bank.type == "iban") {
                    mList.add(bank)
                }
            }
            model.cards.postValue(mList)
        }
    } catch (ex: Exception) {
        // errors are ignored here
    }
}
