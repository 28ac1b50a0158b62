package com.info.innvative.otcinfopharm

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shows the case that ListAdapter puts in the extras. */
class DescraptionDataOtc : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        for (key in listOf("Case", "Description", "Diagnosis", "Treatment", "Patient_Counseling"))
            layout.addView(TextView(this).apply { text = intent.getStringExtra(key) })
        // A null or unknown image name gives id 0: no image
        for (i in 1..4) layout.addView(ImageView(this).apply {
            setImageResource(resources.getIdentifier(intent.getStringExtra("Image_$i") ?: "", "raw", packageName))
        })
        setContentView(layout)
    }
}
