/*
 * Gathers separate view and navigation helpers plus a lazily found class loader. findNavController
 * walks up the fragments looking for a NavHostFragment. getViewModelCoroutineScope keeps one scope
 * per ViewModel under a fixed key, and that scope is closed with the ViewModel. The dynamite
 * helpers cache a loader thread and its context class loader: dynamiteClassLoader calls
 * loadClassLoader, which calls findLoaderThread when no thread is cached.
 */
package app.ui.utils

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.navOptions
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.wallet.Coin

import androidx.lifecycle.runtime.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Finds the [NavController] for this fragment by searching for [NavHostFragment] in the parent hierarchy.
 */
fun Fragment.findNavController(): NavController {
    // Each pass checks the fragment itself and the primary navigation fragment of the manager it
    // belongs to, then moves up to the parent fragment. The loop ends after the top-level
    // fragment.
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) return fragment.navController
        val parentFragment = fragment.parentFragmentManager.primaryNavigationFragment
        if (parentFragment is NavHostFragment) return parentFragment.navController
        fragment = fragment.parentFragment
    }
    // Reached only when the chain has no NavHostFragment. It tries the fragment's own view, then,
    // for a DialogFragment, its window's decor view. If neither is found, error throws
    // IllegalStateException.
    return this.view?.let { Navigation.findNavController(it) }
        ?: (this as? DialogFragment)?.dialog?.window?.decorView?.let { Navigation.findNavController(it) }
        ?: error("Fragment $this does not have a NavController set")
}

/**
 * Returns the coroutine scope stored on this ViewModel, creating and storing it on first use.
 */
