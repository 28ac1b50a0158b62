/*
 * Robolectric tests that drive the app from MainActivity: each clicks a view, checks which
 * activity the click starts and inspects that screen's views. tap builds the started activity from
 * the captured intent and returns the children of its first content view, so nested taps walk from
 * the main menu to the list to a detail screen.
 */
package com.info.innvative.otcinfopharm

import android.app.Activity
import android.view.*
import android.widget.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from a fresh MainActivity.
     */
    private val main = buildActivity(MainActivity::class.java).setup().get()

    private fun tap(view: View, type: Class<out Activity>): List<View> {
        view.performClick()
        val intent = shadowOf(view.context as Activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val group = buildActivity(type, intent).setup().get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (0 until group.childCount).map { group.getChildAt(it) }
    }

    /**
     * Accepts a list row holding img_route or a bare ImageView, and returns the resource id its
     * drawable was created from.
     */
    private fun imageId(view: View) = shadowOf((view.findViewById(R.id.img_route) ?: view as ImageView).drawable).createdFromResId

    private fun text(view: View) = (view.findViewById(R.id.txt_tread) ?: view as TextView).text

    @Test fun startsOnSliderWithFourImages() {
        assertEquals(4, main.mViewPager.adapter!!.count)
    }

    @Test fun infoPharmOpensStoreListing() {
        main.findViewById<View>(R.id.infopharm).performClick()
        assertEquals("android.intent.action.VIEW market://details?id=com.example.storelisting", shadowOf(main).nextStartedActivity.run { "$action $data" })
        // With this set, Robolectric throws ActivityNotFoundException when nothing resolves the
        // intent, so the next click passes only if the app handles that.
        shadowOf(main.application).checkActivities(true)
        main.findViewById<View>(R.id.infopharm).performClick()
    }

    @Test fun otcListsCasesInOrderWithTheirImages() {
        val rows = tap(main.findViewById(R.id.otc), OTC::class.java)
        assertEquals(listOf("Headache", "Heartburn"), rows.map(::text))
        assertEquals(R.raw.burn_1, imageId(rows[1]))
        // A row with all image fields null falls back to the launcher icon.
        val adapter = ListAdapter(main, arrayListOf(OtcList("4", "None", null, null, null, null, null, null, null, null)))
        assertEquals(R.mipmap.ic_launcher, imageId(adapter.getView(0, null, ListView(main))))
    }

    @Test fun tappedRowOpensCaseDetail() {
        val views = tap(tap(main.findViewById(R.id.otc), OTC::class.java)[0], DescraptionDataOtc::class.java)
        assertEquals(listOf("Headache", "Dull ache after screen work.", "Tension headache.", "Paracetamol 500 mg.", "Take breaks."), views.take(5).map(::text))
        assertEquals(R.raw.head_1, imageId(views[5]))
    }
}
