/*
 * Exposes drawable resource ids for avatars, read receipts, location and placeholders as static
 * constants, so chat code reads images through one class that the private constructor keeps from
 * being instantiated.
 */
package com.veldatix.chatlibrary;

/** The chat drawables the code reads through this holder. */
public final class ChatDimens {

    private ChatDimens() {
    }

    public static final int icProfilePlaceholder = R.drawable.avatar_placeholder;
    public static final int iconProfilePlaceholder = R.drawable.avatar_placeholder;
    public static final int icReadReceiptDelivered = R.drawable.ic_receipt_delivered;
    public static final int icReadReceiptFailed = R.drawable.ic_receipt_failed;
    public static final int icReadReceiptPending = R.drawable.ic_receipt_pending;
    public static final int icReadReceiptRead = R.drawable.ic_receipt_read;
    /**
     * The four iconStatus fields reuse the receipt drawables above under other names, so
     * iconStatusSent and icReadReceiptDelivered, for example, show the same image.
     */
    public static final int iconStatusImage = R.drawable.ic_receipt_pending;
    public static final int iconStatusRead = R.drawable.ic_receipt_read;
    public static final int iconStatusSent = R.drawable.ic_receipt_delivered;
    public static final int iconStatusUnsent = R.drawable.ic_receipt_failed;
    public static final int location_icon = R.drawable.ic_location;
    public static final int placeholder = R.drawable.placeholder;
}
