/*
 * Pairs a print result type with a display name.
 */
package ui.printresult

import com.veldatix.android.presentation.ui.printorder.printcartshipping.state.PrintResultType

class PrintResultInfo(val type: PrintResultType, val name: String)
