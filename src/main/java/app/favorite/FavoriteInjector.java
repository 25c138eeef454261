package app.favorite;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (FragmentInjector).
 */
public interface FavoriteInjector extends app.favorite.FragmentInjector {
}
