/*
 * Bundles a suggested moment with an mSource string as one navigation state.
 */
package app.moment3

import app.model.SuggestedMomentEntity

data class NavigateMomentDetailState(
    val suggestedMomentEntity: SuggestedMomentEntity,
    val mSource: String
)
