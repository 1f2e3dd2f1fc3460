/*
 * Adds bracket indexing of a ViewGroup's children, throwing when the index is out of range.
 */
package androidx.core.h

import android.view.View
import android.view.ViewGroup

public operator fun ViewGroup.get(index: Int): View = getChildAt(index)
        ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")
