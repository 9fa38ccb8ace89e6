/*
 * Yields the view first, then every descendant if it is a ViewGroup, so a leaf view gives one
 * element.
 */
package app.view.coroutines

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.ViewTreeCollector(view: View){
    yield(view)
    (view as? ViewGroup)?.let {
        yieldAll(it.descendants)
    }
}
