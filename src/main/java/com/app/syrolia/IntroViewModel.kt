package com.app.syrolia

import androidx.lifecycle.ViewModel
import app.di.PrefDataStore

/** The intro screen's model: its settings store, where notShowIntro records that the intro was seen. */
class IntroViewModel(val prefDataStore: PrefDataStore) : ViewModel()
