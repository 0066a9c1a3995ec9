/*
 * Returns the Random held by this provider's own ThreadLocalRandomStorage instance.
 */
package random

import java.util.Random

internal class ThreadLocalRandomProvider : RandomProvider() {
    private val implStorage = ThreadLocalRandomStorage()

    override fun getRandom(): Random = implStorage.get()
}
