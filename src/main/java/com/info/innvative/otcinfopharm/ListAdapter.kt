/*
 * Turns each OtcList item into a list row that shows its Case as the title and an image from the
 * raw resources whose field name matches Image_1, or the launcher icon when none matches. Tapping
 * a row opens DescraptionDataOtc and passes every field of that item as an Intent extra.
 */
package com.info.innvative.otcinfopharm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi

class ListAdapter (
    context: Context,
    drug: ArrayList<OtcList>
): ArrayAdapter<OtcList>(context,0,drug) {

    /**
     * The raw resource fields are read by reflection once per adapter, and their names are
     * compared with Image_1.
     */
    private val fields = R.raw::class.java.fields
    /**
     * This is reset on each getView call and keeps the matched name, or stays empty when nothing
     * matches.
     */
    var imageFileName: String = ""

    @SuppressLint("ViewHolder")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val iInflater= LayoutInflater.from(context)
        // A new row is inflated on every call and convertView is never reused, which is why the
        // ViewHolder lint warning is suppressed.
        val v= iInflater.inflate(R.layout.row_layout,parent,false)
        val drugs = getItem(position)

        // Look up the raw resource named after the item's first image
        imageFileName = ""
        for (i in fields.indices) {
            val fieldName = fields[i].name

            // The !! throws if getItem returns null, and a null Image_1 never matches any field
            // name.
            if (fieldName == drugs!!.Image_1) {
                imageFileName = fieldName
                break
            }
        }

        val resources = context.resources
        // getIdentifier returns 0 when no raw resource has this name, and that sends the code to
        // the fallback icon.
        val resourceId = resources.getIdentifier(imageFileName, "raw", context.packageName)

        if (resourceId != 0) {
            // Resource found, set it to the ImageView
            v.findViewById<ImageView>(R.id.img_route).setImageResource(resourceId)
        } else {
            v.findViewById<ImageView>(R.id.img_route).setImageResource(R.mipmap.ic_launcher)

        }



        val title = v.findViewById<TextView>(R.id.txt_tread)
        title.text = drugs!!.Case


        v.setOnClickListener {

            // The extra keys repeat the OtcList property names, so null fields are put as null
            // extras.
            val dataIntent = Intent(context, DescraptionDataOtc::class.java).apply {
                putExtra("ID", drugs.ID)
                putExtra("Case", drugs.Case)
                putExtra("Description", drugs.Description)
                putExtra("Diagnosis", drugs.Diagnosis)
                putExtra("Treatment", drugs.Treatment)
                putExtra("Patient_Counseling", drugs.Patient_Counseling)
                putExtra("Image_1", drugs.Image_1)
                putExtra("Image_2", drugs.Image_2)
                putExtra("Image_3", drugs.Image_3)
                putExtra("Image_4", drugs.Image_4)
            }
            context.startActivity(dataIntent)
        }


        return v
    }
}
