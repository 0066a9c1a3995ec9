/*
 * Result of a permission request; the list of denied permissions may be null.
 */
package permission

interface PermissionListener {

    fun onPermissionGranted()

    fun onDenied(permitsDenied: MutableList<String>?)
}
