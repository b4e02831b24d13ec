/*
 * Fixes the generic types of DotsIndicatorAttach to a ViewPager2 and its RecyclerView adapter.
 */
package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPager2Attach : DotsIndicatorAttach<ViewPager2, RecyclerView.Adapter<*>>()
