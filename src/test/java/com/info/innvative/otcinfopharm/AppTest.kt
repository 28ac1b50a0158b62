package com.info.innvative.otcinfopharm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val main = buildActivity(MainActivity::class.java).setup().get()

    private fun <T : Activity> open(from: Activity, view: View, type: Class<T>): T {
        view.performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return buildActivity(type, intent).setup().get()
    }

    private fun caseList() = open(main, main.findViewById(R.id.otc), OTC::class.java)
        .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView

    private fun imageId(view: View) = shadowOf((view.findViewById(R.id.img_route) ?: view as ImageView).drawable).createdFromResId

    @Test fun startsOnSliderWithFourImages() {
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(4, pager.adapter!!.count)
        assertEquals(R.drawable.slide_1, imageId(pager.getChildAt(0)))
    }

    @Test fun infoPharmOpensStoreListing() {
        main.findViewById<View>(R.id.infopharm).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("android.intent.action.VIEW market://details?id=com.example.storelisting", "${intent.action} ${intent.data}")
    }

    @Test fun otcListsCasesInOrderWithTheirImages() {
        val list = caseList()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Headache", "Heartburn", "Athlete's foot"), rows.map { it.findViewById<TextView>(R.id.txt_tread).text })
        assertEquals(R.raw.heartburn_1, imageId(rows[1]))
        val adapter = list.adapter as ListAdapter
        adapter.add(adapter.getItem(0)!!.copy(Image_1 = null))
        assertEquals(R.mipmap.ic_launcher, imageId(adapter.getView(3, null, list)))
    }

    @Test fun tappedRowOpensCaseDetail() {
        val list = caseList()
        val detail = open(list.context as Activity, list.getChildAt(0), DescraptionDataOtc::class.java).window.decorView
        val case = list.adapter.getItem(0) as OtcList
        assertEquals(listOf(case.Case, case.Description, case.Diagnosis, case.Treatment, case.Patient_Counseling),
            listOf("Case", "Description", "Diagnosis", "Treatment", "Patient_Counseling").map { detail.findViewWithTag<TextView>(it).text })
        assertEquals(R.raw.headache_1, imageId(detail.findViewWithTag("Image_1")))
    }
}
