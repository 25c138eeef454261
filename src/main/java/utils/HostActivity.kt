package utils

import androidx.fragment.app.Fragment
import app.di.ViewUtils
import com.app.syrolia.MainActivity

/** The MainActivity this fragment is shown in; throws when it is attached to another activity. */
fun Fragment.hostActivity(): MainActivity = ViewUtils.getMainActivity(this)
