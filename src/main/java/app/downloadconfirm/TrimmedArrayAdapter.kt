package app.downloadconfirm

import android.content.Context
import android.widget.ArrayAdapter

// Shows all but the last item
class TrimmedArrayAdapter<T>(context: Context, resource: Int, objects: List<T>) :
    ArrayAdapter<T>(context, resource, objects) {

    /**
     * An empty list stays at 0 instead of going to -1, e.g. 5 items show 4.
     */
    override fun getCount(): Int {
        // Get the original count from the base ArrayAdapter
        val originalCount = super.getCount()
        // Return count minus 1 to hide the last item
        return if (originalCount > 0) originalCount - 1 else originalCount
    }
}
