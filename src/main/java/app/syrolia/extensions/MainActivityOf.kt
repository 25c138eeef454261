package app.syrolia.extensions

import androidx.fragment.app.Fragment
import com.app.syrolia.MainActivity

/** The MainActivity hosting [fragment]; the dispatchers call it as a plain function. */
fun mainActivity(fragment: Fragment): MainActivity = fragment.mainActivity()
