/*
 * Pairs a list of moment groups with a list of moments, both empty by default.
 */
package app.model

data class MomentListEntity(val momentGroups: List<MomentGroupEntity> = listOf(), val moments: List<MomentEntity> = listOf())
