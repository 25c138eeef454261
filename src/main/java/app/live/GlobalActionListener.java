package app.live;

import com.app.syrolia.coin.HotCoin;

/**
 * Row actions of the global coins list (HotCoinAdapter); GlobalCoinsFragment implements it.
 */
public interface GlobalActionListener {
    void openCoinDetail(HotCoin coin);

    void setFavorite(HotCoin coin, boolean isFavorite);
}
