package app.support.coroutine;

import com.app.syrolia.support.Intro;

/** Receives the intro page the user tapped (IntroPagerAdapter). */
public interface IntroSelectionListener {
    void onIntroSelected(Intro intro);
}
