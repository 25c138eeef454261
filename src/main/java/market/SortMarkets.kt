package market

import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.global.filterAndSort
import com.app.syrolia.live.syrolia.Market

/** The markets ordered by the mode (name, price or percent); RATE keeps the server order. */
fun List<Market>.sortMarkets(type: SortType, mode: SortMode): List<Market> = filterAndSort(type, mode, "")
