/*
 * Download confirmation headers; span size is fixed per type: 3 quota, 4 extra photos.
 */
package header

sealed class DownloadConfirmationElement(val spanSize: Int) {
    data class PhotoQuotaHeader(val size: Int) : DownloadConfirmationElement(3)
    data class ExtraPhotosHeader(val size: Int) : DownloadConfirmationElement(4)
}
