/*
 * Runs block only when every argument is non-null. Otherwise it returns null, which callers cannot
 * tell apart from block itself returning null.
 */
package ext

inline fun <T1: Any, T2: Any, T3: Any, R: Any> letAllNotNull(t1: T1?, t2: T2?, t3: T3?, block: (T1, T2, T3)->R?): R?
        = if(t1 != null && t2 != null && t3 != null) block(t1, t2, t3) else null

inline fun <T1: Any, T2: Any, R: Any> letBothNotNull(t1: T1?, t2: T2?, block: (T1, T2)->R?): R?
        = if(t1 != null && t2 != null) block(t1, t2) else null
