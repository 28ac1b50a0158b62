package com.info.innvative.otcinfopharm

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson

/** Lists the cases of res/raw/otc.json, keyed by OtcList's property names. */
class OTC : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val drug = resources.openRawResource(R.raw.otc).reader().use { Gson().fromJson(it, Array<OtcList>::class.java) }
        val listView = ListView(this)
        listView.adapter = ListAdapter(this, ArrayList(drug.asList()))
        setContentView(listView)
    }
}
