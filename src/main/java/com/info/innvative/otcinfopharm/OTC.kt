/*
 * Reads the raw otc.json array with Gson into OtcList records and shows them in file order in a
 * ListView through ListAdapter.
 */
package com.info.innvative.otcinfopharm

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson

/** Lists the cases in res/raw/otc.json. */
class OTC : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // use closes the reader once parsing ends.
        val drug = resources.openRawResource(R.raw.otc).reader().use { Gson().fromJson(it, Array<OtcList>::class.java) }
        setContentView(ListView(this).apply { adapter = ListAdapter(this@OTC, arrayListOf(*drug)) })
    }
}
