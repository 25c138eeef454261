package app.favorite

import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.global.filterAndSort
import com.app.syrolia.live.syrolia.Market

/** The favorite markets ordered by the mode (name, price or percent); RATE keeps the stored order. */
fun List<Market>.sortFavorites(type: SortType, mode: SortMode): List<Market> = filterAndSort(type, mode, "")
