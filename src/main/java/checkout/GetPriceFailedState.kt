/*
 * Holds a closeView flag and a callback; data equality compares the lambda by reference.
 */
package checkout

data class GetPriceFailedState(val closeView:Boolean, val action:()->Unit)