fun ViewModel.getViewModelCoroutineScope(): CoroutineScope {
    val tags = this
    val existingScope = (if (tags == null) {
        null
    } else {
        synchronized(tags) {
            this.getCloseable<AutoCloseable>("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
        }
    }) as CoroutineScope?
    return existingScope ?: this.addCloseableScope(
        "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    )
}

/** A coroutine scope that is cancelled when the ViewModel closes it. */
private class CloseableCoroutineScope(override val coroutineContext: kotlin.coroutines.CoroutineContext) :
    CoroutineScope, AutoCloseable {
    /**
     * Cancelling the context's job stops every coroutine launched in this scope.
     */
    override fun close() = coroutineContext.cancel()
}

/** Stores [scope] under [key], to be closed with the ViewModel, and returns it. */
private fun ViewModel.addCloseableScope(key: String, scope: CloseableCoroutineScope): CoroutineScope {
    // Registering the scope with addCloseable under the key makes the ViewModel close it when
    // cleared.
    addCloseable(key, scope)
    return scope
}

/**
 * Shortcut function for the creation of [NavOptions]
 */
fun buildNavOptions(builder: NavOptionsBuilder.() -> Unit): NavOptions {
    // The caller's block is applied to a fresh NavOptionsBuilder to read single-top, restore-state
    // and the popUpTo target. Each navOptions(builder) call runs the block again to read the
    // animations, inclusiveness and save-state.
    val navOptionsBuilder = NavOptionsBuilder().apply(builder)
    val optionsBuilder = NavOptions.Builder()
    optionsBuilder.setLaunchSingleTop(navOptionsBuilder.launchSingleTop)
    optionsBuilder.setRestoreState(navOptionsBuilder.restoreState)
    val builtOptions = navOptions(builder)
    optionsBuilder.setEnterAnim(builtOptions.enterAnim).setExitAnim(builtOptions.exitAnim)
        .setPopEnterAnim(builtOptions.popEnterAnim).setPopExitAnim(builtOptions.popExitAnim)

    // A route, when set, takes precedence over the destination id
    val popUpToRoute = navOptionsBuilder.popUpToRoute
    if (popUpToRoute != null) {
        val inclusive = navOptions(builder).isPopUpToInclusive()
        optionsBuilder.setPopUpTo(popUpToRoute, inclusive, builtOptions.shouldPopUpToSaveState())
    } else {
        optionsBuilder.setPopUpTo(navOptionsBuilder.popUpToId, navOptions(builder).isPopUpToInclusive(), builtOptions.shouldPopUpToSaveState())
    }
    return optionsBuilder.build()
}

fun getPairBaseSymbol(depth: Depth): String {
    // Takes the text before the first underscore, so "BTC_USDT" gives "BTC". A pair with no
    // underscore is returned whole.
    return depth.pair.split("_")[0]
}

fun HotCoin.toCoin(): Coin {
    // The values are passed by position, so their order must match Coin's constructor parameters.
    return Coin(
        this.symbol,
        this.name,
        this.period,
        this.chart
    )
}

fun createInputConnectionWithHint(inputConnection: InputConnection?, editorInfo: EditorInfo, view: View): InputConnection? {
    // Acts only when a connection exists and the editor has no hint yet: the nearest ancestor view
    // implementing WithHint supplies the hint. The connection itself is returned unchanged.
    inputConnection?.takeIf { editorInfo.hintText == null }?.let {
        var parentView: ViewParent? = view.parent
        while (parentView is View) {
            if (parentView is WithHint) {
                editorInfo.hintText = parentView.hint
                break
            }
            parentView = parentView.parent
        }
    }
    return inputConnection
}

// View extension to set the ViewTreeLifecycleOwner
fun View.setViewTreeLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    // Stores the owner as a view tag under the lifecycle runtime's view_tree_lifecycle_owner id.
    // Passing null clears the tag.
    setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
}

// Dynamite-related variables
@Volatile
var cachedClassLoader: ClassLoader? = null
/**
 * Set by loadClassLoader from findLoaderThread. While it is null, each load repeats the thread
 * search.
 */
@Volatile
var loaderThread: Thread? = null

// Function to get Dynamite class loader
@get:Synchronized
val dynamiteClassLoader: ClassLoader?
    get() {
        // A null result is not cached, so a later read retries the lookup. The synchronized getter
        // keeps two callers from loading at once.
        if (cachedClassLoader == null) {
            cachedClassLoader = loadClassLoader()
        }
        return cachedClassLoader
    }

// Function to retrieve the class loader from a Dynamite thread
@Synchronized
fun loadClassLoader(): ClassLoader? {
    var classLoader: ClassLoader? = null
    var currentThread: Thread? = loaderThread
    if (currentThread == null) {
        loaderThread = findLoaderThread()
        currentThread = loaderThread
        if (currentThread == null) {
            return null
        }
    }

    // Reading contextClassLoader can throw SecurityException. That exception is logged, and null
    // is returned.
    synchronized(currentThread) {
        try {
            classLoader = currentThread.contextClassLoader
        } catch (e: SecurityException) {
            val exceptionMsg = "Failed to get thread context classloader ${e.message}"
            Log.w("DynamiteLoaderV2CL", exceptionMsg)
        }
    }

    return classLoader
}

// Function to access the Dynamite thread
@Synchronized
fun findLoaderThread(): Thread? {
    var newThread: Thread? = null
    // The search starts from the main looper thread's group. If that group is null, the function
    // returns null.
    val threadGroup: ThreadGroup = Looper.getMainLooper().thread.threadGroup ?: return null

    synchronized(Void::class.java) {
        try {
            // The arrays are sized from the active counts, which are only estimates. enumerate
            // fills at most that many entries and leaves the rest null, which is why the name
            // checks are null-safe.
            val activeThreadGroups = threadGroup.activeGroupCount()
            val threadGroupsArray = arrayOfNulls<ThreadGroup>(activeThreadGroups)
            threadGroup.enumerate(threadGroupsArray)

            var newGroup: ThreadGroup? = null
            for (group in threadGroupsArray) {
                if ("dynamiteLoader" == group?.name) {
                    newGroup = group
                    break
                }
            }

            if (newGroup == null) {
                // If the main thread group has no subgroup named "dynamiteLoader", one is created
                // under it.
                newGroup = ThreadGroup(threadGroup, "dynamiteLoader")
            }

            val activeThreadCount = newGroup.activeCount()

            val someThreadsArray = arrayOfNulls<Thread>(activeThreadCount)

            newGroup.enumerate(someThreadsArray)

            for (someThread in someThreadsArray) {
                if ("GmsDynamite" == someThread?.name) {
                    newThread = someThread
                    break
                }
            }

            // If no thread was found, start a new one
            newThread ?: run {
                // A new "GmsDynamite" thread gets no Runnable and a null context class loader, so
                // loadClassLoader reads null from it unless that value is set elsewhere.
                newThread = Thread(newGroup, "GmsDynamite")
                newThread?.contextClassLoader = null
                newThread?.start()
            }

        } catch (e: SecurityException) {
            // On SecurityException the warning is logged, and whatever thread was found so far,
            // possibly null, is returned.
            val exceptionMessage = "Failed to enumerate thread/threadgroup ${e.message}"
            Log.w("DynamiteLoaderV2CL", exceptionMessage)
        }
    }

    return newThread
}
