/*
 * Null-guarded variants of let that take two to five values, plus receiver forms for two and
 * three. The block sees the values as non-null types. If any argument is null the block never runs
 * and the call yields null. The block may itself return null, so a null result does not show which
 * case happened.
 */
package com.veldatix.android.core.extension

/**
 * Runs block only when every argument is non-null and returns its result; otherwise null.
 */
inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? =
    if (p1 != null && p2 != null) block(p1, p2) else null

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(
    p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?
): R? = if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeLet(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?
): R? = if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> safeLet(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5) -> R?
): R? = if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) {
    block(p1, p2, p3, p4, p5)
} else null

@JvmName("safeLetWith")
inline fun <T1 : Any, T2 : Any, R : Any> T1?.safeLet(p2: T2?, block: (T1, T2) -> R?): R? =
    safeLet(this, p2, block)

@JvmName("safeLetWith")
inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> T1?.safeLet(
    p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?
): R? = safeLet(this, p2, p3, block)
