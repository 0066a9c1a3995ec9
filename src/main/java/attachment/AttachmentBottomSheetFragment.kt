/*
 * Shows the attachment sheet and reports which of its three buttons was tapped, as an index, to a
 * single listener.
 */
package attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.chatlibrary.R

/**
 * The chat's attach sheet: option 0 takes a photo, 1 picks one from the gallery, 2 shares a
 * location.
 */
class AttachmentBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read at click time, so a listener set after the view exists still applies; while it is null,
     * taps do nothing.
     */
    private var onOptionSelected: ((Int) -> Unit)? = null

    fun setOnOptionSelectedListener(listener: (Int) -> Unit) {
        onOptionSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.chat_attachment_sheet, container, false)
        // The index comes from this list's order, so reordering the list changes the number each
        // button sends.
        listOf(R.id.attach_camera, R.id.attach_gallery, R.id.attach_location).forEachIndexed { option, id ->
            view.findViewById<View>(id).setOnClickListener { onOptionSelected?.invoke(option) }
        }
        return view
    }
}
