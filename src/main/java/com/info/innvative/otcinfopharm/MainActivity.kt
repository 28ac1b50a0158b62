/*
 * Home screen that fills a ViewPager with ImageAdapter pages and steps through them. It then wires
 * two tiles: one opens a store listing through a market URI, and the other opens the OTC screen.
 */
package com.info.innvative.otcinfopharm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {
    lateinit var mViewPager: ViewPager

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mViewPager = findViewById<ViewPager>(R.id.viewPager)

        //Images List
        val adapter =  ImageAdapter(this)

        // The loop moves through pages 0 to count-2 with animation and ends on the second-to-last
        // page. For example, with 4 pages, last is 3 and the loop visits 0, 1 and 2. With one page
        // or none, the loop does not run.
        val last = adapter.count - 1
        mViewPager.adapter = adapter
        for (i in 0 until last) {
            mViewPager.setCurrentItem(i, true /* animate */)
        }


        findViewById<LinearLayout>(R.id.infopharm).setOnClickListener {

            val webIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.storelisting"))

            // When no app can handle the market URI, the exception is swallowed and the tap does
            // nothing.
            try { startActivity(webIntent) } catch (e: ActivityNotFoundException) {}
        }


        findViewById<LinearLayout>(R.id.otc).setOnClickListener {
                startActivity(Intent(this, OTC::class.java))
        }
    }

}
