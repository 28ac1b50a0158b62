/*
 * Feeds a ViewPager four fixed drawable slides. instantiateItem builds an ImageView for a page,
 * attaches it and returns it as that page's key. isViewFromObject matches views to keys by
 * identity, and destroyItem removes the view.
 */
package com.info.innvative.otcinfopharm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

class ImageAdapter(private val context: Context) : PagerAdapter() {
    private val images = intArrayOf(R.drawable.slide_1, R.drawable.slide_2, R.drawable.slide_3, R.drawable.slide_4)

    override fun getCount() = images.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int) = ImageView(context).also {
        // position runs 0..3, bounded by getCount.
        it.setImageResource(images[position])
        container.addView(it)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
}
