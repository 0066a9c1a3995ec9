/*
 * Shows one image, full size, in a fragment. newInstance stores the image string in the fragment
 * arguments, and onViewCreated reads it back and loads it into the layout's image view with a
 * placeholder.
 */
package app.printimage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.util.ImageLoader
import kotlinx.android.synthetic.main.fragment_print_image_item.*

class PrintImageFragment : BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no arguments were set, nothing is loaded and the view keeps whatever its layout
        // shows.
        arguments?.run {
            // The key must match the one written in newInstance.
            val image = getString("EXTRA_IMAGE")
            ImageLoader.loadBitmap(
                activity,
                image,
                iv_print_image_item,
                R.drawable.img_placeholder,
                true,
                null
            )
        }
    }

    companion object {
        /**
         * Passing the image through arguments rather than a field lets the framework restore it
         * when it recreates the fragment.
         */
        fun newInstance(image: String): Fragment {
            val bundle = Bundle()
            bundle.putString("EXTRA_IMAGE", image)

            val fragment = PrintImageFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    // Supplies the layout that contains iv_print_image_item, the view onViewCreated loads into.
    override fun layoutResource(): Int {
        return R.layout.fragment_print_image_item
    }
}
