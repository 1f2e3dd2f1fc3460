/*
 * Finds every layout resource that either data-binding mapper, the app's or baselib's, knows as a
 * bound layout. Each one is inflated with a themed inflater. The test fails if too few bound
 * layouts are found, or if any of them fails to produce a working binding.
 */
package com.evreza.hqcustomer.binding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evreza.hqcustomer.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every data-bound layout inflates through the mappers into its binding class, which finds its views. */
@RunWith(RobolectricTestRunner::class)
class BoundLayoutsTest {
    @Test
    fun everyBoundLayoutInflatesIntoItsBinding() {
        // The theme wrapper lets theme attributes used in the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mappers = listOf(com.evreza.hqcustomer.DataBinderMapperImpl(), com.evreza.baselib.DataBinderMapperImpl())
        // A layout counts as bound when a mapper maps the tag "layout/<name>_0" to that layout's
        // resource id.
        val bound = R.layout::class.java.fields.filter { field ->
            mappers.any { it.getLayoutId("layout/${field.name}_0") == field.getInt(null) }
        }
        // The lower bound catches a filter that silently matches nothing, for example if the tag
        // pattern stopped matching.
        assertTrue(bound.size >= 54)
        val failed = bound.filter { field ->
            val binding = runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)
            }.getOrNull()
            // A layout fails if inflation throws or returns null. It also fails if its root still
            // carries a tag, because the generated binding clears the tags it matched.
            binding == null || binding.root.tag != null
        }.map { it.name }
        assertTrue("not bound: $failed", failed.isEmpty())
    }
}
