/*
 * Observes Resource updates for WithdrawFragment and renders them into its views, with the
 * constructor's type choosing the branch. Type 0 expects a LimitationResponse and writes the daily
 * and monthly used and limit figures into txtNote. Any other type expects a currency and amount
 * Pair and writes the formatted available balance into txtAvailable. On both branches, ERROR
 * statuses go to showError and other statuses are ignored.
 */
package app.withdraw

import androidx.lifecycle.Observer
import app.api.Resource
import app.di.formatAmount
import app.di.showError
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.LimitItem
import com.app.syrolia.withdraw.LimitationResponse
import com.app.syrolia.withdraw.WithdrawFragment
import java.math.BigDecimal

class WithdrawObserver(private val fragment: WithdrawFragment, private val type: Int):Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        when (type) {
            0->{
                when (res.status) {
                    Status.SUCCESS -> {
                        // The limitations map is keyed by name, and the withdrawTotalDaily and
                        // withdrawTotalMonthly entries are cast to LimitItem.
                        val data = (res.data as LimitationResponse?)?.data
                        val daily =
                            data?.limitations?.get("withdrawTotalDaily") as LimitItem
                        val monthly =
                            data.limitations["withdrawTotalMonthly"] as LimitItem
                        fragment.binding.txtNote.text = """
                        نکات:
                        مجموع برداشت روزانه معادل: ${daily.used} از ${daily.limit} تومان
                        مجموع برداشت ماهانه معادل: ${monthly.used} از ${monthly.limit} تومان
                    """.trimIndent()
                    }
                    Status.ERROR -> {
                        fragment.showError(res.message)
                    }
                    else -> {}
                }
            }else->{
                when (res.status) {
                    Status.SUCCESS -> {
                        // The Pair is (currency, amount) as built by getAvailableCoroutine, and
                        // the amount string is parsed back into a BigDecimal for formatAmount.
                        val available = res.data as Pair<String, String>?
                        fragment.binding.txtAvailable.text =
                            "موجودی قابل برداشت: ${BigDecimal(available?.second).formatAmount()} ${available?.first}"
                    }
                    Status.ERROR -> fragment.showError(res.message)
                    else -> {}
                }
            }

        }
    }

}
