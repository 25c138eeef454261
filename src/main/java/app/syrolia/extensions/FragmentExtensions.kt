package app.syrolia.extensions

import androidx.fragment.app.Fragment
import app.di.ViewUtils
import com.app.syrolia.MainActivity

/** The activity of a screen hosted in MainActivity's tabs; any other host throws ClassCastException. */
fun Fragment.mainActivity(): MainActivity = ViewUtils.getMainActivity(this)
